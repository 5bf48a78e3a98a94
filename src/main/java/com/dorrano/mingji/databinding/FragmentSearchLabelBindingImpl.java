/*
 * Concrete binding for fragment_search_label. The constructor maps a four-slot array from the view
 * tree and hands slots 2, 3 and 1 to the base as historyLabels, hotLabels and imgDeleteHistory,
 * then calls invalidateAll. setVm stores the model, sets dirty bit 0x1, notifies property id 3 and
 * requests a rebind. executeBindings runs on that rebind and clears mDirtyFlags under the instance
 * lock, but it updates no view.
 */
package com.dorrano.mingji.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class FragmentSearchLabelBindingImpl extends FragmentSearchLabelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorrano.mingji.R.id.img_delete_history, 1);
        sViewsWithIds.put(com.dorrano.mingji.R.id.history_labels, 2);
        sViewsWithIds.put(com.dorrano.mingji.R.id.hot_labels, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSearchLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, img_delete_history, history_labels, hot_labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSearchLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // imgDeleteHistory is slot 1 yet the last argument, because the base takes its views
        // alphabetically.
        super(bindingComponent, root, 0
            , (com.dorrano.mingji.ui.custom.LabelLayout) bindings[2]
            , (com.dorrano.mingji.ui.custom.LabelLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, so a pending 0x1 from setVm is cleared along with anything
                // else.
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
        // Id 3 is also the property id setVm notifies; other ids return false.
        if (3 == variableId) {
            setVm((com.dorrano.mingji.ui.search.SearchLabelViweModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dorrano.mingji.ui.search.SearchLabelViweModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORed under the lock: right after construction the flags are 0x2, so setVm makes them
            // 0x3 until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Runs callbacks added with addOnPropertyChangedCallback for id 3.
        notifyPropertyChanged(3);
        // Requests made before the scheduled pass runs are coalesced into one executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Only delegates; with an owner set, the base holds rebinds until that owner is started.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The empty switch matches no id, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // dirtyFlags is read but not used; clearing is the whole effect of a pass.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
