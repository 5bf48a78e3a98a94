/*
 * Builds the store binding from an inflated view by mapping fourteen id'd views into slots 1 to 14
 * and handing them to the parent. The root layout in slot 0 is kept privately. The layout has no
 * includes and no bound expressions, so a pass only clears the dirty mask guarded by the instance
 * lock. The mask stays non-zero from invalidateAll until executeBindings clears it.
 */
package com.dorrano.mingji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.custom.CustomStartBar;
import com.dorrano.mingji.ui.store.YpStoreViewModel;

public class ActivityYpStoreBindingImpl extends ActivityYpStoreBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; every other slot is an id-only view, in layout order.
        sViewsWithIds = new SparseIntArray();
        // Each slot number here is the index the constructor reads back from the bindings array.
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.iv_store_head, 2);
        sViewsWithIds.put(R.id.tv_store_name, 3);
        sViewsWithIds.put(R.id.rb_scrore, 4);
        sViewsWithIds.put(R.id.tv_popularity_num, 5);
        sViewsWithIds.put(R.id.tv_store_tel, 6);
        sViewsWithIds.put(R.id.tv_attention, 7);
        sViewsWithIds.put(R.id.iv_cover_img, 8);
        sViewsWithIds.put(R.id.tb_title, 9);
        sViewsWithIds.put(R.id.vp_contain, 10);
        sViewsWithIds.put(R.id.btn_shop_car, 11);
        sViewsWithIds.put(R.id.btn_tel, 12);
        sViewsWithIds.put(R.id.tv_tel, 13);
        sViewsWithIds.put(R.id.btn_consult, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityYpStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: root at 0 plus the fourteen ids mapped above; a smaller count would leave slot
        // 14 out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityYpStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, so indexes jump around, e.g.
        // btnConsult first from slot 14 and vpContain last from slot 10.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (CustomStartBar) bindings[4]
            , (TabLayout) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (ViewPager) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root layout.
        this.mboundView0.setTag(null);
        // Lets a later bind on the same root view find this binding again.
        setRootTag(root);
        // Schedules the first pass so hasPendingBindings reports work until a frame runs it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a non-zero mask under the lock; requestRebind then posts a pass for the
                // next frame.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending only while the mask is non-zero, i.e. between invalidateAll and the next
        // executeBindings.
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
            setVm((YpStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable YpStoreViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notice leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask atomically, so an invalidation during the pass is left for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No bound expressions in this layout: views are only looked up.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
