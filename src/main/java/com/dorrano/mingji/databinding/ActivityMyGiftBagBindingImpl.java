/*
 * Wires activity_my_gift_bag's views into the base binding and tracks whether a rebind is pending.
 * The public constructor maps the tree with no includes; the private one casts each slot to its
 * view type, stores the root, then invalidates everything. Setting vm only stores it and
 * executeBindings only clears the flags, so the views are never touched after lookup.
 */
package com.dorrano.mingji.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorrano.mingji.R;

/**
 * Generated binding of activity_my_gift_bag: 6 slots (root 0, then the views with ids in layout order).
 * No expression reads the variables, so executeBindings has nothing to apply.
 */
@SuppressWarnings("unchecked")
public class ActivityMyGiftBagBindingImpl extends ActivityMyGiftBagBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_start_icon, 2);
        sViewsWithIds.put(R.id.ll_golden_giftbag, 3);
        sViewsWithIds.put(R.id.ll_start_money, 4);
        sViewsWithIds.put(R.id.fl_contain, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityMyGiftBagBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyGiftBagBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the base fields, not slot order: flContain is
        // slot 5, ivBack slot 1, llGoldenGiftbag slot 3, llStartMoney slot 4 and tvStartIcon slot
        // 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; any nonzero value makes hasPendingBindings return
                // true until the next executeBindings.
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
        // Only BR.vm is accepted; any other id returns false, which tells the caller the variable
        // is not in this layout.
        if (com.dorrano.mingji.BR.vm == variableId) {
            setVm((com.dorrano.mingji.ui.my.giftbag.MyGiftBagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorrano.mingji.ui.my.giftbag.MyGiftBagViewModel Vm) {
        // Nothing in this layout is bound to the view model, so no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are tracked, so no observable change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so an invalidation arriving afterwards sets the
            // flag again; the copy is not used.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
