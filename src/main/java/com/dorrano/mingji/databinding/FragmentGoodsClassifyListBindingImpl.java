/*
 * Concrete binding for fragment_goods_classify_list with a LinearLayout root. The static table
 * gives each of the eight ID'd views a slot from 1 to 8, and mapBindings fills a nine-slot array
 * with them plus the root in slot 0. The constructor casts each slot into the superclass fields
 * before marking the binding dirty. No binding expression reads the view model, so executeBindings
 * only clears the dirty flags.
 */
package com.dorrano.mingji.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorrano.mingji.R;

public class FragmentGoodsClassifyListBindingImpl extends FragmentGoodsClassifyListBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers must match the casts in the private constructor; for example rb_sort_jx
        // gets slot 2, and the constructor casts bindings[2] to RadioButton and passes it third,
        // into rbSortJx.
        sViewsWithIds.put(R.id.rg_head, 1);
        sViewsWithIds.put(R.id.rb_sort_jx, 2);
        sViewsWithIds.put(R.id.rb_sort_xp, 3);
        sViewsWithIds.put(R.id.rb_sort_jg, 4);
        sViewsWithIds.put(R.id.rb_classify, 5);
        sViewsWithIds.put(R.id.view_null, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.recycle, 8);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public FragmentGoodsClassifyListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the eight mapped IDs plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentGoodsClassifyListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.RadioButton) bindings[5], (android.widget.RadioButton) bindings[4], (android.widget.RadioButton) bindings[2], (android.widget.RadioButton) bindings[3], (android.support.v7.widget.RecyclerView) bindings[8], (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7], (android.widget.RadioGroup) bindings[1], (android.widget.TextView) bindings[6]);
        // The root has no entry in the ID table, so it is reached only through slot 0 and kept in
        // this private field.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
        // 3 is the binding id of the "vm" variable
        if (3 == variableId) {
            setVm((com.dorrano.mingji.ui.goods.GoodsClassifyListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorrano.mingji.ui.goods.GoodsClassifyListViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local fields, so there is no observable field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
