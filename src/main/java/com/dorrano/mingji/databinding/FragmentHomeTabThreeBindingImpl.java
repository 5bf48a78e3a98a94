/*
 * Concrete binding for fragment_home_tab_three with four slots: the root scroll view at slot 0,
 * and banner, recycle and tv_join at slots 1 to 3. A long of dirty flags, synchronized on this,
 * ties invalidateAll to hasPendingBindings and executeBindings. The view model is only stored.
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
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.home.HomeTabThreeViewModel;
import com.youth.banner.Banner;

public class FragmentHomeTabThreeBindingImpl extends FragmentHomeTabThreeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Table from view id to slot. Together with the root at slot 0, it fills the 4 slots requested
     * from mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.recycle, 2);
        sViewsWithIds.put(R.id.tv_join, 3);
    }

    private long mDirtyFlags = -1L;

    public FragmentHomeTabThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentHomeTabThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and is cast to NestedScrollView. If the layout's root is any
        // other type, construction fails with ClassCastException.
        super(bindingComponent, root, 0, (Banner) bindings[1], (RecyclerView) bindings[2], (NestedScrollView) bindings[0], (TextView) bindings[3]);
        // scroll is the root itself, so its tag is cleared before setRootTag stores this binding
        // on it.
        this.scroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value keeps hasPendingBindings true until executeBindings runs.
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
        // A non-null variable that is not a HomeTabThreeViewModel makes this cast throw
        // ClassCastException.
        if (3 == variableId) {
            setVm((HomeTabThreeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable HomeTabThreeViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because zero local fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is what makes hasPendingBindings return false after a
        // rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
