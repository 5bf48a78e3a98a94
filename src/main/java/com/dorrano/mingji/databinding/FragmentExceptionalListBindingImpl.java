/*
 * Binds the exceptional-list fragment layout, a NestedScrollView root holding two text views and a
 * recycler view, to an ExceptionalListViewModel. The constructor maps the inflated views into a
 * four-slot array, hands the three ID'd views to the superclass and then marks the binding dirty.
 * executeBindings later clears those flags without touching any view, since no expression reads
 * the view model.
 */
package com.dorrano.mingji.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorrano.mingji.R;

public class FragmentExceptionalListBindingImpl extends FragmentExceptionalListBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_type, 1);
        sViewsWithIds.put(R.id.tv_money, 2);
        sViewsWithIds.put(R.id.recycle, 3);
    }

    @NonNull
    private final android.support.v4.widget.NestedScrollView rootScrollView;

    /**
     * Starts nonzero so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentExceptionalListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: the root plus the three IDs in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentExceptionalListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order: bindings[3] is the
        // RecyclerView registered for R.id.recycle, bindings[2] the tv_money TextView and
        // bindings[1] the tv_type one.
        super(bindingComponent, root, 0, (android.support.v7.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
        this.rootScrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // setRootTag attaches this binding to the root view so a later DataBindingUtil lookup on
        // that view returns it.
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
            setVm((com.dorrano.mingji.ui.my.giftbag.ExceptionalListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorrano.mingji.ui.my.giftbag.ExceptionalListViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
