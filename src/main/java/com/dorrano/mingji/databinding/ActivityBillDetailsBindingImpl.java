/*
 * Concrete binding for the bill details layout. Its constructor runs mapBindings once over the
 * inflated tree, using the static include table and the id-to-slot table. It then casts the slots
 * to view types and passes them to the base in that class's parameter order. Apart from the root,
 * the only binding state is the included title: invalidation, the pending check, the lifecycle
 * owner and execution all extend to it. Setting the bill view model marks nothing dirty and
 * requests no pass.
 */
package com.dorrano.mingji.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorrano.mingji.R;

/**
 * Generated binding of activity_bill_details: 16 slots (root 0, include 1, then the views with ids in layout order).
 * No expression reads the variables, so executeBindings only passes on to the include.
 */
@SuppressWarnings("unchecked")
public class ActivityBillDetailsBindingImpl extends ActivityBillDetailsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 16 must match the count given to mapBindings. Slot 0 is the root, slot 1
        // the title include, and slots 2 to 15 the fourteen views with ids.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        // Index 0 says the include sits inside the root; its binding fills slot 1 and its layout
        // is include_title.
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {R.layout.include_title});
        // Each put maps a view id to its slot; mapBindings uses the map to place views found while
        // walking the tree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_header, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_money, 4);
        sViewsWithIds.put(R.id.tv_current_state, 5);
        sViewsWithIds.put(R.id.ll_goods_name, 6);
        sViewsWithIds.put(R.id.tv_jylx, 7);
        sViewsWithIds.put(R.id.tv_goods_name, 8);
        sViewsWithIds.put(R.id.ll_goods_name_full, 9);
        sViewsWithIds.put(R.id.tv_zfje, 10);
        sViewsWithIds.put(R.id.tv_store_name, 11);
        sViewsWithIds.put(R.id.tv_pay_time, 12);
        sViewsWithIds.put(R.id.tv_jyzh, 13);
        sViewsWithIds.put(R.id.tv_pay_method, 14);
        sViewsWithIds.put(R.id.tv_pay_no, 15);
    }
    // views
    @Nullable
    private final com.dorrano.mingji.databinding.IncludeTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityBillDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: the view with id tv_money lands in bindings[4], which the next constructor
        // passes to the base as tvMoney.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBillDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's alphabetical parameters, so the slots are not ascending:
        // ivHeader takes slot 2, llGoodsName slot 6, llGoodsNameFull slot 9, and tvZfje slot 10.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Registering the title as a contained binding ties its rebinds to this one.
        this.mboundView0 = (com.dorrano.mingji.databinding.IncludeTitleBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root by inflation; setRootTag then stores this binding on the
        // root so DataBindingUtil.getBinding can return it.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than ORed, because 0x2 is the only flag this binding
                // sets after construction.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the title as well makes the next pass rebind it fully.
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
        // Work pending in the title counts as pending here, so executePendingBindings on this
        // binding flushes it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.vm returns false, so a caller can try setVariable on a binding
        // without getting an error.
        if (com.dorrano.mingji.BR.vm == variableId) {
            setVm((com.dorrano.mingji.ui.my.giftbag.BillDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorrano.mingji.ui.my.giftbag.BillDetailsViewModel Vm) {
        // Nothing in this layout is bound to the view model, so no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title gets the same owner, so any LiveData in its expressions follows this screen's
        // lifecycle.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (0 local fields), so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means an invalidate during the pass sets a fresh
            // flag and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
