/*
 * Binds the views of the fragment_home_tab_tssy layout to typed fields, so fragment code can reach
 * banners, video players, lists, tabs and text labels without looking each one up by id. A binding
 * object comes from one of the static inflate methods, which build a fresh view tree, or from
 * bind, which wraps a tree that already exists. Both paths go through the data binding library and
 * pass it this layout's resource id. The library then calls the protected constructor, which
 * stores each view reference in its final field. An optional HomeTab0neViewModel is held in mVm
 * and read back through getVm.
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

/**
 * The class is abstract because setVm has no body here. A concrete subclass must decide how a new
 * view model is stored and how it reaches the views.
 */
public abstract class FragmentHomeTabTssyBinding extends ViewDataBinding {
  /**
   * Each public field is final and is assigned exactly once, in the constructor. After
   * construction a field keeps pointing at the same view for the life of this binding.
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
   * imgAd, imgMfx and imgWypy are TextViews even though they carry the img prefix. Code that uses
   * them must treat them as text views, not image views.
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
   * ivPlantformAd and ivPlantformMfx are typed as CusPlayerVideo, not ImageView, so the iv prefix
   * does not tell you the view type.
   */
  @NonNull
  public final CusPlayerVideo ivPlantformAd;

  @NonNull
  public final CusPlayerVideo ivPlantformMfx;

  /**
   * ivPlantformWypy uses IjkVideoView from the dueeeke video player library, a different player
   * type from the two CusPlayerVideo fields above it.
   */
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
  public final RelativeLayout rlHlw;

  @NonNull
  public final RelativeLayout rlSypx;

  @NonNull
  public final RelativeLayout rlXlzc;

  /**
   * rvMenus and rvtjls are RecyclerViews too, even though they do not use the recycle prefix of
   * the other lists.
   */
  @NonNull
  public final RecyclerView rvMenus;

  @NonNull
  public final RecyclerView rvtjls;

  /**
   * The NestedScrollView is exposed as its own field, so code can control or observe the scroll
   * position of the page.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ScrollTextView stv;

  @NonNull
  public final TabLayout tbTitle2;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvFreeMore;

  @NonNull
  public final TextView tvFxyj;

  @NonNull
  public final TextView tvGkk;

  @NonNull
  public final TextView tvHlw;

  @NonNull
  public final TextView tvHlwMore;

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
  public final TextView tvSypx;

  @NonNull
  public final TextView tvSypxMore;

  @NonNull
  public final TextView tvTfgx;

  @NonNull
  public final TextView tvTjlsMore;

  @NonNull
  public final TextView tvVideoCourse;

  @NonNull
  public final TextView tvVideoCourseMore;

  @NonNull
  public final TextView tvXlzc;

  @NonNull
  public final TextView tvXlzcMore;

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
   * The views arrive already resolved, so this constructor performs no lookups. _localFieldCount
   * is handed to ViewDataBinding, which uses it to size its tracking of observed fields. The
   * arguments are matched by position, so reordering them, or the matching fields, would silently
   * swap views of the same type, such as two TextViews.
   */
  protected FragmentHomeTabTssyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, Banner bannerZx, ConstraintLayout clMenu1, FrameLayout flSpk,
      FrameLayout flXxk, FrameLayout flZbk, TextView imgAd, TextView imgMfx, TextView imgWypy,
      ImageView ivFxyj, ImageView ivGkk, ImageView ivIndexXtxy, ImageView ivIndexXtyj,
      ImageView ivJlb, ImageView ivKjmfn, ImageView ivLsjz, ImageView ivLypk, ImageView ivMfjj,
      ImageView ivMfxx, ImageView ivMjs, ImageView ivMjtt, ImageView ivMyf,
      CusPlayerVideo ivPlantformAd, CusPlayerVideo ivPlantformMfx, IjkVideoView ivPlantformWypy,
      ImageView ivPmmd, ImageView ivRecommendI1, ImageView ivRecommendI2, ImageView ivSpk,
      ImageView ivTfgx, ImageView ivXsjz, ImageView ivXxk, ImageView ivXyb, ImageView ivYdd,
      ImageView ivYdy, ImageView ivZbk, LinearLayout llContain, LinearLayout llEnterOrganization,
      LinearLayout llHotCitys, LinearLayout llMfx, LinearLayout llRecommend, LinearLayout llTabLevel2,
      LinearLayout llTjls, PageMenuLayout pageMenuLayout, RecyclerView recycleActivity,
      RecyclerView recycleCategory, RecyclerView recycleCyby, RecyclerView recycleFree,
      RecyclerView recycleHotCitys, RecyclerView recycleJczt, RecyclerView recycleLive,
      RecyclerView recycleOrganization, RecyclerView recycleVideoCourse, RecyclerView recycleWypy,
      RecyclerView recycleXlky, RelativeLayout rlHlw, RelativeLayout rlSypx, RelativeLayout rlXlzc,
      RecyclerView rvMenus, RecyclerView rvtjls, NestedScrollView scroll, ScrollTextView stv,
      TabLayout tbTitle2, TextView tvEnter, TextView tvFreeMore, TextView tvFxyj, TextView tvGkk,
      TextView tvHlw, TextView tvHlwMore, TextView tvJlb, TextView tvKjmfn, TextView tvLive,
      TextView tvLiveMore, TextView tvLsjz, TextView tvLypk, TextView tvMfjj, TextView tvMfxx,
      TextView tvMjs, TextView tvMyf, TextView tvPmmd, TextView tvRecommendT1,
      TextView tvRecommendT2, TextView tvSqecialMore, TextView tvSypx, TextView tvSypxMore,
      TextView tvTfgx, TextView tvTjlsMore, TextView tvVideoCourse, TextView tvVideoCourseMore,
      TextView tvXlzc, TextView tvXlzcMore, TextView tvXsjz, TextView tvXyb, TextView tvYdd,
      TextView tvYdy) {
    // The super call must come first in a Java constructor. It records the binding component and
    // the root view before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // These assignments only copy references. No view is checked for null here, despite the
    // @NonNull annotations on the fields.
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
    this.rlHlw = rlHlw;
    this.rlSypx = rlSypx;
    this.rlXlzc = rlXlzc;
    this.rvMenus = rvMenus;
    this.rvtjls = rvtjls;
    this.scroll = scroll;
    this.stv = stv;
    this.tbTitle2 = tbTitle2;
    this.tvEnter = tvEnter;
    this.tvFreeMore = tvFreeMore;
    this.tvFxyj = tvFxyj;
    this.tvGkk = tvGkk;
    this.tvHlw = tvHlw;
    this.tvHlwMore = tvHlwMore;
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
    this.tvSypx = tvSypx;
    this.tvSypxMore = tvSypxMore;
    this.tvTfgx = tvTfgx;
    this.tvTjlsMore = tvTjlsMore;
    this.tvVideoCourse = tvVideoCourse;
    this.tvVideoCourseMore = tvVideoCourseMore;
    this.tvXlzc = tvXlzc;
    this.tvXlzcMore = tvXlzcMore;
    this.tvXsjz = tvXsjz;
    this.tvXyb = tvXyb;
    this.tvYdd = tvYdd;
    this.tvYdy = tvYdy;
  }

  /**
   * vm may be null, which clears the model. Subclasses implement this and are expected to update
   * mVm.
   */
  public abstract void setVm(@Nullable HomeTab0neViewModel vm);

  /**
   * This only returns mVm, so it gives back whatever setVm last stored, or null if setVm was never
   * called.
   */
  @Nullable
  public HomeTab0neViewModel getVm() {
    return mVm;
  }

  /**
   * This delegates with the app-wide default binding component from DataBindingUtil. The resulting
   * tree is built with no parent and is not attached to any view group.
   */
  @NonNull
  public static FragmentHomeTabTssyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentHomeTabTssyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent passed is null and attachToRoot is false. The inflated root therefore gets no
    // layout parameters from a parent, and the caller must add the root view to the hierarchy
    // itself.
    return ViewDataBinding.<FragmentHomeTabTssyBinding>inflateInternal(inflater, R.layout.fragment_home_tab_tssy, null, false, component);
  }

  /**
   * This is the usual entry point inside a fragment's onCreateView. Pass the container as root and
   * false for attachToRoot, so the layout params are resolved against the container while the
   * fragment adds the view itself.
   */
  @NonNull
  public static FragmentHomeTabTssyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This fills in the default component and forwards to the four-argument overload, so both
    // forms share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentHomeTabTssyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_home_tab_tssy, which is why this class can return its own
    // type from inflateInternal. When attachToRoot is true and root is not null, the new tree is
    // added to root as part of inflation.
    return ViewDataBinding.<FragmentHomeTabTssyBinding>inflateInternal(inflater, R.layout.fragment_home_tab_tssy, root, attachToRoot, component);
  }

  /**
   * Use this when the layout has already been inflated by other means. The view passed must be the
   * root of a fragment_home_tab_tssy tree, so that the library can locate the child views for each
   * field.
   */
  public static FragmentHomeTabTssyBinding bind(@NonNull View view) {
    // This forwards with the default component, mirroring how the inflate overloads delegate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentHomeTabTssyBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls the static ViewDataBinding.bind, which returns the base type, so the cast is
    // needed. The layout id argument tells the library which layout's binding class to construct
    // for this view.
    return (FragmentHomeTabTssyBinding)bind(component, view, R.layout.fragment_home_tab_tssy);
  }
}
