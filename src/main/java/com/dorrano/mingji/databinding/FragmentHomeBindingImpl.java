/*
 * Connects the home-screen layout's views to a binding object. A static table maps 32 view ids to
 * array slots, mapBindings fills those slots from the inflated hierarchy, and the constructor
 * casts each slot and hands it to the superclass, keeping slot 0 (the root ConstraintLayout) for
 * itself. A HomeViewModel can be attached through setVm or through setVariable with id 3, but it
 * is only stored. Rebinding is tracked with a dirty-flag long guarded by synchronized(this):
 * invalidateAll sets a bit and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it.
 */
package com.dorrano.mingji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabItem;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.home.HomeViewModel;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Null here, so mapBindings gets no included-layout table to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots run from 1 to 32, and
        // slot 0 is left for the root, which is why mapBindings is asked for 33 slots. For
        // example, R.id.tb_title goes to slot 7, which the constructor casts to TabLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bg_top, 1);
        sViewsWithIds.put(R.id.tv_location, 2);
        sViewsWithIds.put(R.id.img_message, 3);
        sViewsWithIds.put(R.id.tv_msg_amount, 4);
        sViewsWithIds.put(R.id.ll_menug, 5);
        sViewsWithIds.put(R.id.img_style_change, 6);
        sViewsWithIds.put(R.id.tb_title, 7);
        sViewsWithIds.put(R.id.tab_xxpy, 8);
        sViewsWithIds.put(R.id.tab_mjyp, 9);
        sViewsWithIds.put(R.id.tab_tssy, 10);
        sViewsWithIds.put(R.id.tab_jkys, 11);
        sViewsWithIds.put(R.id.tab_wlly, 12);
        sViewsWithIds.put(R.id.tab_mjzx, 13);
        sViewsWithIds.put(R.id.tab_mjkp, 14);
        sViewsWithIds.put(R.id.tab_dljm, 15);
        sViewsWithIds.put(R.id.img_mjyp, 16);
        sViewsWithIds.put(R.id.et_search, 17);
        sViewsWithIds.put(R.id.tv_search, 18);
        sViewsWithIds.put(R.id.img_scan, 19);
        sViewsWithIds.put(R.id.scroll, 20);
        sViewsWithIds.put(R.id.fl_contain, 21);
        sViewsWithIds.put(R.id.ll_bottom_titles, 22);
        sViewsWithIds.put(R.id.tv_xxpy, 23);
        sViewsWithIds.put(R.id.tv_jnpx, 24);
        sViewsWithIds.put(R.id.tv_sxy, 25);
        sViewsWithIds.put(R.id.tv_yxcg, 26);
        sViewsWithIds.put(R.id.mjyp, 27);
        sViewsWithIds.put(R.id.mjzx, 28);
        sViewsWithIds.put(R.id.dljm, 29);
        sViewsWithIds.put(R.id.tv_yjfk, 30);
        sViewsWithIds.put(R.id.tv_gywm, 31);
        sViewsWithIds.put(R.id.tv_lxwm, 32);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view's hierarchy and uses the id table to fill a 33-entry
        // array, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in alphabetical order of view id, not slot order, and each is cast to its
        // widget type. A layout view whose class doesn't match its cast throws ClassCastException
        // here; note that the view with id scroll is cast to LinearLayout. The 0 is the number of
        // observable local fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[29]
            , (EditText) bindings[17]
            , (FrameLayout) bindings[21]
            , (ImageView) bindings[3]
            , (ImageView) bindings[16]
            , (ImageView) bindings[19]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (LinearLayout) bindings[20]
            , (TabItem) bindings[15]
            , (TabItem) bindings[11]
            , (TabItem) bindings[14]
            , (TabItem) bindings[9]
            , (TabItem) bindings[13]
            , (TabItem) bindings[10]
            , (TabItem) bindings[12]
            , (TabItem) bindings[8]
            , (TabLayout) bindings[7]
            , (TextView) bindings[31]
            , (TextView) bindings[24]
            , (TextView) bindings[2]
            , (TextView) bindings[32]
            , (TextView) bindings[4]
            , (TextView) bindings[18]
            , (TextView) bindings[25]
            , (TextView) bindings[23]
            , (TextView) bindings[30]
            , (TextView) bindings[26]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has used it, so the view carries no layout tag
        // afterwards.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty so that a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with just bit 0x2; any non-zero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // Asks ViewDataBinding to run executeBindings later rather than binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a flag cleared by executeBindings is
            // seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the "vm" variable
        if (3 == variableId) {
            // The cast accepts null but throws ClassCastException for any object that is not a
            // HomeViewModel.
            setVm((HomeViewModel) variable);
        }
        else {
            // Unknown ids are ignored and reported to the caller with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable HomeViewModel Vm) {
        // Only stores the model; no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observable change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears the flags under the lock, so an invalidateAll that runs
            // afterwards sets them again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
