/*
 * Declares the binding for the fragment_home_tab0ne layout: one final field per view with an id, a
 * bindable HomeTab0neViewModel, and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, filling in DataBindingUtil's default
 * component when none is passed. bind does the same for a view that is already inflated. A
 * subclass supplies the views through the protected constructor, which only assigns them, and
 * implements setVm, while getVm reads the shared mVm field.
 */
package com.dorrano.mingji.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.banner.CusPlayerVideo;
import com.dorrano.mingji.ui.custom.ScrollTextView;
import com.dorrano.mingji.ui.home.HomeTab0neViewModel;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;
import com.youth.banner.Banner;

public abstract class FragmentHomeTab0neBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and never reassigned. Its declared type
     * is what callers can use without casting.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final Banner bannerZx;

    @NonNull
    public final ConstraintLayout clMenu1;

    @NonNull
    public final FrameLayout flSpk;

    @NonNull
    public final FrameLayout flXxk;

    @NonNull
    public final FrameLayout flZbk;

    /**
     * Declared as TextView although named like the image fields, so only TextView methods are
     * available on it; the same holds for imgMfx and imgWypy.
     */
    @NonNull
    public final TextView imgAd;

    @NonNull
    public final TextView imgMfx;

    @NonNull
    public final TextView imgWypy;

    @NonNull
    public final ImageView ivFxyj;

    @NonNull
    public final ImageView ivGkk;

    @NonNull
    public final ImageView ivIndexXtxy;

    @NonNull
    public final ImageView ivIndexXtyj;

    @NonNull
    public final ImageView ivJlb;

    @NonNull
    public final ImageView ivKjmfn;

    @NonNull
    public final ImageView ivLsjz;

    @NonNull
    public final ImageView ivLypk;

    @NonNull
    public final ImageView ivMfjj;

    @NonNull
    public final ImageView ivMfxx;

    @NonNull
    public final ImageView ivMjs;

    @NonNull
    public final ImageView ivMjtt;

    @NonNull
    public final ImageView ivMyf;

    /**
     * Typed as the app's CusPlayerVideo, as is ivPlantformMfx, while ivPlantformWypy below is an
     * IjkVideoView. Code that drives these players has to use each type's own API.
     */
    @NonNull
    public final CusPlayerVideo ivPlantformAd;

    @NonNull
    public final CusPlayerVideo ivPlantformMfx;

    @NonNull
    public final IjkVideoView ivPlantformWypy;

    @NonNull
    public final ImageView ivPmmd;

    @NonNull
    public final ImageView ivRecommendI1;

    @NonNull
    public final ImageView ivRecommendI2;

    @NonNull
    public final ImageView ivSpk;

    @NonNull
    public final ImageView ivTfgx;

    @NonNull
    public final ImageView ivXsjz;

    @NonNull
    public final ImageView ivXxk;

    @NonNull
    public final ImageView ivXyb;

    @NonNull
    public final ImageView ivYdd;

    @NonNull
    public final ImageView ivYdy;

    @NonNull
    public final ImageView ivZbk;

    @NonNull
    public final LinearLayout llContain;

    @NonNull
    public final LinearLayout llEnterOrganization;

    @NonNull
    public final LinearLayout llHotCitys;

    @NonNull
    public final LinearLayout llMfx;

    @NonNull
    public final LinearLayout llRecommend;

    @NonNull
    public final LinearLayout llTabLevel2;

    @NonNull
    public final LinearLayout llTjls;

    /**
     * The only PageMenuLayout here; rvMenus below is a separate RecyclerView.
     */
    @NonNull
    public final PageMenuLayout pageMenuLayout;

    @NonNull
    public final RecyclerView recycleActivity;

    @NonNull
    public final RecyclerView recycleCategory;

    @NonNull
    public final RecyclerView recycleCyby;

    @NonNull
    public final RecyclerView recycleFree;

    @NonNull
    public final RecyclerView recycleHotCitys;

    @NonNull
    public final RecyclerView recycleJczt;

    @NonNull
    public final RecyclerView recycleLive;

    @NonNull
    public final RecyclerView recycleOrganization;

    @NonNull
    public final RecyclerView recycleVideoCourse;

    @NonNull
    public final RecyclerView recycleWypy;

    @NonNull
    public final RecyclerView recycleXlky;

    @NonNull
    public final RelativeLayout rlCyby;

    @NonNull
    public final RelativeLayout rlWypy;

    @NonNull
    public final RelativeLayout rlXlky;

    @NonNull
    public final RecyclerView rvMenus;

    @NonNull
    public final RecyclerView rvtjls;

    /**
     * The tab's scrolling view, typed as NestedScrollView.
     */
    @NonNull
    public final NestedScrollView scroll;

    /**
     * Typed as the app's ScrollTextView from the ui.custom package, not a plain TextView.
     */
    @NonNull
    public final ScrollTextView stv;

    @NonNull
    public final TabLayout tbTitle2;

    @NonNull
    public final TextView tvCybyMore;

    @NonNull
    public final TextView tvEnter;

    @NonNull
    public final TextView tvFreeMore;

    @NonNull
    public final TextView tvFxyj;

    @NonNull
    public final TextView tvGkk;

    @NonNull
    public final TextView tvJlb;

    @NonNull
    public final TextView tvKjmfn;

    @NonNull
    public final TextView tvLive;

    @NonNull
    public final TextView tvLiveMore;

    @NonNull
    public final TextView tvLsjz;

    @NonNull
    public final TextView tvLypk;

    @NonNull
    public final TextView tvMfjj;

    @NonNull
    public final TextView tvMfxx;

    @NonNull
    public final TextView tvMjs;

    @NonNull
    public final TextView tvMyf;

    @NonNull
    public final TextView tvPmmd;

    @NonNull
    public final TextView tvRecommendT1;

    @NonNull
    public final TextView tvRecommendT2;

    @NonNull
    public final TextView tvSqecialMore;

    @NonNull
    public final TextView tvTfgx;

    @NonNull
    public final TextView tvVideoCourse;

    @NonNull
    public final TextView tvVideoCourseMore;

    @NonNull
    public final TextView tvWypyMore;

    @NonNull
    public final TextView tvXlkyMore;

    @NonNull
    public final TextView tvXsjz;

    @NonNull
    public final TextView tvXyb;

    @NonNull
    public final TextView tvYdd;

    @NonNull
    public final TextView tvYdy;

    @Bindable
    protected HomeTab0neViewModel mVm;

    /**
     * Parameters follow alphabetical order of field name, so a caller must pass each view in
     * exactly this position. Two views of the same type passed in swapped positions would compile
     * but end up in the wrong fields.
     */
    protected FragmentHomeTab0neBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Banner banner, Banner bannerZx, ConstraintLayout clMenu1, FrameLayout flSpk,
        FrameLayout flXxk, FrameLayout flZbk, TextView imgAd, TextView imgMfx, TextView imgWypy,
        ImageView ivFxyj, ImageView ivGkk, ImageView ivIndexXtxy, ImageView ivIndexXtyj,
        ImageView ivJlb, ImageView ivKjmfn, ImageView ivLsjz, ImageView ivLypk, ImageView ivMfjj,
        ImageView ivMfxx, ImageView ivMjs, ImageView ivMjtt, ImageView ivMyf,
        CusPlayerVideo ivPlantformAd, CusPlayerVideo ivPlantformMfx,
        IjkVideoView ivPlantformWypy, ImageView ivPmmd, ImageView ivRecommendI1,
        ImageView ivRecommendI2, ImageView ivSpk, ImageView ivTfgx, ImageView ivXsjz,
        ImageView ivXxk, ImageView ivXyb, ImageView ivYdd, ImageView ivYdy, ImageView ivZbk,
        LinearLayout llContain, LinearLayout llEnterOrganization, LinearLayout llHotCitys,
        LinearLayout llMfx, LinearLayout llRecommend, LinearLayout llTabLevel2,
        LinearLayout llTjls, PageMenuLayout pageMenuLayout, RecyclerView recycleActivity,
        RecyclerView recycleCategory, RecyclerView recycleCyby, RecyclerView recycleFree,
        RecyclerView recycleHotCitys, RecyclerView recycleJczt, RecyclerView recycleLive,
        RecyclerView recycleOrganization, RecyclerView recycleVideoCourse,
        RecyclerView recycleWypy, RecyclerView recycleXlky, RelativeLayout rlCyby,
        RelativeLayout rlWypy, RelativeLayout rlXlky, RecyclerView rvMenus, RecyclerView rvtjls,
        NestedScrollView scroll, ScrollTextView stv, TabLayout tbTitle2, TextView tvCybyMore,
        TextView tvEnter, TextView tvFreeMore, TextView tvFxyj, TextView tvGkk, TextView tvJlb,
        TextView tvKjmfn, TextView tvLive, TextView tvLiveMore, TextView tvLsjz, TextView tvLypk,
        TextView tvMfjj, TextView tvMfxx, TextView tvMjs, TextView tvMyf, TextView tvPmmd,
        TextView tvRecommendT1, TextView tvRecommendT2, TextView tvSqecialMore, TextView tvTfgx,
        TextView tvVideoCourse, TextView tvVideoCourseMore, TextView tvWypyMore,
        TextView tvXlkyMore, TextView tvXsjz, TextView tvXyb, TextView tvYdd, TextView tvYdy) {
        // _localFieldCount sizes the base class's table of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain assignments with no null checks; the @NonNull on each field depends on the caller
        // passing real views.
        this.banner = banner;
        this.bannerZx = bannerZx;
        this.clMenu1 = clMenu1;
        this.flSpk = flSpk;
        this.flXxk = flXxk;
        this.flZbk = flZbk;
        this.imgAd = imgAd;
        this.imgMfx = imgMfx;
        this.imgWypy = imgWypy;
        this.ivFxyj = ivFxyj;
        this.ivGkk = ivGkk;
        this.ivIndexXtxy = ivIndexXtxy;
        this.ivIndexXtyj = ivIndexXtyj;
        this.ivJlb = ivJlb;
        this.ivKjmfn = ivKjmfn;
        this.ivLsjz = ivLsjz;
        this.ivLypk = ivLypk;
        this.ivMfjj = ivMfjj;
        this.ivMfxx = ivMfxx;
        this.ivMjs = ivMjs;
        this.ivMjtt = ivMjtt;
        this.ivMyf = ivMyf;
        this.ivPlantformAd = ivPlantformAd;
        this.ivPlantformMfx = ivPlantformMfx;
        this.ivPlantformWypy = ivPlantformWypy;
        this.ivPmmd = ivPmmd;
        this.ivRecommendI1 = ivRecommendI1;
        this.ivRecommendI2 = ivRecommendI2;
        this.ivSpk = ivSpk;
        this.ivTfgx = ivTfgx;
        this.ivXsjz = ivXsjz;
        this.ivXxk = ivXxk;
        this.ivXyb = ivXyb;
        this.ivYdd = ivYdd;
        this.ivYdy = ivYdy;
        this.ivZbk = ivZbk;
        this.llContain = llContain;
        this.llEnterOrganization = llEnterOrganization;
        this.llHotCitys = llHotCitys;
        this.llMfx = llMfx;
        this.llRecommend = llRecommend;
        this.llTabLevel2 = llTabLevel2;
        this.llTjls = llTjls;
        this.pageMenuLayout = pageMenuLayout;
        this.recycleActivity = recycleActivity;
        this.recycleCategory = recycleCategory;
        this.recycleCyby = recycleCyby;
        this.recycleFree = recycleFree;
        this.recycleHotCitys = recycleHotCitys;
        this.recycleJczt = recycleJczt;
        this.recycleLive = recycleLive;
        this.recycleOrganization = recycleOrganization;
        this.recycleVideoCourse = recycleVideoCourse;
        this.recycleWypy = recycleWypy;
        this.recycleXlky = recycleXlky;
        this.rlCyby = rlCyby;
        this.rlWypy = rlWypy;
        this.rlXlky = rlXlky;
        this.rvMenus = rvMenus;
        this.rvtjls = rvtjls;
        this.scroll = scroll;
        this.stv = stv;
        this.tbTitle2 = tbTitle2;
        this.tvCybyMore = tvCybyMore;
        this.tvEnter = tvEnter;
        this.tvFreeMore = tvFreeMore;
        this.tvFxyj = tvFxyj;
        this.tvGkk = tvGkk;
        this.tvJlb = tvJlb;
        this.tvKjmfn = tvKjmfn;
        this.tvLive = tvLive;
        this.tvLiveMore = tvLiveMore;
        this.tvLsjz = tvLsjz;
        this.tvLypk = tvLypk;
        this.tvMfjj = tvMfjj;
        this.tvMfxx = tvMfxx;
        this.tvMjs = tvMjs;
        this.tvMyf = tvMyf;
        this.tvPmmd = tvPmmd;
        this.tvRecommendT1 = tvRecommendT1;
        this.tvRecommendT2 = tvRecommendT2;
        this.tvSqecialMore = tvSqecialMore;
        this.tvTfgx = tvTfgx;
        this.tvVideoCourse = tvVideoCourse;
        this.tvVideoCourseMore = tvVideoCourseMore;
        this.tvWypyMore = tvWypyMore;
        this.tvXlkyMore = tvXlkyMore;
        this.tvXsjz = tvXsjz;
        this.tvXyb = tvXyb;
        this.tvYdd = tvYdd;
        this.tvYdy = tvYdy;
    }

    /**
     * Implemented by the subclass, which decides whether setting the model also schedules a
     * rebind.
     */
    public abstract void setVm(@Nullable HomeTab0neViewModel vm);

    @Nullable
    public HomeTab0neViewModel getVm() {
        // Returns null until a model has been set.
        return mVm;
    }

    @NonNull
    public static FragmentHomeTab0neBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, then inflates with a null parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeTab0neBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeTab0neBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_home_tab0ne and returns the binding built for
        // the inflated view. When attachToRoot is true the view is added to root; otherwise root
        // is used only for layout parameters.
        return ViewDataBinding.<FragmentHomeTab0neBinding>inflateInternal(inflater, R.layout.fragment_home_tab0ne, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentHomeTab0neBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent, so the layout's root view gets no layout parameters from a
        // container until it is added somewhere.
        return ViewDataBinding.<FragmentHomeTab0neBinding>inflateInternal(inflater, R.layout.fragment_home_tab0ne, null, false, component);
    }

    public static FragmentHomeTab0neBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeTab0neBinding bind(@NonNull View view, @Nullable Object component) {
        // Obtains the binding for view under this layout id and casts it to this type.
        return (FragmentHomeTab0neBinding)bind(component, view, R.layout.fragment_home_tab0ne);
    }
}
