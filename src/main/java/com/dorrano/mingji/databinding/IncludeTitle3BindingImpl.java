/*
 * Builds the concrete binding for include_title3 the same way IncludeTitle2BindingImpl does for
 * its layout. mapBindings walks the tree into 5 slots using the static id table, with the root
 * RelativeLayout in slot 0. The private constructor casts the slots into the superclass fields.
 * mDirtyFlags, locked on this, is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, which applies nothing to the views.
 */
package com.dorrano.mingji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dorrano.mingji.R;
import com.dorrano.mingji.base.ToolbarViewModel;

public class IncludeTitle3BindingImpl extends IncludeTitle3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts.
        sIncludes = null;
        // Must match the constructor's indexes: for example, R.id.iv_right_image maps to 4, and
        // bindings[4] becomes ivRightImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_right_include, 3);
        sViewsWithIds.put(R.id.iv_right_image, 4);
    }

    public IncludeTitle3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Root slot plus four ids gives 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeTitle3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields; bindings[0], the root, fills navigationBar.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag before setRootTag(root) attaches this binding.
        this.navigationBar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value only needs to be non-zero; no bit is tested later.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings resets the flags to 0.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the one accepted id. Any other id returns false and stores nothing, and a
        // wrong-typed value under id 1 throws ClassCastException.
        if (1 == variableId) {
            setToolbarViewModel((com.dorrano.mingji.base.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable ToolbarViewModel ToolbarViewModel) {
        // Plain assignment; it requests no rebind.
        this.mToolbarViewModel = ToolbarViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock; no view is written afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
