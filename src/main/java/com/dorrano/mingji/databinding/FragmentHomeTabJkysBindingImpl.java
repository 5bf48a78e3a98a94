/*
 * Concrete binding for the fragment_home_tab_jkys layout. A static table assigns each of the 15
 * views with ids a slot from 1 to 15, mapBindings fills a 16-entry array from the tree under root
 * with the root at slot 0, and the constructor casts each slot into the superclass fields. The vm
 * model is stored but never read by executeBindings, so rebinding only clears the dirty flags that
 * invalidateAll sets and hasPendingBindings tests.
 */
package com.dorrano.mingji.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorrano.mingji.R;

public class FragmentHomeTabJkysBindingImpl extends FragmentHomeTabJkysBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.rg_mfgx maps to 8, so bindings[8] is cast to RadioGroup and becomes
        // rgMfgx.
        sViewsWithIds = new android.util.SparseIntArray();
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

    public FragmentHomeTabJkysBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the highest slot, 15, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTabJkysBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's alphabetical parameter order, not slot order. The leading
        // 0 declares no observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (com.stx.xhb.pagemenulibrary.PageMenuLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.RadioGroup) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v4.widget.NestedScrollView) bindings[0]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            );
        // scroll is slot 0, the root, and its tag is cleared before setRootTag stores this binding
        // on it.
        this.scroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value is enough, because hasPendingBindings only tests for nonzero,
                // and the all-ones initial value is replaced here during construction.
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
        // 3 is the generated id of the "vm" variable
        if (3 == variableId) {
            // A value that is not a HomeTabMjypViewModel throws ClassCastException, while null
            // passes and clears the model.
            setVm((com.dorrano.mingji.ui.home.HomeTabMjypViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorrano.mingji.ui.home.HomeTabMjypViewModel Vm) {
        // Stores the model only: no flag is set, since executeBindings reads nothing from vm.
        this.mVm = Vm;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, after which hasPendingBindings returns
        // false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
