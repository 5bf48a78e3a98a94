/*
 * Concrete binding for the store home layout that looks up ten views, hands nine of them typed to
 * the base class and keeps the root LinearLayout itself. Construction runs mapBindings, the casts
 * and the root tag setup, then calls invalidateAll to mark the binding dirty and schedule a
 * rebind. mDirtyFlags is guarded by the instance lock: invalidateAll sets it, hasPendingBindings
 * tests it and executeBindings clears it. setVariable dispatches to setVm, which records the model
 * without marking anything dirty.
 */
package com.dorrano.mingji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.store.StoreHomeViewModel;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FragmentStoreHomeBindingImpl extends FragmentStoreHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; every other slot is an id-only view, in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.ll_store_home, 2);
        sViewsWithIds.put(R.id.banner_store_home, 3);
        sViewsWithIds.put(R.id.img_bg_video, 4);
        sViewsWithIds.put(R.id.player, 5);
        sViewsWithIds.put(R.id.recycle_discount_coupon, 6);
        sViewsWithIds.put(R.id.recycle_hot_cource, 7);
        sViewsWithIds.put(R.id.tv_show_more, 8);
        sViewsWithIds.put(R.id.tv_not_show_more, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentStoreHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root in slot 0 plus the nine ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStoreHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order: slot 3 (the banner) comes first and
        // slot 1 (refreshLayout) is seventh. Slot 9 precedes slot 8 because tvNotShowMore is
        // declared before tvShowMore.
        super(bindingComponent, root, 0
            , (Banner) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[2]
            , (IjkVideoView) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used on the root; setRootTag then records this binding on the
        // root view so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every view field is set, so the scheduled pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings resets it
                // to zero.
                mDirtyFlags = 0x2L;
        }
        // requestRebind asks the base class to schedule a bind pass, which ends in
        // executeBindings.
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
            // An object of the wrong type throws ClassCastException here; null passes the cast and
            // is stored.
            setVm((StoreHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable StoreHomeViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the count passed up is 0), so no change ever asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Sharing the lock with invalidateAll keeps an invalidation from landing between the read
        // and the clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No bound expressions in this layout: views are only looked up.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
