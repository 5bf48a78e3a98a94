/*
 * Concrete binding for activity_binding_phone. mapBindings fills a seven-slot array from the
 * inflated tree; the five views with ids go to the base, and the included title becomes a
 * contained binding. setVm marks dirty flag 0x1, fires a property-change notification and requests
 * a rebind. invalidateAll sets flag 0x2 instead. executeBindings clears both flags together under
 * the instance lock and binds nothing from the view model itself; it only forwards to the title
 * binding.
 */
package com.dorrano.mingji.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityBindingPhoneBindingImpl extends ActivityBindingPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots: 0 is the root, 1 the include_title binding, and 2 to 6 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {com.dorrano.mingji.R.layout.include_title});
        // Maps each view id to its slot for mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorrano.mingji.R.id.et_phone, 2);
        sViewsWithIds.put(com.dorrano.mingji.R.id.et_code, 3);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_send_code, 4);
        sViewsWithIds.put(com.dorrano.mingji.R.id.et_pwd, 5);
        sViewsWithIds.put(com.dorrano.mingji.R.id.btn_action, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.dorrano.mingji.databinding.IncludeTitleBinding mboundView01;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityBindingPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the Object[7] indexed as set up in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBindingPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Sorted by the base's parameter names: btnAction takes slot 6, etCode 3, etPhone 2, etPwd
        // 5 and tvSendCode 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root by inflation before setRootTag stores this binding
        // there.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dorrano.mingji.databinding.IncludeTitleBinding) bindings[1];
        // The title becomes a child binding, so its work runs within this binding's passes.
        setContainedBinding(this.mboundView01);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1; either value makes hasPendingBindings
                // return true.
                mDirtyFlags = 0x2L;
        }
        // The title is invalidated too, so the next pass rebinds it fully.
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
        // Title work counts as pending here, so executePendingBindings on this binding flushes it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is also the id setVm notifies, so setVariable(3, vm) and setVm(vm) have the same
        // effect; any other id returns false.
        if (3 == variableId) {
            setVm((com.dorrano.mingji.ui.login.BindingPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dorrano.mingji.ui.login.BindingPhoneViewModel Vm) {
        // There is no equality check, so every call, even with the same object, marks the flag and
        // schedules a pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks added through addOnPropertyChangedCallback hear that property id 3 changed.
        notifyPropertyChanged(3);
        // requestRebind schedules executeBindings for later rather than running it now, so several
        // setVm calls collapse into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title gets the same owner, so any LiveData in its expressions follows this screen's
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observables are registered, so every call returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing both 0x1 and 0x2 here lets one pass cover any number of setVm or
            // invalidateAll calls made before it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass's only work is the title binding's pending bindings.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
