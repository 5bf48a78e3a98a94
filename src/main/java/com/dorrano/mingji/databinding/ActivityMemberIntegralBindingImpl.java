/*
 * Binds the activity_member_integral layout to code. mapBindings turns the view tree into a
 * six-slot array; four views go to the parent class, and this class keeps the root LinearLayout
 * and a nested IncludeTitle3Binding. Invalidation, pending-binding checks and the lifecycle owner
 * are all passed down to that nested binding. mDirtyFlags, read and written only while
 * synchronized on this, records whether this binding still needs a pass. executeBindings never
 * reads the view model, so a rebind only clears the flags and runs the nested binding.
 */
package com.dorrano.mingji.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityMemberIntegralBindingImpl extends ActivityMemberIntegralBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots, following the maps below: slot 0 is the root, slot 1 the included
        // title binding, and slots 2 to 5 the views with ids.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include_title3 layout sits in the view at slot 0, the root, and its binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_title3"},
            new int[] {1},
            new int[] {com.dorrano.mingji.R.layout.include_title3});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_title, 2);
        sViewsWithIds.put(com.dorrano.mingji.R.id.progress, 3);
        sViewsWithIds.put(com.dorrano.mingji.R.id.rl_jfdh, 4);
        sViewsWithIds.put(com.dorrano.mingji.R.id.rl_jfmx, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.dorrano.mingji.databinding.IncludeTitle3Binding includeTitleBinding;
    // Default Constructor
    public ActivityMemberIntegralBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array at the indices declared above, so the
        // private constructor can cast by position; the count 6 must cover every index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMemberIntegralBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange, which observes nothing. The views follow the
        // parent's parameter order, not slot order: slot 3 (progress) goes first as the
        // MemberProgress, and slot 2 (tv_title) goes last.
        super(bindingComponent, root, 0
            , (com.dorrano.mingji.ui.custom.MemberProgress) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.includeTitleBinding = (com.dorrano.mingji.databinding.IncludeTitle3Binding) bindings[1];
        setContainedBinding(this.includeTitleBinding);
        // initialize views
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root is not in sViewsWithIds, so mapBindings found it by its tag; the tag is cleared
        // here, and setRootTag then attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks this binding and the included one dirty and schedules the first rebind, so the
        // title is bound without any variable being set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with one bit; any nonzero value is
                // enough for hasPendingBindings to report work.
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
        // A change that is pending only in the included title still counts as pending for this
        // screen.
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
                setVm((com.dorrano.mingji.ui.my.integral.MemberIntegralViewModel) variable);
                return true;
            }
            default:
        }
        // Returning false tells generic callers that this layout has no variable with that id.
        return false;
    }

    @Override
    public void setVm(@Nullable com.dorrano.mingji.ui.my.integral.MemberIntegralViewModel Vm) {
        // Stores the view model without setting a dirty bit or calling requestRebind, so assigning
        // it schedules no rebind.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included title follows this screen's lifecycle.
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
            // The flags are read and cleared under the lock, so bits that invalidateAll sets after
            // this point survive until the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work is to run the included title's pending bindings.
        executeBindingsOn(includeTitleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
