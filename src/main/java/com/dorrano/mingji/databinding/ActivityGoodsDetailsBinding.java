/*
 * Holds the views of the activity_goods_details layout, with one public final field for each view
 * that has an id, and a bindable slot for a GoodsDetailsViewModel. A concrete subclass looks up
 * the views, passes them to the protected constructor and implements setVm; mVm starts null and
 * getVm returns whatever the subclass has stored. The static inflate and bind overloads that take
 * no component fetch DataBindingUtil's default component and delegate to the deprecated overloads
 * that take it as an Object. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_goods_details and cast the result to this type.
 */
package com.dorrano.mingji.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrano.mingji.R;

/**
 * Abstract, so the subclass tied to the layout supplies setVm and the binding logic; callers hold
 * this type and reach views through its fields instead of findViewById.
 */
public abstract class ActivityGoodsDetailsBinding extends android.databinding.ViewDataBinding {

    /**
     * Image carousel from the com.youth.banner library; like every view field here it is final,
     * set once in the constructor and marked non-null, so removing its id from the layout means
     * removing the field and its constructor parameter too.
     */
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.support.v7.widget.CardView cimg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTeacher;
    @NonNull
    public final android.widget.ImageView imgBgCover;
    @NonNull
    public final android.widget.ImageView ivBack2;
    @NonNull
    public final android.widget.ImageView ivGoodsPic;
    @NonNull
    public final android.widget.ImageView ivTeacherHead;
    @NonNull
    public final android.widget.LinearLayout llColl;
    @NonNull
    public final android.widget.LinearLayout llFanli;
    @NonNull
    public final android.widget.LinearLayout llJyps;
    @NonNull
    public final android.widget.LinearLayout llKechengDetail;
    @NonNull
    public final android.widget.LinearLayout llQtwly;
    @NonNull
    public final android.widget.LinearLayout llShangpinDetail;
    @NonNull
    public final android.widget.LinearLayout llXx;
    @NonNull
    public final android.widget.LinearLayout llZqbz;
    /**
     * Typed as the project's BannerVideoView from ui.banner, so its own methods can be called
     * without a cast.
     */
    @NonNull
    public final com.dorrano.mingji.ui.banner.BannerVideoView player;
    @NonNull
    public final android.widget.RelativeLayout rlGotoStore;
    @NonNull
    public final android.widget.RelativeLayout rlPindan;
    @NonNull
    public final android.widget.RelativeLayout rlPlayVideo;
    /**
     * Only the RecyclerView itself is held here; its adapter and layout manager are not set
     * anywhere in this class.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView rvPiecebillIng;
    /**
     * Support-library TabLayout; any link to a pager has to be set up by the caller, since this
     * class only stores the reference.
     */
    @NonNull
    public final android.support.design.widget.TabLayout tbTitle;
    @NonNull
    public final android.widget.TextView tvClassLevel;
    @NonNull
    public final android.widget.TextView tvClassPeriods;
    @NonNull
    public final android.widget.TextView tvClassify;
    @NonNull
    public final android.widget.TextView tvCollectNum;
    @NonNull
    public final android.widget.TextView tvEvaluateNum;
    @NonNull
    public final android.widget.TextView tvFanli;
    @NonNull
    public final android.widget.TextView tvFanli1;
    @NonNull
    public final android.widget.TextView tvFx;
    @NonNull
    public final android.widget.TextView tvFxyj;
    @NonNull
    public final android.widget.TextView tvGoodsName;
    @NonNull
    public final android.widget.TextView tvGoodsTitle;
    @NonNull
    public final android.widget.TextView tvJiangli;
    @NonNull
    public final android.widget.TextView tvJiangli1;
    @NonNull
    public final android.widget.TextView tvLabel2;
    @NonNull
    public final android.widget.TextView tvLingquan;
    @NonNull
    public final android.widget.TextView tvMore;
    @NonNull
    public final android.widget.TextView tvPayType;
    @NonNull
    public final android.widget.TextView tvPayType1;
    @NonNull
    public final android.widget.TextView tvPieceBillNums;
    @NonNull
    public final android.widget.TextView tvPjiaNum;
    @NonNull
    public final android.widget.TextView tvPopularityNum;
    @NonNull
    public final android.widget.TextView tvPopularityNum1;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvPrice1;
    @NonNull
    public final android.widget.TextView tvProductType;
    @NonNull
    public final android.widget.TextView tvProductType1;
    @NonNull
    public final android.widget.TextView tvSelltype;
    @NonNull
    public final android.widget.TextView tvShangpinBianma;
    @NonNull
    public final android.widget.TextView tvShangpinType;
    @NonNull
    public final android.widget.TextView tvShare;
    @NonNull
    public final android.widget.TextView tvShopName;
    @NonNull
    public final android.widget.TextView tvSignature;
    @NonNull
    public final android.widget.TextView tvStartDate;
    @NonNull
    public final android.widget.TextView tvStartTime;
    @NonNull
    public final android.widget.TextView tvTeacher;
    @NonNull
    public final android.widget.TextView tvTimes;
    @NonNull
    public final android.widget.TextView tvVideoText;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewDriver;
    /**
     * Typed as the project's CustomViewPager rather than the platform ViewPager, so its added
     * methods are directly callable.
     */
    @NonNull
    public final com.dorrano.mingji.ui.custom.CustomViewPager vpContain;
    /**
     * Each of the seven ViewStubProxy fields wraps a ViewStub, not an inflated view: getRoot and
     * getBinding return null until the stub is inflated through getViewStub or the proxy, and
     * isInflated tells which state it is in.
     */
    @NonNull
    public final android.databinding.ViewStubProxy vsGoodsDetailsBottom1;
    @NonNull
    public final android.databinding.ViewStubProxy vsGoodsDetailsBottom2;
    @NonNull
    public final android.databinding.ViewStubProxy vsGoodsDetailsBottom3;
    @NonNull
    public final android.databinding.ViewStubProxy vsGoodsDetailsBottom4;
    @NonNull
    public final android.databinding.ViewStubProxy vsGoodsDetailsBottom5;
    @NonNull
    public final android.databinding.ViewStubProxy vsGoodsDetailsBottom6;
    @NonNull
    public final android.databinding.ViewStubProxy vsGoodsDetailsBottom7;
    @NonNull
    public final android.widget.LinearLayout zengsongLl;
    @Bindable
    protected com.dorrano.mingji.ui.goods.GoodsDetailsViewModel mVm;

    /**
     * Protected, so only the subclass calls it, passing views in exactly this parameter order;
     * with 37 TextView and 9 LinearLayout parameters, two swapped arguments of the same type would
     * compile and silently store the wrong view in a field.
     */
    protected ActivityGoodsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , android.support.v7.widget.CardView cimg
        , androidx.constraintlayout.widget.ConstraintLayout clTeacher
        , android.widget.ImageView imgBgCover
        , android.widget.ImageView ivBack2
        , android.widget.ImageView ivGoodsPic
        , android.widget.ImageView ivTeacherHead
        , android.widget.LinearLayout llColl
        , android.widget.LinearLayout llFanli
        , android.widget.LinearLayout llJyps
        , android.widget.LinearLayout llKechengDetail
        , android.widget.LinearLayout llQtwly
        , android.widget.LinearLayout llShangpinDetail
        , android.widget.LinearLayout llXx
        , android.widget.LinearLayout llZqbz
        , com.dorrano.mingji.ui.banner.BannerVideoView player
        , android.widget.RelativeLayout rlGotoStore
        , android.widget.RelativeLayout rlPindan
        , android.widget.RelativeLayout rlPlayVideo
        , android.support.v7.widget.RecyclerView rvPiecebillIng
        , android.support.design.widget.TabLayout tbTitle
        , android.widget.TextView tvClassLevel
        , android.widget.TextView tvClassPeriods
        , android.widget.TextView tvClassify
        , android.widget.TextView tvCollectNum
        , android.widget.TextView tvEvaluateNum
        , android.widget.TextView tvFanli
        , android.widget.TextView tvFanli1
        , android.widget.TextView tvFx
        , android.widget.TextView tvFxyj
        , android.widget.TextView tvGoodsName
        , android.widget.TextView tvGoodsTitle
        , android.widget.TextView tvJiangli
        , android.widget.TextView tvJiangli1
        , android.widget.TextView tvLabel2
        , android.widget.TextView tvLingquan
        , android.widget.TextView tvMore
        , android.widget.TextView tvPayType
        , android.widget.TextView tvPayType1
        , android.widget.TextView tvPieceBillNums
        , android.widget.TextView tvPjiaNum
        , android.widget.TextView tvPopularityNum
        , android.widget.TextView tvPopularityNum1
        , android.widget.TextView tvPrice
        , android.widget.TextView tvPrice1
        , android.widget.TextView tvProductType
        , android.widget.TextView tvProductType1
        , android.widget.TextView tvSelltype
        , android.widget.TextView tvShangpinBianma
        , android.widget.TextView tvShangpinType
        , android.widget.TextView tvShare
        , android.widget.TextView tvShopName
        , android.widget.TextView tvSignature
        , android.widget.TextView tvStartDate
        , android.widget.TextView tvStartTime
        , android.widget.TextView tvTeacher
        , android.widget.TextView tvTimes
        , android.widget.TextView tvVideoText
        , View viewDriver
        , com.dorrano.mingji.ui.custom.CustomViewPager vpContain
        , android.databinding.ViewStubProxy vsGoodsDetailsBottom1
        , android.databinding.ViewStubProxy vsGoodsDetailsBottom2
        , android.databinding.ViewStubProxy vsGoodsDetailsBottom3
        , android.databinding.ViewStubProxy vsGoodsDetailsBottom4
        , android.databinding.ViewStubProxy vsGoodsDetailsBottom5
        , android.databinding.ViewStubProxy vsGoodsDetailsBottom6
        , android.databinding.ViewStubProxy vsGoodsDetailsBottom7
        , android.widget.LinearLayout zengsongLl
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // watch; the base class sizes its listener storage from it.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain assignments with no null checks; the @NonNull markers on the fields rely on the
        // subclass passing views it actually found.
        this.banner = banner;
        this.cimg = cimg;
        this.clTeacher = clTeacher;
        this.imgBgCover = imgBgCover;
        this.ivBack2 = ivBack2;
        this.ivGoodsPic = ivGoodsPic;
        this.ivTeacherHead = ivTeacherHead;
        this.llColl = llColl;
        this.llFanli = llFanli;
        this.llJyps = llJyps;
        this.llKechengDetail = llKechengDetail;
        this.llQtwly = llQtwly;
        this.llShangpinDetail = llShangpinDetail;
        this.llXx = llXx;
        this.llZqbz = llZqbz;
        this.player = player;
        this.rlGotoStore = rlGotoStore;
        this.rlPindan = rlPindan;
        this.rlPlayVideo = rlPlayVideo;
        this.rvPiecebillIng = rvPiecebillIng;
        this.tbTitle = tbTitle;
        this.tvClassLevel = tvClassLevel;
        this.tvClassPeriods = tvClassPeriods;
        this.tvClassify = tvClassify;
        this.tvCollectNum = tvCollectNum;
        this.tvEvaluateNum = tvEvaluateNum;
        this.tvFanli = tvFanli;
        this.tvFanli1 = tvFanli1;
        this.tvFx = tvFx;
        this.tvFxyj = tvFxyj;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvJiangli = tvJiangli;
        this.tvJiangli1 = tvJiangli1;
        this.tvLabel2 = tvLabel2;
        this.tvLingquan = tvLingquan;
        this.tvMore = tvMore;
        this.tvPayType = tvPayType;
        this.tvPayType1 = tvPayType1;
        this.tvPieceBillNums = tvPieceBillNums;
        this.tvPjiaNum = tvPjiaNum;
        this.tvPopularityNum = tvPopularityNum;
        this.tvPopularityNum1 = tvPopularityNum1;
        this.tvPrice = tvPrice;
        this.tvPrice1 = tvPrice1;
        this.tvProductType = tvProductType;
        this.tvProductType1 = tvProductType1;
        this.tvSelltype = tvSelltype;
        this.tvShangpinBianma = tvShangpinBianma;
        this.tvShangpinType = tvShangpinType;
        this.tvShare = tvShare;
        this.tvShopName = tvShopName;
        this.tvSignature = tvSignature;
        this.tvStartDate = tvStartDate;
        this.tvStartTime = tvStartTime;
        this.tvTeacher = tvTeacher;
        this.tvTimes = tvTimes;
        this.tvVideoText = tvVideoText;
        this.viewDriver = viewDriver;
        this.vpContain = vpContain;
        // The stub proxies are stored as given; inflating them later is the caller's job.
        this.vsGoodsDetailsBottom1 = vsGoodsDetailsBottom1;
        this.vsGoodsDetailsBottom2 = vsGoodsDetailsBottom2;
        this.vsGoodsDetailsBottom3 = vsGoodsDetailsBottom3;
        this.vsGoodsDetailsBottom4 = vsGoodsDetailsBottom4;
        this.vsGoodsDetailsBottom5 = vsGoodsDetailsBottom5;
        this.vsGoodsDetailsBottom6 = vsGoodsDetailsBottom6;
        this.vsGoodsDetailsBottom7 = vsGoodsDetailsBottom7;
        this.zengsongLl = zengsongLl;
    }

    /**
     * The subclass stores the argument in mVm and decides whether any dirty bits are raised or a
     * rebind is requested.
     */
    public abstract void setVm(@Nullable com.dorrano.mingji.ui.goods.GoodsDetailsViewModel Vm);

    @Nullable
    public com.dorrano.mingji.ui.goods.GoodsDetailsViewModel getVm() {
        // Returns the stored reference as it is, which is null before setVm has run.
        return mVm;
    }

    @NonNull
    public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil holds as its default, which is null when none
        // has been set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component goes to inflateInternal untyped; the cast holds because the binding
        // inflated for this layout id is a subclass of this class.
        return (ActivityGoodsDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, still using the default
        // component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, LayoutInflater ignores the root element's layout_ attributes, so the
        // caller must supply layout params when adding the view to a container.
        return (ActivityGoodsDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_details, null, false, component);
    }

    public static ActivityGoodsDetailsBinding bind(@NonNull View view) {
        // For a view already inflated from activity_goods_details elsewhere, for example through
        // setContentView; uses the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivityGoodsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with this layout id; the cast assumes the
        // view really came from that layout.
        return (ActivityGoodsDetailsBinding)bind(component, view, R.layout.activity_goods_details);
    }
}
