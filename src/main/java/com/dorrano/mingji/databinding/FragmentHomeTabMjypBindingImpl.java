/*
 * Concrete binding for fragment_home_tab_mjyp. The constructor finds the views through
 * mapBindings, using a table from view ids to array slots, and passes them to the parent in its
 * parameter order. It then marks everything dirty. A single long of dirty flags, guarded by
 * synchronizing on this, links invalidateAll, hasPendingBindings and executeBindings. The view
 * model set through setVm or setVariable is only stored.
 */
package com.dorrano.mingji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.home.HomeTabMjypViewModel;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;
import com.youth.banner.Banner;

public class FragmentHomeTabMjypBindingImpl extends FragmentHomeTabMjypBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id in the layout to its slot in the bindings array. Slots 1 to 15 are filled
     * here and slot 0 is the root, which gives the count of 16 passed to mapBindings. A new id
     * view needs both a new entry here and a larger count.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_contain, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.page_menu_layout, 3);
        sViewsWithIds.put(R.id.rv_menus, 4);
        sViewsWithIds.put(R.id.recycle_high_quality_store, 5);
        sViewsWithIds.put(R.id.recycle_activity, 6);
        sViewsWithIds.put(R.id.recycle_recomment, 7);
        sViewsWithIds.put(R.id.rg_mfgx, 8);
        sViewsWithIds.put(R.id.tv_sort_jx, 9);
        sViewsWithIds.put(R.id.tv_sort_xp, 10);
        sViewsWithIds.put(R.id.tv_sort_jg, 11);
        sViewsWithIds.put(R.id.tv_classify, 12);
        sViewsWithIds.put(R.id.fl_mjyp_goods, 13);
        sViewsWithIds.put(R.id.ll_hot_citys, 14);
        sViewsWithIds.put(R.id.recycle_hot_citys, 15);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeTabMjypBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentHomeTabMjypBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, bindings[6] becomes
        // recycleActivity and bindings[5] becomes recycleHighQualityStore. bindings[0] is the root
        // view, cast to NestedScrollView as scroll.
        super(bindingComponent, root, 0, (Banner) bindings[2], (FrameLayout) bindings[13], (LinearLayout) bindings[1], (LinearLayout) bindings[14], (PageMenuLayout) bindings[3], (RecyclerView) bindings[6], (RecyclerView) bindings[5], (RecyclerView) bindings[15], (RecyclerView) bindings[7], (RadioGroup) bindings[8], (RecyclerView) bindings[4], (NestedScrollView) bindings[0], (RadioButton) bindings[12], (RadioButton) bindings[11], (RadioButton) bindings[9], (RadioButton) bindings[10]);
        // scroll is the root view itself, so this clears the root's tag before setRootTag records
        // this binding on it.
        this.scroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending in hasPendingBindings. requestRebind then
            // schedules executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is handled. Any other id leaves the state unchanged and returns
        // false, telling the caller the variable was not set.
        if (3 == variableId) {
            setVm((HomeTabMjypViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable HomeTabMjypViewModel Vm) {
        // Only stores the reference; nothing here marks flags dirty or requests a rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered (the count passed is 0), so there is never an observed
        // field to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so hasPendingBindings returns false
        // afterwards. No view is updated from the flags.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
