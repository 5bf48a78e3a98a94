/*
 * Binds the activity_modify_address layout to code. mapBindings turns the view tree into a
 * nine-slot array; six views go to the parent's public fields, and the FrameLayout at slot 1
 * becomes includeTitle. This class keeps the root LinearLayout and the IncludeTitleNewBinding that
 * was included into that FrameLayout. Invalidation, pending checks and the lifecycle owner flow
 * down to the included binding. setVm only stores the view model, and a rebind clears mDirtyFlags
 * and then runs the included binding.
 */
package com.dorrano.mingji.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityModifyAddressBindingImpl extends ActivityModifyAddressBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 is the root, 1 the FrameLayout container, 2 the included title,
        // and 3 to 8 the views with ids listed below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        // Unlike the layouts whose include sits directly in the root, this include sits in the
        // view at slot 1, and its binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"include_title_new"},
            new int[] {2},
            new int[] {com.dorrano.mingji.R.layout.include_title_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrano.mingji.R.id.et_name, 3);
        sViewsWithIds.put(com.dorrano.mingji.R.id.et_contact, 4);
        sViewsWithIds.put(com.dorrano.mingji.R.id.ll_address, 5);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_address, 6);
        sViewsWithIds.put(com.dorrano.mingji.R.id.et_detail_address, 7);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_save, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.dorrano.mingji.databinding.IncludeTitleNewBinding includeTitleNewBinding;
    // Default Constructor
    public ActivityModifyAddressBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must match the size given to IncludedLayouts, so that slot 8 (tv_save) still
        // fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityModifyAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor, not the slots: et_contact (4) comes first,
        // then et_detail_address (7), et_name (3), the container (1), ll_address (5), tv_address
        // (6) and tv_save (8).
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // The container has no entry in sViewsWithIds, so mapBindings found it by tag; that tag is
        // cleared now that the reference is held.
        this.includeTitle.setTag(null);
        // initialize views
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root was also located by tag, which is cleared before setRootTag stores this binding
        // on root.
        this.rootLayout.setTag(null);
        this.includeTitleNewBinding = (com.dorrano.mingji.databinding.IncludeTitleNewBinding) bindings[2];
        setContainedBinding(this.includeTitleNewBinding);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so the included title is bound
        // even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit replaces the all-ones starting value; hasPendingBindings only tests
                // for nonzero.
                mDirtyFlags = 0x2L;
        }
        includeTitleNewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the included title makes this binding report pending too.
        if (includeTitleNewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        switch(variableId) {
            // id of the "vm" variable
            case 3: {
                // A null vm passes the cast; a different type under id 3 throws
                // ClassCastException.
                setVm((com.dorrano.mingji.ui.my.ModifyAddressViewModel) variable);
                return true;
            }
            default:
        }
        // False signals to generic callers that this layout has no variable with that id.
        return false;
    }

    @Override
    public void setVm(@Nullable com.dorrano.mingji.ui.my.ModifyAddressViewModel Vm) {
        // No dirty bit is set and requestRebind is not called, so a new view model triggers no
        // rebind by itself.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding gets the same owner as this screen.
        includeTitleNewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means bits set later by invalidateAll are kept
            // for the next pass rather than wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Executing the included title's bindings is the whole of this pass.
        executeBindingsOn(includeTitleNewBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
