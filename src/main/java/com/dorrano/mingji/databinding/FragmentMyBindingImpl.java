/*
 * Implements the fragment_my binding: a static table maps each view id to a slot number, the
 * public constructor lets mapBindings fill a 51-slot array from the inflated tree, and the private
 * constructor hands those slots to FragmentMyBinding as typed views. Pending work is recorded in
 * one long, mDirtyFlags, read and written under the object's monitor: invalidateAll sets it and
 * requests a rebind, hasPendingBindings tests it, and executeBindings clears it. setVm and
 * setVariable store the view model without touching any view, and onFieldChange ignores every
 * change, so views are found and held here but never written.
 */
package com.dorrano.mingji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dorrano.mingji.R;

public class FragmentMyBindingImpl extends FragmentMyBinding {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Key is an R.id value and value is that view's slot in the bindings array; slots run 1 to 50
     * with no gaps and slot 0 is kept for the root, which is why the array size below is 51.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id iv_setting lands in bindings[1], which the private constructor
        // casts to ImageView and passes as ivSetting.
        sViewsWithIds.put(R.id.iv_setting, 1);
        sViewsWithIds.put(R.id.tv_renzheng, 2);
        sViewsWithIds.put(R.id.iv_header, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_mobile, 5);
        sViewsWithIds.put(R.id.ll_order, 6);
        sViewsWithIds.put(R.id.ll_my_order, 7);
        sViewsWithIds.put(R.id.ll_my_course, 8);
        sViewsWithIds.put(R.id.ll_my_schedule, 9);
        sViewsWithIds.put(R.id.cl_menu1, 10);
        sViewsWithIds.put(R.id.rl_jqb_fragment_my, 11);
        sViewsWithIds.put(R.id.rl_libao_fragment_my, 12);
        sViewsWithIds.put(R.id.rl_yhq_fragment_my, 13);
        sViewsWithIds.put(R.id.mjdr_fragment_my, 14);
        sViewsWithIds.put(R.id.iv_jf_fragment_my, 15);
        sViewsWithIds.put(R.id.rl_jf_fragment_my, 16);
        sViewsWithIds.put(R.id.iv_yhq_fragment_my, 17);
        sViewsWithIds.put(R.id.rl_sc_fragment_my, 18);
        sViewsWithIds.put(R.id.iv_sc_fragment_my, 19);
        sViewsWithIds.put(R.id.cl_menu2, 20);
        sViewsWithIds.put(R.id.rl_contact_fragment_my, 21);
        sViewsWithIds.put(R.id.iv_contact_fragment_my, 22);
        sViewsWithIds.put(R.id.cl_menu3, 23);
        sViewsWithIds.put(R.id.rl_cicle_fragment_my, 24);
        sViewsWithIds.put(R.id.iv_cicle_fragment_my, 25);
        sViewsWithIds.put(R.id.rl_yqhy_fragment_my, 26);
        sViewsWithIds.put(R.id.iv_yqhy_fragment_my, 27);
        sViewsWithIds.put(R.id.rl_gz_fragment_my, 28);
        sViewsWithIds.put(R.id.iv_gz_fragment_my, 29);
        sViewsWithIds.put(R.id.rl_share_fragment_my, 30);
        sViewsWithIds.put(R.id.iv_share_fragment_my, 31);
        sViewsWithIds.put(R.id.rl_on_line_job_fragment_my, 32);
        sViewsWithIds.put(R.id.iv_on_line_job_fragment_my, 33);
        sViewsWithIds.put(R.id.rl_live_fragment_my, 34);
        sViewsWithIds.put(R.id.iv_live_fragment_my, 35);
        sViewsWithIds.put(R.id.rl_bargaining_fragment_my, 36);
        sViewsWithIds.put(R.id.iv_bargaining_fragment_my, 37);
        sViewsWithIds.put(R.id.cl_menu4, 38);
        sViewsWithIds.put(R.id.rl_my_message, 39);
        sViewsWithIds.put(R.id.iv_my_message, 40);
        sViewsWithIds.put(R.id.rl_ts, 41);
        sViewsWithIds.put(R.id.iv_ts, 42);
        sViewsWithIds.put(R.id.rl_local_fragment_my, 43);
        sViewsWithIds.put(R.id.iv_local_fragment_my, 44);
        sViewsWithIds.put(R.id.rl_my_contact, 45);
        sViewsWithIds.put(R.id.iv_my_contact, 46);
        sViewsWithIds.put(R.id.rl_song_fragment_my, 47);
        sViewsWithIds.put(R.id.iv_song_fragment_my, 48);
        sViewsWithIds.put(R.id.rl_fee_fragment_my, 49);
        sViewsWithIds.put(R.id.iv_fee_fragment_my, 50);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks root and puts each view whose id is in sViewsWithIds at its slot; the size
     * 51 must stay one above the highest slot, or that view has no place in the array.
     */
    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of the matching FragmentMyBinding parameter, so the order of
     * these casts must track the parameter order exactly; 0 observable local fields are declared,
     * which is why onFieldChange has nothing to handle.
     */
    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (android.support.constraint.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 holds the root, typed here as ScrollView, so a layout with any other root type
        // fails this cast.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on root
        // so it can later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends with a rebind pending, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags: whatever bits were set before are replaced by 0x2, the
     * single bit this binding uses.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Only the flag write is inside the lock; the rebind request follows after the monitor is
        // released.
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set; right after construction the value is 0x2, so this
     * returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for id 3, including when variable is null, which clears the view model;
     * any other id changes nothing and returns false, and an object of the wrong type for id 3
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of the "vm" variable
        if (3 == variableId) {
            setVm((com.dorrano.mingji.ui.my.MyFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, so
     * hasPendingBindings is unaffected by this call.
     */
    @Override
    public void setVm(@Nullable com.dorrano.mingji.ui.my.MyFragmentViewModel Vm) {
        this.mVm = Vm;
    }

    /**
     * Returns false for every field id, reporting that no observed change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes mDirtyFlags in one locked step, so an invalidateAll on another thread is
     * either seen here or left pending; the copied value drives no view update.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
