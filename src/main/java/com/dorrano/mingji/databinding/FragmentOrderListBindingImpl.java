/*
 * Concrete binding for fragment_order_list in which no view has bound expressions. The constructor
 * lets mapBindings fill a three-slot array and hands slots 2 and 1 to the base as recycle and
 * refreshLayout. It keeps slot 0 as the root LinearLayout and calls invalidateAll. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock, and
 * executeBindings only resets it to zero.
 */
package com.dorrano.mingji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.order.myorder.OrderListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentOrderListBindingImpl extends FragmentOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; every other slot is an id-only view, in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recycle, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, refreshLayout at 1, recycle at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base wants recycle before refreshLayout, so slot 2 is passed ahead of slot 1.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout marker tag from the root; setRootTag then records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending flag so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing even the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is vm; nothing in the layout reads it, so setting it only stores it.
        if (3 == variableId) {
            setVm((OrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable OrderListViewModel Vm) {
        // Stores only: no dirty bit, no property notification, no rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so there is nothing observed to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No bound expressions in this layout: views are only looked up.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
