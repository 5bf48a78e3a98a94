/*
 * Binds the views of fragment_home_tab_mfgx without evaluating any expressions. A static table
 * gives each view id a slot from 1 to 69, and slot 0 is the root. The public constructor has
 * mapBindings fill a 70-slot array from the view tree. It then casts each slot to the type the
 * superclass expects and passes them in order. Dirty-flag state lives in mDirtyFlags and is read
 * and written under synchronized(this). invalidateAll sets it, hasPendingBindings tests it, and
 * executeBindings clears it without touching any view.
 */
package com.dorrano.mingji.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorrano.mingji.R;

public class FragmentHomeTabMfgxBindingImpl extends FragmentHomeTabMfgxBinding  {

    /**
     * Null because the layout declares no included layouts that need their own bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its array slot; every slot from 1 to 69 appears once, and slot 0 has no
     * entry because it belongs to the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads, before any constructor can pass it to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_contain, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.cl_menu_1, 3);
        sViewsWithIds.put(R.id.iv_lypk, 4);
        sViewsWithIds.put(R.id.tv_lypk, 5);
        sViewsWithIds.put(R.id.iv_ydd, 6);
        sViewsWithIds.put(R.id.tv_ydd, 7);
        sViewsWithIds.put(R.id.iv_myf, 8);
        sViewsWithIds.put(R.id.tv_myf, 9);
        sViewsWithIds.put(R.id.iv_mfjj, 10);
        sViewsWithIds.put(R.id.tv_mfjj, 11);
        sViewsWithIds.put(R.id.iv_fxyj, 12);
        sViewsWithIds.put(R.id.tv_fxyj, 13);
        sViewsWithIds.put(R.id.iv_ydy, 14);
        sViewsWithIds.put(R.id.tv_ydy, 15);
        sViewsWithIds.put(R.id.iv_kjmfn, 16);
        sViewsWithIds.put(R.id.tv_kjmfn, 17);
        sViewsWithIds.put(R.id.iv_gkk, 18);
        sViewsWithIds.put(R.id.tv_gkk, 19);
        sViewsWithIds.put(R.id.iv_mjs, 20);
        sViewsWithIds.put(R.id.tv_mjs, 21);
        sViewsWithIds.put(R.id.iv_xyb, 22);
        sViewsWithIds.put(R.id.tv_xyb, 23);
        sViewsWithIds.put(R.id.iv_pmmd, 24);
        sViewsWithIds.put(R.id.tv_pmmd, 25);
        sViewsWithIds.put(R.id.iv_xsjz, 26);
        sViewsWithIds.put(R.id.tv_xsjz, 27);
        sViewsWithIds.put(R.id.iv_jlb, 28);
        sViewsWithIds.put(R.id.tv_jlb, 29);
        sViewsWithIds.put(R.id.iv_mfxx, 30);
        sViewsWithIds.put(R.id.tv_mfxx, 31);
        sViewsWithIds.put(R.id.iv_tfgx, 32);
        sViewsWithIds.put(R.id.tv_tfgx, 33);
        sViewsWithIds.put(R.id.iv_lsjz, 34);
        sViewsWithIds.put(R.id.tv_lsjz, 35);
        sViewsWithIds.put(R.id.page_menu_layout, 36);
        sViewsWithIds.put(R.id.rv_menus, 37);
        sViewsWithIds.put(R.id.iv_mjtt, 38);
        sViewsWithIds.put(R.id.banner_zx, 39);
        sViewsWithIds.put(R.id.stv, 40);
        sViewsWithIds.put(R.id.ll_recommend, 41);
        sViewsWithIds.put(R.id.ll_tjls, 42);
        sViewsWithIds.put(R.id.tv_recommend_t1, 43);
        sViewsWithIds.put(R.id.iv_recommend_i1, 44);
        sViewsWithIds.put(R.id.ll_mfx, 45);
        sViewsWithIds.put(R.id.tv_recommend_t2, 46);
        sViewsWithIds.put(R.id.iv_recommend_i2, 47);
        sViewsWithIds.put(R.id.recycle_activity, 48);
        sViewsWithIds.put(R.id.tvLive, 49);
        sViewsWithIds.put(R.id.tv_live_more, 50);
        sViewsWithIds.put(R.id.recycle_live, 51);
        sViewsWithIds.put(R.id.tv_sqecial_more, 52);
        sViewsWithIds.put(R.id.recycle_jczt, 53);
        sViewsWithIds.put(R.id.iv_plantform_ad, 54);
        sViewsWithIds.put(R.id.img_ad, 55);
        sViewsWithIds.put(R.id.tvVideoCourse, 56);
        sViewsWithIds.put(R.id.tv_video_course_more, 57);
        sViewsWithIds.put(R.id.recycle_video_course, 58);
        sViewsWithIds.put(R.id.rg_mfgx, 59);
        sViewsWithIds.put(R.id.tv_sort_jx, 60);
        sViewsWithIds.put(R.id.tv_sort_xp, 61);
        sViewsWithIds.put(R.id.tv_sort_jg, 62);
        sViewsWithIds.put(R.id.tv_classify, 63);
        sViewsWithIds.put(R.id.fl_mfgx_goods, 64);
        sViewsWithIds.put(R.id.ll_enter_organization, 65);
        sViewsWithIds.put(R.id.tv_enter, 66);
        sViewsWithIds.put(R.id.recycle_organization, 67);
        sViewsWithIds.put(R.id.ll_hot_citys, 68);
        sViewsWithIds.put(R.id.recycle_hot_citys, 69);
    }

    public FragmentHomeTabMfgxBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 70 slots equals the 69 id entries plus slot 0 for the root; mapBindings returns the
        // array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable objects are watched, which matches
     * onFieldChange always returning false.
     */
    private FragmentHomeTabMfgxBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match the id table and the superclass parameter order. For example,
        // banner comes from slot 2 (R.id.banner), bannerZx from 39, ivPlantformAd from 54 cast to
        // CusPlayerVideo, and scroll from slot 0, the root.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (com.youth.banner.Banner) bindings[39]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[64]
            , (android.widget.TextView) bindings[55]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[8]
            , (com.dorrano.mingji.ui.banner.CusPlayerVideo) bindings[54]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (com.stx.xhb.pagemenulibrary.PageMenuLayout) bindings[36]
            , (android.support.v7.widget.RecyclerView) bindings[48]
            , (android.support.v7.widget.RecyclerView) bindings[69]
            , (android.support.v7.widget.RecyclerView) bindings[53]
            , (android.support.v7.widget.RecyclerView) bindings[51]
            , (android.support.v7.widget.RecyclerView) bindings[67]
            , (android.support.v7.widget.RecyclerView) bindings[58]
            , (android.widget.RadioGroup) bindings[59]
            , (android.support.v7.widget.RecyclerView) bindings[37]
            , (android.support.v4.widget.NestedScrollView) bindings[0]
            , (com.dorrano.mingji.ui.custom.ScrollTextView) bindings[40]
            , (android.widget.RadioButton) bindings[63]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.RadioButton) bindings[62]
            , (android.widget.RadioButton) bindings[60]
            , (android.widget.RadioButton) bindings[61]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the root's view tag once mapping is done; setRootTag then records this binding on
        // the root view, which is how bind(view) can later find an existing binding.
        this.scroll.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first binding pass, so hasPendingBindings is
        // true right after construction.
        invalidateAll();
    }

    /**
     * Sets bit 0x2 under the lock and requests the rebind outside it, so the scheduled pass sees
     * the flag however the two threads interleave.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set. After construction it stays true until executeBindings
     * clears the flags to 0.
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
     * Only variableId 3 is accepted and routed to setVm, which returns true; any other id changes
     * nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.dorrano.mingji.ui.home.HomeTab0neViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind, and executeBindings
     * reads nothing from mVm.
     */
    @Override
    public void setVm(@Nullable com.dorrano.mingji.ui.home.HomeTab0neViewModel Vm) {
        this.mVm = Vm;
    }

    /**
     * Always false because this binding watches no observable fields, so no field change can mark
     * it dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the dirty flags under the lock; with no bound expressions no view is
     * updated, but hasPendingBindings reports false afterwards.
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
