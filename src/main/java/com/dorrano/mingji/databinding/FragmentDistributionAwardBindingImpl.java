/*
 * Builds the distribution-award binding: mapBindings fills a two-slot array, root first and then
 * the list, and the private constructor casts each slot into a base-class field. The root
 * FrameLayout serves as the container field, so no separate root reference is kept. A long guarded
 * by the object's lock marks pending rebinds; invalidateAll sets it and executeBindings clears it.
 */
package com.dorrano.mingji.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorrano.mingji.R;

/**
 * Generated binding of fragment_distribution_award: 2 slots (root 0, then the views with ids in layout order).
 * No expression reads the variables, so executeBindings has nothing to apply.
 */
@SuppressWarnings("unchecked")
public class FragmentDistributionAwardBindingImpl extends FragmentDistributionAwardBinding  {

    /**
     * Null because nothing is included into this layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list takes slot 1 and slot 0 is the root, so the array needs 2 entries.
        sViewsWithIds.put(R.id.recycle, 1);
    }
    // views

    public FragmentDistributionAwardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 must be the highest slot plus one, or mapBindings cannot store the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDistributionAwardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        // Clearing the root's tag before setRootTag lets DataBindingUtil.getBinding(root) return
        // this binding.
        this.container.setTag(null);
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags runs after super(...); this call sets 0x2 and
        // queues the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the lock with executeBindings so setting and clearing never interleave.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR.vm id is accepted; any other returns false to mark the variable unknown.
        if (com.dorrano.mingji.BR.vm == variableId) {
            setVm((com.dorrano.mingji.ui.my.giftbag.DistributionAwardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorrano.mingji.ui.my.giftbag.DistributionAwardViewModel Vm) {
        // Nothing in this layout is bound to the view model, so no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count 0: nothing is observed, so no change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared under the lock; hasPendingBindings then returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
