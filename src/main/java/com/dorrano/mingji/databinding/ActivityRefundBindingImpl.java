/*
 * Builds the concrete binding for the refund layout. The static tables place each view into an
 * eight-entry array through mapBindings, and the private constructor casts those entries into the
 * six base fields and the included title binding. mDirtyFlags, guarded by the object's lock,
 * records pending work: invalidateAll sets it and schedules a rebind, and executeBindings clears
 * it. The only work executeBindings does is run the included title's bindings; the stored
 * RefundViewModel feeds no expression here.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.order.myorder.RefundViewModel;

public class ActivityRefundBindingImpl extends ActivityRefundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root LinearLayout, 1 is the included title, and 2 to 7
        // hold the six id-mapped views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Declares that the root, slot 0, contains one include_title layout whose binding fills
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_refund_reason, 2);
        sViewsWithIds.put(R.id.tv_reason, 3);
        sViewsWithIds.put(R.id.tv_money, 4);
        sViewsWithIds.put(R.id.et_remark, 5);
        sViewsWithIds.put(R.id.recycle, 6);
        sViewsWithIds.put(R.id.tv_commit, 7);
    }
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private final IncludeTitleBinding mboundView00;

    public ActivityRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eight-slot array by walking the view tree from root, guided by
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the count is zero. The argument order follows the
        // base constructor rather than slot order; for example, etRemark comes first but is
        // bindings[5], since R.id.et_remark was mapped to 5.
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (RecyclerView) bindings[6]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView00 = (IncludeTitleBinding) bindings[1];
        // Makes this binding the container of the title, so rebind requests from the title are
        // routed through it.
        setContainedBinding(this.mboundView00);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root, after which setRootTag associates this binding
        // with the root view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Flags everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets a single bit, and hasPendingBindings only checks for nonzero.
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
        // The included title's own pending work counts too, so the answer covers the whole tree.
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
            setVm((RefundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable RefundViewModel Vm) {
        // Only stores the model; nothing is rebound, because executeBindings never reads mVm.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title shares this lifecycle owner, so its observers start and stop together
        // with this binding's.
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
            // Taking and clearing the flags under the lock keeps any later invalidateAll from
            // being lost; it will set the flags again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Executes the pending bindings of the included title.
        executeBindingsOn(mboundView00);
    }
    /**
     * Begins with all bits set, so pending work is reported from construction onward.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
