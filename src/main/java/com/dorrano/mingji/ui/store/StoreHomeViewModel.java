/*
 * Holds three event fields that StoreHomeFragment observes: the coupon list, one page of hot
 * courses and a just-claimed coupon. Each method builds its call from HttpService on the shared
 * retrofit client, applies the scheduler transformer, and writes the success result with setValue.
 * Only addMemberCoupon adds its own error handling, a toast of the server's message; the other two
 * leave failures to BaseConsumer.
 */
package com.dorrano.mingji.ui.store;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.ShopCouponBean;
import com.dorrano.mingji.http.HttpService;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.ToastUtil;

import java.util.List;
import java.util.Map;

public class StoreHomeViewModel extends BaseViewModel {
    public StoreHomeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each field is written only from the onSuccess of its matching request.
     */
    public SingleLiveEvent<List<ShopCouponBean>> coupons = new SingleLiveEvent<>();
    public SingleLiveEvent<List<MProduct>> hotCourses = new SingleLiveEvent<>();
    public SingleLiveEvent<ShopCouponBean> coupon = new SingleLiveEvent<>();

    /**
     * 获取优惠券列表
     */
    public void getShopDiscountCoupon(Map<String, Object> parameters) {
        HttpUtils.getInstance()
                .retrofitClient
                .create(HttpService.class)
                .getShopDiscountCoupon(parameters)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<ShopCouponBean>>() {

                    @Override
                    public void onSuccess(List<ShopCouponBean> shopCouponBeans) {
                        // The list is passed on as received; the fragment treats more than 4 items
                        // as the threshold for "show more".
                        coupons.setValue(shopCouponBeans);
                    }
                });
    }

    /**
     * 获取商品
     */
    public void getProducts(Map<String, Object> parameters) {
        HttpUtils.getInstance()
                .retrofitClient
                .create(HttpService.class)
                .getProducts(parameters)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<MProduct>>() {

                    @Override
                    public void onSuccess(List<MProduct> courses) {
                        // A null body is passed through too; the fragment turns a null first page
                        // into an empty list and skips null later pages.
                        hotCourses.setValue(courses);
                    }
                });
    }

    /**
     * 领取优惠券
     */
    public void addMemberCoupon(Map<String, String> parameters) {
        HttpUtils.getInstance()
                .retrofitClient
                .create(HttpService.class)
                .addMemberCoupon(parameters)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<ShopCouponBean>() {

                    @Override
                    public void onSuccess(ShopCouponBean shopCouponBean) {
                        // The fragment ignores the value itself and only reacts to the event by
                        // toasting and reloading coupons.
                        coupon.setValue(shopCouponBean);
                    }

                    @Override
                    public void _onError(ApiException ex) {
                        super._onError(ex);
                        // After the base handling, the server's error message is shown when an
                        // exception object is present.
                        if (ex != null) {
                            ToastUtil.showToast(ex.getErrMsg());
                        }
                    }
                });
    }
}
