/*
 * Binds the activity_my_attention layout to code. mapBindings fills four slots: the root
 * LinearLayout, an included IncludeTitleBinding, the TabLayout and the ViewPager. The two views
 * are handed to the parent class, and the root and included binding are kept here. Invalidation,
 * pending checks and the lifecycle owner flow down to the included binding. setVm only stores the
 * view model, and a rebind clears mDirtyFlags and runs the included binding.
 */
package com.dorrano.mingji.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityMyAttentionBindingImpl extends ActivityMyAttentionBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the included title binding, 2 tb_title and 3 vp_contain.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include_title layout is a direct child of the root at slot 0, and its binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {com.dorrano.mingji.R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrano.mingji.R.id.tb_title, 2);
        sViewsWithIds.put(com.dorrano.mingji.R.id.vp_contain, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.dorrano.mingji.databinding.IncludeTitleBinding includeTitleBinding;
    // Default Constructor
    public ActivityMyAttentionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array once by the indices above; 4 must exceed the largest index,
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyAttentionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, matching onFieldChange; slot 2 becomes tbTitle and slot 3
        // becomes vpContain.
        super(bindingComponent, root, 0
            , (android.support.design.widget.TabLayout) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[3]
            );
        this.includeTitleBinding = (com.dorrano.mingji.databinding.IncludeTitleBinding) bindings[1];
        setContainedBinding(this.includeTitleBinding);
        // initialize views
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's lookup tag is cleared before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so the included title is bound before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit overwrites the all-ones starting value; hasPendingBindings only
                // checks for nonzero.
                mDirtyFlags = 0x2L;
        }
        includeTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included title makes this binding report pending.
        if (includeTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        switch(variableId) {
            // id of the "vm" variable
            case 3: {
                // A null vm passes the cast; an object of another type under id 3 throws
                // ClassCastException.
                setVm((com.dorrano.mingji.ui.my.attention.MyAttentionViewModel) variable);
                return true;
            }
            default:
        }
        // False tells generic callers that the id is not a variable of this layout.
        return false;
    }

    @Override
    public void setVm(@Nullable com.dorrano.mingji.ui.my.attention.MyAttentionViewModel Vm) {
        // Assigning the view model sets no dirty bit and requests no rebind.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding is given the same lifecycle owner.
        includeTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so bits that invalidateAll
            // sets later are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Running the included title's bindings is the entire pass.
        executeBindingsOn(includeTitleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
