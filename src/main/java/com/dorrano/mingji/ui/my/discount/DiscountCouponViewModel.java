/*
 * Loads both coupon lists for DiscountCouponFragment, each into its own event: getMyCoupons fills
 * coupons and getFlqs fills flCoupons. It has no model; each call creates an HttpService from the
 * retrofitClient held by the HttpUtils singleton and subscribes through BaseConsumer.
 */
package com.dorrano.mingji.ui.my.discount;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.FanliBean;
import com.dorrano.mingji.bean.ShopCouponBean;
import com.dorrano.mingji.http.HttpService;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;

import java.util.List;
import java.util.Map;

public class DiscountCouponViewModel extends BaseViewModel {
    public DiscountCouponViewModel(@NonNull Application application) {
        // Uses the base constructor that takes no model, matching the raw BaseViewModel type.
        super(application);
    }


    /**
     * Each fragment gets its own instance through ViewModelProviders.of(this), so the two tabs
     * never share these events; a fragment observes only the event for its type.
     */
    public SingleLiveEvent<List<ShopCouponBean>> coupons = new SingleLiveEvent<>();
    public SingleLiveEvent<List<FanliBean>> flCoupons = new SingleLiveEvent<>();

    public void getMyCoupons(Map<String, Object> params) {
        HttpUtils.getInstance().retrofitClient.create(HttpService.class).getShopDiscountCoupon(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<ShopCouponBean>>() {
                    // Only success is handled here; in this class onSuccess is the only place that
                    // publishes a value to either event.
                    @Override
                    public void onSuccess(List<ShopCouponBean> t) {
                        coupons.setValue(t);
                    }
                });

    }

    public void getFlqs(Map<String, Object> params) {
        HttpUtils.getInstance().retrofitClient.create(HttpService.class).getFlqs(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<FanliBean>>() {
                    @Override
                    public void onSuccess(List<FanliBean> t) {
                        flCoupons.setValue(t);
                    }
                });

    }


}
