/*
 * Connects a home-tab fragment layout to its views and a HomeTab0neViewModel slot. The public
 * constructor has mapBindings walk the inflated tree into a 95-slot array, using the static
 * id-to-slot table. The private constructor casts each slot and hands the views to the superclass
 * fields in that class's parameter order. invalidateAll, hasPendingBindings and executeBindings
 * share the mDirtyFlags word under a lock on this. No binding expression reads the model, so
 * executeBindings only clears that word.
 */
package com.dorrano.mingji.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.home.HomeTab0neViewModel;

public class FragmentHomeTabTssyBindingImpl extends FragmentHomeTabTssyBinding  {

    /**
     * Null means the layout declares no included layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 1 through 94 are each used
        // once. Slot 0 is not in this table because mapBindings puts the root view there.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.ll_contain goes to slot 1 and R.id.banner to slot 2. The private
        // constructor reads those slots back by the same numbers, so a renumbered entry here must
        // be matched there.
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
        sViewsWithIds.put(R.id.iv_index_xtxy, 38);
        sViewsWithIds.put(R.id.iv_index_xtyj, 39);
        sViewsWithIds.put(R.id.fl_zbk, 40);
        sViewsWithIds.put(R.id.iv_zbk, 41);
        sViewsWithIds.put(R.id.fl_spk, 42);
        sViewsWithIds.put(R.id.iv_spk, 43);
        sViewsWithIds.put(R.id.fl_xxk, 44);
        sViewsWithIds.put(R.id.iv_xxk, 45);
        sViewsWithIds.put(R.id.iv_mjtt, 46);
        sViewsWithIds.put(R.id.banner_zx, 47);
        sViewsWithIds.put(R.id.stv, 48);
        sViewsWithIds.put(R.id.ll_recommend, 49);
        sViewsWithIds.put(R.id.ll_tjls, 50);
        sViewsWithIds.put(R.id.tv_recommend_t1, 51);
        sViewsWithIds.put(R.id.iv_recommend_i1, 52);
        sViewsWithIds.put(R.id.ll_mfx, 53);
        sViewsWithIds.put(R.id.tv_recommend_t2, 54);
        sViewsWithIds.put(R.id.iv_recommend_i2, 55);
        sViewsWithIds.put(R.id.recycle_activity, 56);
        sViewsWithIds.put(R.id.tvLive, 57);
        sViewsWithIds.put(R.id.tv_live_more, 58);
        sViewsWithIds.put(R.id.recycle_live, 59);
        sViewsWithIds.put(R.id.tv_sqecial_more, 60);
        sViewsWithIds.put(R.id.recycle_jczt, 61);
        sViewsWithIds.put(R.id.iv_plantform_ad, 62);
        sViewsWithIds.put(R.id.img_ad, 63);
        sViewsWithIds.put(R.id.tvVideoCourse, 64);
        sViewsWithIds.put(R.id.tv_video_course_more, 65);
        sViewsWithIds.put(R.id.recycle_video_course, 66);
        sViewsWithIds.put(R.id.rvtjls, 67);
        sViewsWithIds.put(R.id.tv_tjls_more, 68);
        sViewsWithIds.put(R.id.tv_free_more, 69);
        sViewsWithIds.put(R.id.recycle_free, 70);
        sViewsWithIds.put(R.id.iv_plantform_mfx, 71);
        sViewsWithIds.put(R.id.img_mfx, 72);
        sViewsWithIds.put(R.id.tb_title2, 73);
        sViewsWithIds.put(R.id.ll_tab_level2, 74);
        sViewsWithIds.put(R.id.recycle_category, 75);
        sViewsWithIds.put(R.id.iv_plantform_wypy, 76);
        sViewsWithIds.put(R.id.img_wypy, 77);
        sViewsWithIds.put(R.id.rl_xlzc, 78);
        sViewsWithIds.put(R.id.tv_xlzc, 79);
        sViewsWithIds.put(R.id.tv_xlzc_more, 80);
        sViewsWithIds.put(R.id.recycle_wypy, 81);
        sViewsWithIds.put(R.id.rl_hlw, 82);
        sViewsWithIds.put(R.id.tv_hlw, 83);
        sViewsWithIds.put(R.id.tv_hlw_more, 84);
        sViewsWithIds.put(R.id.recycle_cyby, 85);
        sViewsWithIds.put(R.id.rl_sypx, 86);
        sViewsWithIds.put(R.id.tv_sypx, 87);
        sViewsWithIds.put(R.id.tv_sypx_more, 88);
        sViewsWithIds.put(R.id.recycle_xlky, 89);
        sViewsWithIds.put(R.id.ll_enter_organization, 90);
        sViewsWithIds.put(R.id.tv_enter, 91);
        sViewsWithIds.put(R.id.recycle_organization, 92);
        sViewsWithIds.put(R.id.ll_hot_citys, 93);
        sViewsWithIds.put(R.id.recycle_hot_citys, 94);
    }

    public FragmentHomeTabTssyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 95 is the array length: one more than the highest slot, 94, so that slot 0 can hold the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 95, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTabTssyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, bindings[2] and bindings[47] are the first two arguments and both are cast to
        // Banner. If a slot holds a different widget type than its cast, the cast throws
        // ClassCastException. The 0 passed before them means no observable fields are registered,
        // which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (com.youth.banner.Banner) bindings[47]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[77]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[8]
            , (com.dorrano.mingji.ui.banner.CusPlayerVideo) bindings[62]
            , (com.dorrano.mingji.ui.banner.CusPlayerVideo) bindings[71]
            , (com.dueeeke.videoplayer.player.IjkVideoView) bindings[76]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[50]
            , (com.stx.xhb.pagemenulibrary.PageMenuLayout) bindings[36]
            , (android.support.v7.widget.RecyclerView) bindings[56]
            , (android.support.v7.widget.RecyclerView) bindings[75]
            , (android.support.v7.widget.RecyclerView) bindings[85]
            , (android.support.v7.widget.RecyclerView) bindings[70]
            , (android.support.v7.widget.RecyclerView) bindings[94]
            , (android.support.v7.widget.RecyclerView) bindings[61]
            , (android.support.v7.widget.RecyclerView) bindings[59]
            , (android.support.v7.widget.RecyclerView) bindings[92]
            , (android.support.v7.widget.RecyclerView) bindings[66]
            , (android.support.v7.widget.RecyclerView) bindings[81]
            , (android.support.v7.widget.RecyclerView) bindings[89]
            , (android.widget.RelativeLayout) bindings[82]
            , (android.widget.RelativeLayout) bindings[86]
            , (android.widget.RelativeLayout) bindings[78]
            , (android.support.v7.widget.RecyclerView) bindings[37]
            , (android.support.v7.widget.RecyclerView) bindings[67]
            , (android.support.v4.widget.NestedScrollView) bindings[0]
            , (com.dorrano.mingji.ui.custom.ScrollTextView) bindings[48]
            , (android.support.design.widget.TabLayout) bindings[73]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag on the root scroll view, the slot-0 view that mapBindings read while
        // matching views.
        this.scroll.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first scheduled pass sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets. It stays set until executeBindings
                // clears the whole word.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock. It only schedules the pass and does not run executeBindings
        // inline.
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
        if (3 == variableId) {
            setVm((HomeTab0neViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable HomeTab0neViewModel Vm) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
