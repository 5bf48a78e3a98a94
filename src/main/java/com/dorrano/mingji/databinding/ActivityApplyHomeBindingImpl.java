/*
 * Creates the apply-home binding by mapping a nine-slot array out of the inflated tree. Static
 * tables place the include_title binding at slot 1 and the banner and six rows at slots 2 to 8.
 * The constructor passes those slots to the superclass in its parameter order, adopts the nested
 * title binding, and invalidates everything to schedule the first pass. Rebinding takes a locked
 * snapshot of the dirty flags and then only executes the title binding; the stored view model
 * drives no view here.
 */
package com.dorrano.mingji.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.my.apply.ApplyHomeViewModel;
import com.youth.banner.Banner;

public class ActivityApplyHomeBindingImpl extends ActivityApplyHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 title binding, 2 banner, 3 to 8 the rows in the order put below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include is a direct child of the root (slot 0), and its binding occupies slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] { R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.ll_apply_xtxy, 3);
        sViewsWithIds.put(R.id.ll_apply_xtyj, 4);
        sViewsWithIds.put(R.id.ll_apply_mjyp, 5);
        sViewsWithIds.put(R.id.ll_apply_teacher, 6);
        sViewsWithIds.put(R.id.ll_apply_xab, 7);
        sViewsWithIds.put(R.id.ll_apply_jmgx, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final IncludeTitleBinding mboundView01;

    /**
     * Every bit is set at construction, so the binding reports pending work from the start.
     */
    private long mDirtyFlags = -1L;
    public ActivityApplyHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityApplyHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from the slot order. For example, llApplyJmgx is the second
        // argument but comes from slot 8, the slot keyed by R.id.ll_apply_jmgx above.
        super(bindingComponent, root, 0
            , (Banner) bindings[2]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag left over from mapping.
        this.mboundView0.setTag(null);
        this.mboundView01 = (IncludeTitleBinding) bindings[1];
        // Adopts the title binding, so it rebinds through this one.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
                // The title binding is invalidated as well.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either this binding's flags or the title binding have unexecuted changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 goes to setVm after a cast; every other id is rejected with false.
        if (3 == variableId) {
            setVm((ApplyHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ApplyHomeViewModel Vm) {
        // Stores the model without setting a dirty flag or requesting a rebind, so no view
        // changes.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the title binding observes under the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }



    @Override



    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {



        // With zero local fields registered, there is nothing to react to, so this returns false.
        return false;



    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset happen in one locked step, so an invalidation arriving meanwhile is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work is running the title binding.
        executeBindingsOn(mboundView01);
    }
}
