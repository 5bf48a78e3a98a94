/*
 * Builds the DaShang binding: mapBindings fills a six-slot array from the root tag and the static
 * id map, and the private constructor casts each slot into the matching base-class field. The root
 * FrameLayout fills both slot 0 and the container field, so no separate root reference is kept. A
 * lock-guarded long records pending rebinds that invalidateAll sets and executeBindings clears.
 */
package com.dorrano.mingji.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorrano.mingji.R;

/**
 * Generated binding of fragment_da_shang: 6 slots (root 0, then the views with ids in layout order).
 * No expression reads the variables, so executeBindings has nothing to apply.
 */
@SuppressWarnings("unchecked")
public class FragmentDaShangBindingImpl extends FragmentDaShangBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 for the five id-bearing views; slot 0 is the root, so the array needs 6
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_month, 1);
        sViewsWithIds.put(R.id.tv_expenditure_totle, 2);
        sViewsWithIds.put(R.id.tv_income_totle, 3);
        sViewsWithIds.put(R.id.tb_title, 4);
        sViewsWithIds.put(R.id.vp_contain, 5);
    }
    // views

    public FragmentDaShangBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 here must match the highest slot, 5, plus one, or the lookup array is too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDaShangBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so the slots go in as 0, 4, 2, 3, 1, 5;
        // swapping 1, 2 or 3 would compile and silently mix up the three TextViews.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.support.design.widget.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[5]
            );
        // Clearing the root's tag before setRootTag lets DataBindingUtil.getBinding(root) find
        // this binding.
        this.container.setTag(null);
        setRootTag(root);
        // mDirtyFlags' all-ones initializer only runs after super(...) returns; this call then
        // sets it to 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the object lock with executeBindings so a flag write cannot interleave with the
        // read-and-clear.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches on the BR.vm constant; any other id returns false to report an unknown variable.
        if (com.dorrano.mingji.BR.vm == variableId) {
            setVm((com.dorrano.mingji.ui.my.giftbag.DaShangViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorrano.mingji.ui.my.giftbag.DaShangViewModel Vm) {
        // Nothing in this layout is bound to the view model, so no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is watched, so nothing reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared together under the lock; after this, hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
