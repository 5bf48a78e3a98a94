/*
 * Binds the activity_month_bill layout to code. mapBindings fills a four-slot array holding the
 * root LinearLayout, an included IncludeTitleBinding, the TabLayout and the ViewPager. The two
 * views go to the parent class, and this class keeps the root and the included binding.
 * Invalidation, pending checks and the lifecycle owner pass through to the included binding. setVm
 * only records the view model, and a rebind clears mDirtyFlags and runs the included binding.
 */
package com.dorrano.mingji.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityMonthBillBindingImpl extends ActivityMonthBillBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root LinearLayout, 1 the included title binding, 2
        // tb_title and 3 vp_contain.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include_title layout sits directly in the root at slot 0, and its binding goes into
        // slot 1.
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
    public ActivityMonthBillBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must cover the highest index used above (3) so that the casts in the private
        // constructor stay in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMonthBillBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange, which tracks nothing; slot 2 becomes tbTitle
        // and slot 3 becomes vpContain.
        super(bindingComponent, root, 0
            , (android.support.design.widget.TabLayout) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[3]
            );
        this.includeTitleBinding = (com.dorrano.mingji.databinding.IncludeTitleBinding) bindings[1];
        setContainedBinding(this.includeTitleBinding);
        // initialize views
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root was located by its tag, which is cleared before setRootTag attaches this
        // binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first rebind, so the included title is bound without a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit replaces the all-ones initial value; any nonzero value means pending.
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
        // Work pending only in the included title still counts as pending here.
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
                // A null vm passes the cast; another type under id 3 throws ClassCastException.
                setVm((com.dorrano.mingji.ui.my.giftbag.MonthBillViewModel) variable);
                return true;
            }
            default:
        }
        // False means this layout has no variable with that id.
        return false;
    }

    @Override
    public void setVm(@Nullable com.dorrano.mingji.ui.my.giftbag.MonthBillViewModel Vm) {
        // No dirty bit is set and no rebind is requested, so a new view model is only stored.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included title observes the same lifecycle.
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
            // Reading and clearing under the lock keeps bits set afterward by invalidateAll for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work is to run the included title's pending bindings.
        executeBindingsOn(includeTitleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
