/*
 * Concrete binding for activity_voucher that wraps the included title layout as a child binding
 * and keeps it in step with this one. The public constructor has mapBindings fill the slot array;
 * the private one casts slots into the base fields and registers the include. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each reach down to that child after
 * handling their own state.
 */
package com.dorrano.mingji.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorrano.mingji.R;

/**
 * Generated binding of activity_voucher: 5 slots (root 0, include 1, then the views with ids in layout order).
 * No expression reads the variables, so executeBindings only passes on to the include.
 */
@SuppressWarnings("unchecked")
public class ActivityVoucherBindingImpl extends ActivityVoucherBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view in slot 0 holds one include tagged include_title; its binding goes into slot 1
        // and is inflated from R.layout.include_title.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 2 because the root and the include hold slots 0 and 1.
        sViewsWithIds.put(R.id.et_num, 2);
        sViewsWithIds.put(R.id.tv_formula, 3);
        sViewsWithIds.put(R.id.tv_action, 4);
    }
    // views
    @Nullable
    private final com.dorrano.mingji.databinding.IncludeTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityVoucherBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVoucherBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields; tvAction is the second argument but is read from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.dorrano.mingji.databinding.IncludeTitleBinding) bindings[1];
        // Makes this binding the container of the include before the views are tagged.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with flag 1, then invalidates the include too, so both rebind.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false.
        if (com.dorrano.mingji.BR.vm == variableId) {
            setVm((com.dorrano.mingji.ui.my.giftbag.VoucherConversionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorrano.mingji.ui.my.giftbag.VoucherConversionViewModel Vm) {
        // Nothing in this layout is bound to the view model, so no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title uses the same lifecycle owner.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears this mask under the lock before running the include's pending bindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
