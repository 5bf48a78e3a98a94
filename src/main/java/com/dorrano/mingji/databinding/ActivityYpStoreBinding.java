/*
 * Holds typed references to the fourteen views with ids in the store layout (header images, name,
 * rating bar, tabs and pager, bottom buttons) and the view model slot. The static inflate and bind
 * factories all resolve to the library's inflateInternal or bind with this layout's id. The
 * no-component overloads supply the default binding component. The concrete subclass supplies
 * setVm and the slot-to-field mapping.
 */
package com.dorrano.mingji.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.custom.CustomStartBar;
import com.dorrano.mingji.ui.store.YpStoreViewModel;

/**
 * Binding for activity_yp_store: youpin store screen: header, cover, tabs with their pager, and the cart/phone/consult bar.
 */
public abstract class ActivityYpStoreBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnConsult;
    @NonNull
    public final LinearLayout btnShopCar;
    @NonNull
    public final LinearLayout btnTel;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivCoverImg;
    @NonNull
    public final ImageView ivStoreHead;
    @NonNull
    public final CustomStartBar rbScrore;
    @NonNull
    public final TabLayout tbTitle;
    @NonNull
    public final TextView tvAttention;
    @NonNull
    public final TextView tvPopularityNum;
    @NonNull
    public final TextView tvStoreName;
    @NonNull
    public final TextView tvStoreTel;
    @NonNull
    public final TextView tvTel;
    @NonNull
    public final ViewPager vpContain;
    @Bindable
    protected YpStoreViewModel mVm;

    /**
     * Parameters arrive in alphabetical field order; the subclass passes its slot array in exactly
     * this order.
     */
    protected ActivityYpStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout btnConsult
            , LinearLayout btnShopCar
            , LinearLayout btnTel
            , ImageView ivCover
            , ImageView ivCoverImg
            , ImageView ivStoreHead
            , CustomStartBar rbScrore
            , TabLayout tbTitle
            , TextView tvAttention
            , TextView tvPopularityNum
            , TextView tvStoreName
            , TextView tvStoreTel
            , TextView tvTel
            , ViewPager vpContain) {
        // The local field count is the number of observable fields this binding watches; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConsult = btnConsult;
        this.btnShopCar = btnShopCar;
        this.btnTel = btnTel;
        this.ivCover = ivCover;
        this.ivCoverImg = ivCoverImg;
        this.ivStoreHead = ivStoreHead;
        this.rbScrore = rbScrore;
        this.tbTitle = tbTitle;
        this.tvAttention = tvAttention;
        this.tvPopularityNum = tvPopularityNum;
        this.tvStoreName = tvStoreName;
        this.tvStoreTel = tvStoreTel;
        this.tvTel = tvTel;
        this.vpContain = vpContain;
    }

    /**
     * Returns null until setVm or setVariable has stored a model.
     */
    @Nullable
    public YpStoreViewModel getVm() {
        return mVm;
    }

    /**
     * Abstract so the subclass decides whether storing the model also schedules a rebind.
     */
    public abstract void setVm(@Nullable YpStoreViewModel vm);

    @NonNull
    public static ActivityYpStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityYpStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and builds the binding through the given component,
        // so custom binding adapters can be supplied.
        return ViewDataBinding.<ActivityYpStoreBinding>inflateInternal(inflater, R.layout.activity_yp_store, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityYpStoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityYpStoreBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false, since there is nothing to attach to.
        return ViewDataBinding.<ActivityYpStoreBinding>inflateInternal(inflater, R.layout.activity_yp_store, null, false, component);
    }

    public static ActivityYpStoreBinding bind(View view) {
        // Binds an already inflated view of this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityYpStoreBinding bind(View view, Object component) {
        // The cast holds only when the view was inflated from `activity_yp_store`, because the
        // layout id picks which binding class is built.
        return (ActivityYpStoreBinding) bind(component, view, R.layout.activity_yp_store);
    }
}
