/*
 * Declares the typed view handles of the store home layout and the stored StoreHomeViewModel, plus
 * the static factories that create or attach a binding. Each factory without a component argument
 * fetches DataBindingUtil's default component and delegates to its twin that takes one. Those
 * twins call inflateInternal or the base bind with R.layout.fragment_store_home. The concrete
 * subclass casts the views and passes them to the constructor, so each view field is assigned once
 * and never changes. mVm changes only through the subclass's setVm.
 */
package com.dorrano.mingji.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.store.StoreHomeViewModel;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binding for fragment_store_home: store home page: banner, shop video, coupons with their show-more toggles, and hot courses.
 */
public abstract class FragmentStoreHomeBinding extends ViewDataBinding {

    @NonNull
    public final Banner bannerStoreHome;
    @NonNull
    public final ImageView imgBgVideo;
    @NonNull
    public final LinearLayout llStoreHome;
    @NonNull
    public final IjkVideoView player;
    @NonNull
    public final RecyclerView recycleDiscountCoupon;
    @NonNull
    public final RecyclerView recycleHotCource;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvNotShowMore;
    @NonNull
    public final TextView tvShowMore;
    @Bindable
    protected StoreHomeViewModel mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the shown
     * subclass passes 0. The views arrive already cast from its slot array.
     */
    protected FragmentStoreHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Banner bannerStoreHome
            , ImageView imgBgVideo
            , LinearLayout llStoreHome
            , IjkVideoView player
            , RecyclerView recycleDiscountCoupon
            , RecyclerView recycleHotCource
            , SmartRefreshLayout refreshLayout
            , TextView tvNotShowMore
            , TextView tvShowMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerStoreHome = bannerStoreHome;
        this.imgBgVideo = imgBgVideo;
        this.llStoreHome = llStoreHome;
        this.player = player;
        this.recycleDiscountCoupon = recycleDiscountCoupon;
        this.recycleHotCource = recycleHotCource;
        this.refreshLayout = refreshLayout;
        this.tvNotShowMore = tvNotShowMore;
        this.tvShowMore = tvShowMore;
    }

    @Nullable
    public StoreHomeViewModel getVm() {
        // Null until setVm is called, and null again after setVm(null).
        return mVm;
    }

    public abstract void setVm(@Nullable StoreHomeViewModel vm);

    @NonNull
    public static FragmentStoreHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Per LayoutInflater, attachToRoot true adds the inflated tree to root; with false, a
        // non-null root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStoreHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The type argument sets the returned binding type; the layout id decides which generated
        // binding inflateInternal creates.
        return ViewDataBinding.<FragmentStoreHomeBinding>inflateInternal(inflater, R.layout.fragment_store_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStoreHomeBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the inflated root is detached and gets no layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStoreHomeBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentStoreHomeBinding>inflateInternal(inflater, R.layout.fragment_store_home, null, false, component);
    }

    public static FragmentStoreHomeBinding bind(View view) {
        // For a view already inflated from fragment_store_home; the cast in the overload below
        // throws if the view belongs to another layout's binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStoreHomeBinding bind(View view, Object component) {
        return (FragmentStoreHomeBinding) bind(component, view, R.layout.fragment_store_home);
    }
}
