/*
 * Concrete binding for activity_set_payment_pwd. The static tables tell mapBindings which of six
 * array slots each view fills: slot 0 is the root LinearLayout, slot 1 the included title binding,
 * and slots 2 to 5 the views with ids. The public constructor collects that array and the private
 * one hands the views to the superclass in its parameter order, registers the title binding as a
 * child and calls invalidateAll. Refresh state lives in mDirtyFlags: invalidateAll sets it and
 * requests a rebind, executeBindings clears it and forwards to the title binding, and
 * hasPendingBindings reports this flag or the child's.
 */
package com.dorrano.mingji.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivitySetPaymentPwdBindingImpl extends ActivitySetPaymentPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in total, root plus include plus four id'd views; this count must match the 6
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include_title layout sits under slot 0 and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {com.dorrano.mingji.R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot; for example tv_phone lands in bindings[2], which the
        // constructor casts and passes as tvPhone.
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_phone, 2);
        sViewsWithIds.put(com.dorrano.mingji.R.id.et_code, 3);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_get_code, 4);
        sViewsWithIds.put(com.dorrano.mingji.R.id.btn_next, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.dorrano.mingji.databinding.IncludeTitleBinding mboundView01;

    public ActivitySetPaymentPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySetPaymentPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor expects btnNext, etCode, tvGetCode, tvPhone, hence slots 5, 3, 4,
        // 2; zero local fields means no observables are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView01 = (com.dorrano.mingji.databinding.IncludeTitleBinding) bindings[1];
        // Registers the title binding as a contained child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout left on the root view; setRootTag then records this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings resets it
                // to 0.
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
        // A pending refresh in the included title also counts as pending here.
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
            setVm((com.dorrano.mingji.ui.setting.paypwd.SetPaymentPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorrano.mingji.ui.setting.paypwd.SetPaymentPwdViewModel Vm) {
        // Stores the reference only: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read mVm.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding gets the same owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered, so no field change triggers a rebind here.
        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means an invalidateAll from another thread
            // either lands before this read or leaves a fresh flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Refreshing the included title is the only binding work done.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
