/*
 * Concrete binding for activity_set_payment_pwd_two. mapBindings fills a five-slot array from the
 * static tables: slot 0 is the root LinearLayout, slot 1 the included title binding, and slots 2
 * to 4 the two password inputs and the action button. The private constructor passes those views
 * up in the superclass's order, registers the title binding as a child and calls invalidateAll.
 * mDirtyFlags carries pending-refresh state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it and refreshes only the title binding, and hasPendingBindings checks it
 * and then the child.
 */
package com.dorrano.mingji.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivitySetPaymentPwdTwoBindingImpl extends ActivitySetPaymentPwdTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root, include, and three id'd views; this must equal the 5 passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The title binding found under slot 0 is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {com.dorrano.mingji.R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example et_re_pwd lands in bindings[3], which the constructor casts and passes as
        // etRePwd.
        sViewsWithIds.put(com.dorrano.mingji.R.id.et_pwd, 2);
        sViewsWithIds.put(com.dorrano.mingji.R.id.et_re_pwd, 3);
        sViewsWithIds.put(com.dorrano.mingji.R.id.btn_action, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.dorrano.mingji.databinding.IncludeTitleBinding mboundView01;

    public ActivitySetPaymentPwdTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySetPaymentPwdTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes btnAction, etPwd, etRePwd, so slots 4, 2, 3 are passed in that
        // order; zero local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView01 = (com.dorrano.mingji.databinding.IncludeTitleBinding) bindings[1];
        // Makes the title binding a contained child of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings sets it
                // back to 0.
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
        // The child's pending work is reported as this binding's own.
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
            setVm((com.dorrano.mingji.ui.setting.paypwd.SetPaymentPwdTwoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorrano.mingji.ui.setting.paypwd.SetPaymentPwdTwoViewModel Vm) {
        // Only the field changes; nothing is marked dirty and executeBindings never reads mVm.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included title binding as well.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // With no observed fields, this always reports that nothing changed.
        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to 0 under the lock keeps a concurrent invalidateAll from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work is refreshing the included title.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
