/*
 * Concrete binding for activity_information_list. Its constructor maps the inflated views into an
 * indexed array, keeps the included title layout's own binding, and tags the root. Invalidation,
 * pending checks, the lifecycle owner and binding execution are all passed on to that child
 * binding. A dirty-flag word, guarded by synchronizing on the instance, records whether a rebind
 * is due: invalidateAll sets it, and executeBindings clears it before running the child. The view
 * model is only stored, and no expression here reads it.
 */
package com.dorrano.mingji.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.home.InformationListViewModel;

public class ActivityInformationListBindingImpl extends ActivityInformationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: index 0 is the root LinearLayout, 1 the included title binding, 2 the
        // RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include under the root, at index 0, goes into binding slot 1 and is inflated from
        // R.layout.include_title.
        sIncludes.setIncludes(0
                , new String[]{"include_title"}
                , new int[]{1}
                , new int[]{R.layout.include_title});
        // Views found by id rather than by binding tag; recycle lands in slot 2, which the
        // constructor casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle, 2);
    }

    // views
    @Nullable
    private final IncludeTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    /**
     * All bits set, so the binding reports pending work from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityInformationListBindingImpl(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root) {
        // mapBindings walks root and fills a three-entry array using the include and id tables
        // above; the private constructor then reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityInformationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
        );
        this.mboundView0 = (IncludeTitleBinding) bindings[1];
        // Registers the include as a child of this binding so it is handled as part of this
        // binding's hierarchy.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Tags root with this binding, which is how a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true; the child is invalidated as well,
            // so both refresh in the next pass.
            mDirtyFlags = 2;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here, so waiting on this binding
        // also waits for the child.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; setVariable(5, vm), for example, stores nothing and
        // returns false.
        if (3 == variableId) {
            setVm((InformationListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setVm(@Nullable InformationListViewModel Vm) {
        // Stores the reference only; no flag is set and no rebind is requested, since nothing in
        // this class reads it.
        this.mVm = Vm;
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Clears the dirty flags and executes the bindings of the included title layout.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under one lock means a concurrent invalidateAll either lands
            // before and is consumed by this pass, or after and stays pending.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        executeBindingsOn(this.mboundView0);

    }


    /**
     * No observable fields are bound in this layout.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no change needs a rebind.
        return false;
    }

}
