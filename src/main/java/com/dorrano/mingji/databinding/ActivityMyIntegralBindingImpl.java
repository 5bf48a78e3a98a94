/*
 * Wraps a ten-slot view tree and keeps an included title binding in step with it. The slots hold
 * the root LinearLayout, one included binding and eight views found by id. The public constructor
 * fills the slot array with mapBindings, the private one casts each slot to a field, and
 * invalidateAll then schedules the first pass. Its own executeBindings sets no view values and
 * only runs the included binding's pending work. mDirtyFlags is shared by invalidateAll,
 * hasPendingBindings and executeBindings, and every access holds the lock on this.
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
import com.dorrano.mingji.ui.my.integral.MyIntegralViewModel;

public class ActivityMyIntegralBindingImpl extends ActivityMyIntegralBinding {

    /**
     * Ten slots in all: slot 0, the root, holds one include of include_title3, whose binding is
     * stored in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot, 2 through 9; mapBindings puts the matching view there, and an
     * id absent from the layout leaves its slot null.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so bindings count as pending even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final IncludeTitle3Binding mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"include_title3"}, new int[]{1}, new int[]{R.layout.include_title3});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_jf_tltle, 2);
        sViewsWithIds.put(R.id.tv_integral, 3);
        sViewsWithIds.put(R.id.tv_dh, 4);
        sViewsWithIds.put(R.id.tv_qdjf, 5);
        sViewsWithIds.put(R.id.tv_zfjf, 6);
        sViewsWithIds.put(R.id.tv_dhmx, 7);
        sViewsWithIds.put(R.id.tv_hyjf, 8);
        sViewsWithIds.put(R.id.recycle, 9);
    }

    public ActivityMyIntegralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must be filled first because the private constructor reads slots 0 to 9 from
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMyIntegralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , bindings[9] == null ? null : (RecyclerView) bindings[9]
            , bindings[4] == null ? null : (android.widget.TextView) bindings[4]
            , bindings[7] == null ? null : (android.widget.TextView) bindings[7]
            , bindings[8] == null ? null : (android.widget.TextView) bindings[8]
            , bindings[3] == null ? null : (android.widget.TextView) bindings[3]
            , bindings[2] == null ? null : (android.widget.TextView) bindings[2]
            , bindings[5] == null ? null : (android.widget.TextView) bindings[5]
            , bindings[6] == null ? null : (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (IncludeTitle3Binding) bindings[1];
        // Links the included binding to this one so its rebinds are driven from here.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Stores this binding as the root view's tag, where DataBindingUtil.getBinding looks it
        // up.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled; a value of another type for it throws ClassCastException
        // from the cast, and any other id returns false.
        if (3 == variableId) {
            setVm((MyIntegralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MyIntegralViewModel Vm) {
        // Only stores the view model; this method marks nothing dirty and requests no rebind.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared in one locked step, so an invalidateAll arriving after
            // this keeps its flags for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
}
