/*
 * Concrete binding for fragment_xtjy. The constructor has mapBindings fill a twelve-slot array,
 * with slot 0 for the root ConstraintLayout and slots 1 to 11 for the ids listed in sViewsWithIds,
 * then casts each slot into the base class's view fields. The only shared state is one long,
 * mDirtyFlags, guarded by synchronized(this). invalidateAll sets it and requests a rebind,
 * hasPendingBindings tests it, and executeBindings clears it without writing to any view.
 */
package com.dorrano.mingji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.xtjy.XtjyViewModel;

public class FragmentXtjyBindingImpl extends FragmentXtjyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must agree with the bindings[] indexes in the private constructor.
        // For example, tv_location takes slot 1 and becomes tvLocation, and fl_contain takes slot
        // 11 and becomes flContain.
        sViewsWithIds.put(R.id.tv_location, 1);
        sViewsWithIds.put(R.id.img_message, 2);
        sViewsWithIds.put(R.id.tv_msg_amount, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.img_scan, 6);
        sViewsWithIds.put(R.id.ll_menug, 7);
        sViewsWithIds.put(R.id.img_style_change, 8);
        sViewsWithIds.put(R.id.tb_title, 9);
        sViewsWithIds.put(R.id.scroll, 10);
        sViewsWithIds.put(R.id.fl_contain, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentXtjyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 is the root in slot 0 plus the eleven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentXtjyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so the indexes jump:
        // etSearch comes from slot 4, flContain from 11, imgMessage from 2, and so on down to
        // tvSearch from 5.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (FrameLayout) bindings[11]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[7]
            , (NestedScrollView) bindings[10]
            , (TabLayout) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then sets it to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending, and 0x2 is the value every invalidation stores
                // here.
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
        // Only id 3 is handled. The cast throws ClassCastException for an object that is not an
        // XtjyViewModel, and other ids return false.
        if (3 == variableId) {
            setVm((XtjyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable XtjyViewModel Vm) {
        // Assignment only: no dirty bit is set and no rebind follows.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing observed to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen together under the lock, so no invalidation can land
            // between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
