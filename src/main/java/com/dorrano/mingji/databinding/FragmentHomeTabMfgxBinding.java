/*
 * Holds a typed, final reference to each view with an id in the layout
 * R.layout.fragment_home_tab_mfgx, plus one bindable view-model slot. The static inflate and bind
 * factories all pass that layout id to ViewDataBinding, which returns a concrete subclass. That
 * subclass finds each view and hands it to the protected constructor. Callers read the view fields
 * directly and may store a HomeTab0neViewModel through setVm. getVm returns whatever was last
 * stored. Because the class is abstract, it fixes which views are exposed and in what types, while
 * the subclass decides how setVm and the binding pass behave.
 */
package com.dorrano.mingji.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.banner.CusPlayerVideo;
import com.dorrano.mingji.ui.custom.ScrollTextView;
import com.dorrano.mingji.ui.home.HomeTab0neViewModel;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;
import com.youth.banner.Banner;

/**
 * Abstract so the layout's concrete binding supplies setVm and the binding pass, while code
 * depending on this type only sees the view fields and factories.
 */
public abstract class FragmentHomeTabMfgxBinding extends ViewDataBinding {


    @NonNull

    public final Banner banner;


    @NonNull

    public final Banner bannerZx;


    @NonNull

    public final ConstraintLayout clMenu1;


    @NonNull

    public final FrameLayout flMfgxGoods;


    /**
     * Despite the img prefix this is a TextView, so code must treat it as text, not as an image
     * target.
     */
    @NonNull

    public final TextView imgAd;


    @NonNull

    public final ImageView ivFxyj;


    @NonNull

    public final ImageView ivGkk;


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
     * Typed as CusPlayerVideo rather than ImageView despite the iv prefix, so ImageView calls
     * cannot be made on it.
     */
    @NonNull

    public final CusPlayerVideo ivPlantformAd;


    @NonNull

    public final ImageView ivPmmd;


    @NonNull

    public final ImageView ivRecommendI1;


    @NonNull

    public final ImageView ivRecommendI2;


    @NonNull

    public final ImageView ivTfgx;


    @NonNull

    public final ImageView ivXsjz;


    @NonNull

    public final ImageView ivXyb;


    @NonNull

    public final ImageView ivYdd;


    @NonNull

    public final ImageView ivYdy;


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

    public final LinearLayout llTjls;


    @NonNull

    public final PageMenuLayout pageMenuLayout;


    @NonNull

    public final RecyclerView recycleActivity;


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

    public final RadioGroup rgMfgx;


    @NonNull

    public final RecyclerView rvMenus;


    /**
     * The subclass fills this from slot 0, the layout's root, so this scroll view is also what
     * getRoot returns.
     */
    @NonNull

    public final NestedScrollView scroll;


    @NonNull

    public final ScrollTextView stv;


    /**
     * A RadioButton, not a plain TextView, so its checked state can change along with its text.
     */
    @NonNull

    public final RadioButton tvClassify;


    @NonNull

    public final TextView tvEnter;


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


    /**
     * This and the next two sort fields are RadioButtons, so checking one can change checked
     * state, unlike the plain TextView fields around them.
     */
    @NonNull

    public final RadioButton tvSortJg;


    @NonNull

    public final RadioButton tvSortJx;


    @NonNull

    public final RadioButton tvSortXp;


    @NonNull

    public final TextView tvSqecialMore;


    @NonNull

    public final TextView tvTfgx;


    @NonNull

    public final TextView tvVideoCourse;


    @NonNull

    public final TextView tvVideoCourseMore;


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
     * The parameter order is a contract: the subclass passes the views positionally, so reordering
     * or inserting a parameter here without changing that call would put views of the wrong role
     * or type into fields. _localFieldCount tells the superclass how many observable fields it
     * must track.
     */
    protected FragmentHomeTabMfgxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner, Banner bannerZx, ConstraintLayout clMenu1, FrameLayout flMfgxGoods
        , TextView imgAd, ImageView ivFxyj, ImageView ivGkk, ImageView ivJlb, ImageView ivKjmfn
        , ImageView ivLsjz, ImageView ivLypk, ImageView ivMfjj, ImageView ivMfxx, ImageView ivMjs
        , ImageView ivMjtt, ImageView ivMyf, CusPlayerVideo ivPlantformAd, ImageView ivPmmd
        , ImageView ivRecommendI1, ImageView ivRecommendI2, ImageView ivTfgx, ImageView ivXsjz
        , ImageView ivXyb, ImageView ivYdd, ImageView ivYdy, LinearLayout llContain
        , LinearLayout llEnterOrganization, LinearLayout llHotCitys, LinearLayout llMfx
        , LinearLayout llRecommend, LinearLayout llTjls, PageMenuLayout pageMenuLayout
        , RecyclerView recycleActivity, RecyclerView recycleHotCitys, RecyclerView recycleJczt
        , RecyclerView recycleLive, RecyclerView recycleOrganization
        , RecyclerView recycleVideoCourse, RadioGroup rgMfgx, RecyclerView rvMenus
        , NestedScrollView scroll, ScrollTextView stv, RadioButton tvClassify, TextView tvEnter
        , TextView tvFxyj, TextView tvGkk, TextView tvJlb, TextView tvKjmfn, TextView tvLive
        , TextView tvLiveMore, TextView tvLsjz, TextView tvLypk, TextView tvMfjj, TextView tvMfxx
        , TextView tvMjs, TextView tvMyf, TextView tvPmmd, TextView tvRecommendT1
        , TextView tvRecommendT2, RadioButton tvSortJg, RadioButton tvSortJx, RadioButton tvSortXp
        , TextView tvSqecialMore, TextView tvTfgx, TextView tvVideoCourse
        , TextView tvVideoCourseMore, TextView tvXsjz, TextView tvXyb, TextView tvYdd
        , TextView tvYdy) {
        // Java requires the superclass constructor first; the field assignments follow and only
        // copy references, with no views created here.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bannerZx = bannerZx;
        this.clMenu1 = clMenu1;
        this.flMfgxGoods = flMfgxGoods;
        this.imgAd = imgAd;
        this.ivFxyj = ivFxyj;
        this.ivGkk = ivGkk;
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
        this.ivPmmd = ivPmmd;
        this.ivRecommendI1 = ivRecommendI1;
        this.ivRecommendI2 = ivRecommendI2;
        this.ivTfgx = ivTfgx;
        this.ivXsjz = ivXsjz;
        this.ivXyb = ivXyb;
        this.ivYdd = ivYdd;
        this.ivYdy = ivYdy;
        this.llContain = llContain;
        this.llEnterOrganization = llEnterOrganization;
        this.llHotCitys = llHotCitys;
        this.llMfx = llMfx;
        this.llRecommend = llRecommend;
        this.llTjls = llTjls;
        this.pageMenuLayout = pageMenuLayout;
        this.recycleActivity = recycleActivity;
        this.recycleHotCitys = recycleHotCitys;
        this.recycleJczt = recycleJczt;
        this.recycleLive = recycleLive;
        this.recycleOrganization = recycleOrganization;
        this.recycleVideoCourse = recycleVideoCourse;
        this.rgMfgx = rgMfgx;
        this.rvMenus = rvMenus;
        this.scroll = scroll;
        this.stv = stv;
        this.tvClassify = tvClassify;
        this.tvEnter = tvEnter;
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
        this.tvSortJg = tvSortJg;
        this.tvSortJx = tvSortJx;
        this.tvSortXp = tvSortXp;
        this.tvSqecialMore = tvSqecialMore;
        this.tvTfgx = tvTfgx;
        this.tvVideoCourse = tvVideoCourse;
        this.tvVideoCourseMore = tvVideoCourseMore;
        this.tvXsjz = tvXsjz;
        this.tvXyb = tvXyb;
        this.tvYdd = tvYdd;
        this.tvYdy = tvYdy;
    }

    /**
     * Left to the subclass; stores the view model in mVm and decides whether a rebind follows.
     */
    public abstract void setVm(@Nullable HomeTab0neViewModel vm);

    @Nullable
    public HomeTab0neViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates under an optional parent using the library's default component; attachToRoot
     * behaves as in LayoutInflater, adding the root to the parent only when true.
     */
    @NonNull
    public static FragmentHomeTabMfgxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Kept for callers supplying their own binding component; inflateInternal uses the layout id
     * to build the concrete binding for the inflated tree.
     */
    @NonNull
    @Deprecated
    public static FragmentHomeTabMfgxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeTabMfgxBinding>inflateInternal(inflater, R.layout.fragment_home_tab_mfgx, root, attachToRoot, component);
    }

    /**
     * For inflating with no parent, e.g. a view later added by hand; forwards with the default
     * component.
     */
    @NonNull
    public static FragmentHomeTabMfgxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeTabMfgxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the layout root's own layout parameters are
        // not resolved against any parent, so whoever adds the root must supply them.
        return ViewDataBinding.<FragmentHomeTabMfgxBinding>inflateInternal(inflater, R.layout.fragment_home_tab_mfgx, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout using the default component instead of
     * inflating anew.
     */
    public static FragmentHomeTabMfgxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeTabMfgxBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library choose this layout's binding class; the cast holds only
        // for a view inflated from fragment_home_tab_mfgx.
        return (FragmentHomeTabMfgxBinding)bind(component, view, R.layout.fragment_home_tab_mfgx);
    }
}
