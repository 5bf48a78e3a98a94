/*
 * Builds the concrete binding for fragment_xtjy_child. A static table gives each view with an id a
 * slot from 1 to 33, and mapBindings walks the inflated tree into a 34-slot array with the root in
 * slot 0. The private constructor casts each slot into the matching superclass field.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under a lock on this.
 * The vm variable is the single variable accepted, and no expression writes to any view, so a
 * rebind just clears the flags.
 */
package com.dorrano.mingji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.xtjy.XtjyChildViewModel;

public class FragmentXtjyChildBindingImpl extends FragmentXtjyChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Slot numbers here must match the indexes read in the private constructor. For example,
        // R.id.iv_mjtt maps to 3, and bindings[3] is cast to ImageView and becomes ivMjtt.
        // Changing one side alone puts a wrong view in a field or throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.rv_menus, 2);
        sViewsWithIds.put(R.id.iv_mjtt, 3);
        sViewsWithIds.put(R.id.banner_zx, 4);
        sViewsWithIds.put(R.id.tv_jyzx, 5);
        sViewsWithIds.put(R.id.iv_zb_av, 6);
        sViewsWithIds.put(R.id.iv_sp_av, 7);
        sViewsWithIds.put(R.id.iv_xx_av, 8);
        sViewsWithIds.put(R.id.tv_more_hdjx, 9);
        sViewsWithIds.put(R.id.recycle_activity, 10);
        sViewsWithIds.put(R.id.tv_more_zbdt, 11);
        sViewsWithIds.put(R.id.recycle_zbdt, 12);
        sViewsWithIds.put(R.id.tv_more_tjls, 13);
        sViewsWithIds.put(R.id.recycle_tjls, 14);
        sViewsWithIds.put(R.id.tv_more_ketj, 15);
        sViewsWithIds.put(R.id.recycle_adv_course, 16);
        sViewsWithIds.put(R.id.ll_ydxx, 17);
        sViewsWithIds.put(R.id.tv_more_ydxx, 18);
        sViewsWithIds.put(R.id.recycle_ydxx, 19);
        sViewsWithIds.put(R.id.ll_ydcg, 20);
        sViewsWithIds.put(R.id.tv_more_swcg, 21);
        sViewsWithIds.put(R.id.recycle_ydcg, 22);
        sViewsWithIds.put(R.id.ll_zbk, 23);
        sViewsWithIds.put(R.id.tv_more_zbk, 24);
        sViewsWithIds.put(R.id.recycle_zbk, 25);
        sViewsWithIds.put(R.id.ll_spk, 26);
        sViewsWithIds.put(R.id.tv_more_spk, 27);
        sViewsWithIds.put(R.id.recycle_spk, 28);
        sViewsWithIds.put(R.id.ll_xxk, 29);
        sViewsWithIds.put(R.id.tv_more_xxk, 30);
        sViewsWithIds.put(R.id.recycle_xxk, 31);
        sViewsWithIds.put(R.id.tb_title2, 32);
        sViewsWithIds.put(R.id.recycle_hot_cource, 33);
    }
    // views
    @NonNull
    private final LinearLayout boundLayout;

    public FragmentXtjyChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array size: slot 0 for the root plus the 33 ids registered above. mapBindings
        // fills the array before the private constructor runs, which lets super receive the final
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentXtjyChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields. Casts follow the superclass parameter order, so slot
        // indexes jump around (1, 4, 3, 7, ...).
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (com.youth.banner.Banner) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.support.v7.widget.RecyclerView) bindings[33]
            , (android.support.v7.widget.RecyclerView) bindings[28]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[31]
            , (android.support.v7.widget.RecyclerView) bindings[22]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[25]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.design.widget.TabLayout) bindings[32]
            , (com.dorrano.mingji.ui.custom.ScrollTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            );
        // Slot 0 is the root LinearLayout, held here because the superclass has no field for it.
        this.boundLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag(root) attaches this binding to the root view.
        this.boundLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point, so the 0x2 written here replaces the
        // all-ones starting value and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-reset in executeBindings.
        synchronized(this) {
                // Only bit 0x2 is set. Since executeBindings tests no bit, the value matters only
                // as non-zero, keeping hasPendingBindings true until the next rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flags to 0.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the one id this binding accepts. For example, setVariable(3, vm) stores vm and
        // returns true, while setVariable(1, vm) changes nothing and returns false. A value of the
        // wrong type under id 3 throws ClassCastException.
        if (3 == variableId) {
            setVm((com.dorrano.mingji.ui.xtjy.XtjyChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable XtjyChildViewModel Vm) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields there is never a registered change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step; no view is updated afterwards, so a
        // rebind only ends the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
