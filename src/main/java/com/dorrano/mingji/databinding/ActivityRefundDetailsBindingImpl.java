/*
 * Builds the concrete binding for the refund details layout. Two static tables guide mapBindings
 * in filling a thirteen-entry array: one declares the included title and one maps eleven view ids
 * to slots 2 to 12. The private constructor then casts each entry into its base field, registers
 * the title as a child and calls invalidateAll. mDirtyFlags, under the object's lock, tracks
 * pending work between invalidateAll and executeBindings. executeBindings only forwards the pass
 * to the title, since the stored model feeds no expression in this class.
 */
package com.dorrano.mingji.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.order.myorder.RefundDetailsViewModel;

public class ActivityRefundDetailsBindingImpl extends ActivityRefundDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots: 0 is the root LinearLayout, 1 is the included title, and 2 to
        // 12 are the eleven id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Records that the root, slot 0, holds one include_title layout whose binding lands in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.tv_money, 3);
        sViewsWithIds.put(R.id.tv_shop_name, 4);
        sViewsWithIds.put(R.id.tv_consult, 5);
        sViewsWithIds.put(R.id.tv_money2, 6);
        sViewsWithIds.put(R.id.tv_reason, 7);
        sViewsWithIds.put(R.id.tv_remak, 8);
        sViewsWithIds.put(R.id.recycle, 9);
        sViewsWithIds.put(R.id.tv_order_no, 10);
        sViewsWithIds.put(R.id.tv_order_time, 11);
        sViewsWithIds.put(R.id.tv_pay_time, 12);
    }
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private final IncludeTitleBinding mboundView00;

    public ActivityRefundDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root and places each view into the thirteen-slot array
        // according to the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRefundDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's alphabetical field order, not slot order.
        // For example, tvConsult is second here but is bindings[5], because R.id.tv_consult maps
        // to 5, and tvStatus is last but is bindings[2]. Zero observed fields means onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView00 = (IncludeTitleBinding) bindings[1];
        // Registers the title as a contained binding, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mboundView00);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Drops the root's layout tag, and setRootTag then links this binding to the root view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since hasPendingBindings checks only for a nonzero
                // value.
                mDirtyFlags = 0x2L;
        }
        mboundView00.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title's own pending work also makes this return true, so the check covers both
        // bindings.
        if (mboundView00.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of vm
        if (3 == variableId) {
            setVm((RefundDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable RefundDetailsViewModel Vm) {
        // Stores the model without requesting a rebind, because executeBindings does not read mVm.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title receives the same lifecycle owner, so both bindings observe under the same
        // lifecycle.
        mboundView00.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing the flags under the lock means that an invalidateAll
            // arriving after this point sets them again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs any bindings the included title has pending.
        executeBindingsOn(mboundView00);
    }
    /**
     * Starts fully set, so hasPendingBindings is true from construction onward.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
