/*
 * Binds the home tab layout's views to one typed object. A static table gives each view id a slot
 * number, and the library fills a 91-entry array from the view tree under root. The constructor
 * then hands each slot, cast to its view type, to the superclass constructor. The vm model can be
 * set through setVm or through setVariable with id 3, but executeBindings reads nothing from it
 * and only takes and clears the dirty flags under the object lock. invalidateAll runs once at the
 * end of construction to mark the binding dirty and request a rebind, and hasPendingBindings
 * reports true until executeBindings clears the flags.
 */
package com.dorrano.mingji.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorrano.mingji.R;

/**
 * The superclass receives every view through its constructor and holds scroll and mVm, while this
 * class only maps ids to slots and implements the rebinding hooks.
 */
public class FragmentHomeTab0neBindingImpl extends FragmentHomeTab0neBinding  {

    /**
     * Stays null, so mapBindings has no included sub-layouts to bind separately for this layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array that mapBindings fills. Slot 0 is
     * missing from the table because it holds the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 90 without gaps. For example, R.id.banner maps to 2, so the view
        // with that id lands in bindings[2] and becomes the first view argument of the super
        // constructor.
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
        sViewsWithIds.put(R.id.tv_free_more, 68);
        sViewsWithIds.put(R.id.recycle_free, 69);
        sViewsWithIds.put(R.id.iv_plantform_mfx, 70);
        sViewsWithIds.put(R.id.img_mfx, 71);
        sViewsWithIds.put(R.id.tb_title2, 72);
        sViewsWithIds.put(R.id.ll_tab_level2, 73);
        sViewsWithIds.put(R.id.recycle_category, 74);
        sViewsWithIds.put(R.id.iv_plantform_wypy, 75);
        sViewsWithIds.put(R.id.img_wypy, 76);
        sViewsWithIds.put(R.id.rl_wypy, 77);
        sViewsWithIds.put(R.id.tv_wypy_more, 78);
        sViewsWithIds.put(R.id.recycle_wypy, 79);
        sViewsWithIds.put(R.id.rl_cyby, 80);
        sViewsWithIds.put(R.id.tv_cyby_more, 81);
        sViewsWithIds.put(R.id.recycle_cyby, 82);
        sViewsWithIds.put(R.id.rl_xlky, 83);
        sViewsWithIds.put(R.id.tv_xlky_more, 84);
        sViewsWithIds.put(R.id.recycle_xlky, 85);
        sViewsWithIds.put(R.id.ll_enter_organization, 86);
        sViewsWithIds.put(R.id.tv_enter, 87);
        sViewsWithIds.put(R.id.recycle_organization, 88);
        sViewsWithIds.put(R.id.ll_hot_citys, 89);
        sViewsWithIds.put(R.id.recycle_hot_citys, 90);
    }

    /**
     * Entry point when this layout is inflated or bound: mapBindings walks the tree under root and
     * returns the slot array that the private constructor unpacks.
     */
    public FragmentHomeTab0neBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 91 is the array size, which must be at least one more than the highest slot in
        // sViewsWithIds: 90 plus 1 for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 91, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTab0neBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so nothing is ever registered for
        // onFieldChange. The casts follow the superclass constructor's parameter order, not slot
        // order, and each cast type must match the view at that slot or a ClassCastException is
        // thrown here.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (com.youth.banner.Banner) bindings[47]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[76]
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
            , (com.dorrano.mingji.ui.banner.CusPlayerVideo) bindings[70]
            , (com.dueeeke.videoplayer.player.IjkVideoView) bindings[75]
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
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[50]
            , (com.stx.xhb.pagemenulibrary.PageMenuLayout) bindings[36]
            , (android.support.v7.widget.RecyclerView) bindings[56]
            , (android.support.v7.widget.RecyclerView) bindings[74]
            , (android.support.v7.widget.RecyclerView) bindings[82]
            , (android.support.v7.widget.RecyclerView) bindings[69]
            , (android.support.v7.widget.RecyclerView) bindings[90]
            , (android.support.v7.widget.RecyclerView) bindings[61]
            , (android.support.v7.widget.RecyclerView) bindings[59]
            , (android.support.v7.widget.RecyclerView) bindings[88]
            , (android.support.v7.widget.RecyclerView) bindings[66]
            , (android.support.v7.widget.RecyclerView) bindings[79]
            , (android.support.v7.widget.RecyclerView) bindings[85]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.RelativeLayout) bindings[77]
            , (android.widget.RelativeLayout) bindings[83]
            , (android.support.v7.widget.RecyclerView) bindings[37]
            , (android.support.v7.widget.RecyclerView) bindings[67]
            , (android.support.v4.widget.NestedScrollView) bindings[0]
            , (com.dorrano.mingji.ui.custom.ScrollTextView) bindings[48]
            , (android.support.design.widget.TabLayout) bindings[72]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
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
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            );
        // scroll holds slot 0, which is the root view, and its tag is cleared before setRootTag
        // stores this binding on the same view.
        this.scroll.setTag(null);
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding find it
        // later from the view alone.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replaces that value
        // with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough, because the flags are only ever tested against zero.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock, and it schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the 64-bit flags under the same lock that invalidateAll and executeBindings use to
        // write them, so a torn value is never seen.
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
        // 3 is the generated id of the "vm" variable
        if (3 == variableId) {
            // A value of any other type throws ClassCastException, while null passes the cast and
            // clears the model.
            setVm((com.dorrano.mingji.ui.home.HomeTab0neViewModel) variable);
        }
        else {
            // Unknown ids return false, which lets the caller tell that the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorrano.mingji.ui.home.HomeTab0neViewModel Vm) {
        // Only stores the model: no dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing from vm.
        this.mVm = Vm;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so each invalidation is consumed by
        // exactly one pass, and since no view depends on vm, nothing else happens.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declared 0 observable local fields, so there is never a change to report
        // and false is always returned.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
