/*
 * Concrete binding for activity_setting. mapBindings fills a twelve-slot array from the static
 * tables: slot 0 is the root LinearLayout, slot 1 the included title binding, and slots 2 to 11
 * the nine rows and the exit text. The private constructor passes those views up in the
 * superclass's parameter order, which differs from slot order, then registers the title binding as
 * a child and calls invalidateAll. mDirtyFlags holds pending-refresh state: invalidateAll sets it
 * and requests a rebind, executeBindings clears it and refreshes the title binding, and
 * hasPendingBindings checks this flag and then the child.
 */
package com.dorrano.mingji.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: root, include and ten id'd views; the same 12 is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The title binding found under slot 0 is kept in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {com.dorrano.mingji.R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of the ids here, not the superclass's parameter order; for
        // example rl_jinyan_fragment_my lands in bindings[2].
        sViewsWithIds.put(com.dorrano.mingji.R.id.rl_jinyan_fragment_my, 2);
        sViewsWithIds.put(com.dorrano.mingji.R.id.rl_modifypassword_fragment_my, 3);
        sViewsWithIds.put(com.dorrano.mingji.R.id.rl_clear_fragment_my, 4);
        sViewsWithIds.put(com.dorrano.mingji.R.id.rl_feedback_fragment_my, 5);
        sViewsWithIds.put(com.dorrano.mingji.R.id.rl_privacy_policy_fragment_my, 6);
        sViewsWithIds.put(com.dorrano.mingji.R.id.rl_user_agreement_fragment_my, 7);
        sViewsWithIds.put(com.dorrano.mingji.R.id.rl_contact_fragment_my, 8);
        sViewsWithIds.put(com.dorrano.mingji.R.id.rl_about_fragment_my, 9);
        sViewsWithIds.put(com.dorrano.mingji.R.id.rl_cancel_account_fragment_my, 10);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_exit, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.dorrano.mingji.databinding.IncludeTitleBinding mboundView01;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass lists rows alphabetically, so about is slot 9, cancel-account 10, clear
        // 4, contact 8, feedback 5, jinyan 2, modifypassword 3, privacy 6, user agreement 7, and
        // the exit text 11; zero local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView01 = (com.dorrano.mingji.databinding.IncludeTitleBinding) bindings[1];
        // Registers the title binding as a contained child.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending until executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the vm variable
        if (3 == variableId) {
            setVm((com.dorrano.mingji.ui.my.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorrano.mingji.ui.my.SettingViewModel Vm) {
        // Stores the reference without setting a dirty bit or requesting a rebind; executeBindings
        // does not read it.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding receives the same owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observed fields exist, so this never asks for a rebind.
        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock stops a concurrent invalidateAll from
            // being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Refreshing the included title is the whole binding pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
