/*
 * Keeps the amount text field and the view model's amount observable in step both ways, beside an
 * included title. setVm stores the model, flags it and requests a rebind; executeBindings then
 * reads vm.amount, registers it as local field 0 and writes its text into the field. Changes to
 * that observable come back through onFieldChange, which flags them for the next rebind. Edits
 * typed by the user go the other way through a text watcher installed on each full invalidation.
 */
package com.dorrano.mingji.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityScanPayBindingImpl extends ActivityScanPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, etAmount 1, the include 2, payee 3 and pay 4; etAmount is not in the
        // id map below, and it is the one view with a bound expression.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {2},
            new int[] {com.dorrano.mingji.R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_payee, 3);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_pay, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.dorrano.mingji.databinding.IncludeTitleBinding mboundView02;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etAmountandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.amount.get()
            //         is vm.amount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAmount);
            com.dorrano.mingji.ui.home.ScanPayViewModel vm = mVm;
            if ((vm) != (null)) {
                android.databinding.ObservableField<java.lang.String> vmAmount = vm.amount;
                if ((vmAmount) != (null)) {
                    vmAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityScanPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityScanPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, vm.amount, is tracked for changes.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.etAmount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView02 = (com.dorrano.mingji.databinding.IncludeTitleBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind: it falls inside the 0x7 mask so the amount is re-read,
                // and it alone installs the text watcher.
                mDirtyFlags = 0x4L;
        }
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.dorrano.mingji.ui.home.ScanPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dorrano.mingji.ui.home.ScanPayViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORed so any amount change already pending is kept alongside the new vm flag.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the vm property, id 3, has changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the vm.amount observable registered during executeBindings; no
                // other id is tracked.
                return onChangeVmAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAmount(android.databinding.ObservableField<java.lang.String> VmAmount, int fieldId) {
        // Only property id 0, which ObservableField uses when its value is set, marks the amount
        // dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrano.mingji.ui.home.ScanPayViewModel vm = mVm;
        android.databinding.ObservableField<java.lang.String> vmAmount = null;
        java.lang.String vmAmountGet = null;
        // The 0x7 mask covers the amount, vm and full-rebind flags, so any of them re-reads the
        // value; for example setVm leaves 0x2, and 0x2 & 0x7 = 2 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                    // read vm.amount
                    vmAmount = (vm != null) ? vm.amount : null;
                    // Moves the listener for local field 0 onto the current observable, so a new
                    // vm's amount is watched and the old one no longer is; null just drops it.
                    updateRegistration(0, vmAmount);
                    vmAmountGet = (vmAmount != null) ? vmAmount.get() : null;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, vmAmountGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the inverse listener is given; the three other callbacks are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountandroidTextAttrChanged);
        }
        // Runs the included title's pending bindings along with this one's.
        executeBindingsOn(mboundView02);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.amount
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
