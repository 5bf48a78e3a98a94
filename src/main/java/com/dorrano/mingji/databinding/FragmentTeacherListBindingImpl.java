/*
 * Concrete binding for fragment_teacher_list. Its constructor turns the layout into a five-slot
 * array, casts slots 1 to 4 into the base class's view fields, and keeps the root LinearLayout
 * privately. Pending work is a single long, mDirtyFlags, touched only under synchronized(this):
 * invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and executeBindings
 * clears it. The view model arrives through setVm or through setVariable with id 3, but no view is
 * updated from it here.
 */
package com.dorrano.mingji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.teacher.TeacherListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentTeacherListBindingImpl extends FragmentTeacherListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor. For example,
        // rv_teachers goes to slot 4, and bindings[4] becomes rvTeachers.
        sViewsWithIds.put(R.id.tb_title, 1);
        sViewsWithIds.put(R.id.divide, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rv_teachers, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentTeacherListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 covers the root in slot 0 plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTeacherListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not index order: slot 2 goes
        // to divide, 3 to refreshLayout, 4 to rvTeachers and 1 to tbTitle. The leading 0 is the
        // local field count.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (SmartRefreshLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (TabLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a first rebind, replacing the all-ones value from the
        // field initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and it stays pending until executeBindings
                // zeroes it.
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
        // Id 3 is the only variable handled. The cast throws ClassCastException for an object that
        // is not a TeacherListViewModel, and other ids return false.
        if (3 == variableId) {
            setVm((TeacherListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable TeacherListViewModel Vm) {
        // Stores the model without touching mDirtyFlags or requesting a rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means hasPendingBindings turns false as
            // soon as this runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
