/*
 * Runs the payment screen's requests and publishes each result through a public SingleLiveEvent
 * that the view observes. Each method subscribes through RxUtils.schedulersTransformer to an
 * Observable from PaymentModel, or for coupons straight from HttpService, and writes the data into
 * one event in onSuccess. On failure they differ: order submissions post null, password checking
 * posts false, and the remaining methods post nothing, some of them showing a toast. submitPindan,
 * submitOrder and giftPackageSubmitOrder share orderBean, so an observer cannot tell which of them
 * produced a value.
 */
package com.dorrano.mingji.ui.order.payment;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.AddressBean;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.OrderBean;
import com.dorrano.mingji.bean.ShopCouponBean;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.im.uikit.base.FriendListEntity;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.ToastUtil;

import java.util.List;
import java.util.Map;

public class PaymentViewModel extends BaseViewModel<PaymentModel> {
    public SingleLiveEvent<List<AddressBean>> addressList = new SingleLiveEvent<>();
    /**
     * Null marks a failed submission, so observers must check for it before reading the order.
     */
    public SingleLiveEvent<OrderBean> orderBean = new SingleLiveEvent<>();
    /**
     * Separate from orderBean, so a payment result never arrives on the order-creation event; it
     * is also null on failure.
     */
    public SingleLiveEvent<OrderBean> orderPay = new SingleLiveEvent<>();
    public SingleLiveEvent<MProduct> product = new SingleLiveEvent<>();
    public SingleLiveEvent<UserInfoBean> userInfo = new SingleLiveEvent<>();
    public SingleLiveEvent<Float> price = new SingleLiveEvent<>();
    /**
     * Carries the server's answer, or false when the check request itself fails.
     */
    public SingleLiveEvent<Boolean> isPwd = new SingleLiveEvent<>();
    public SingleLiveEvent<List<ShopCouponBean>> coupons = new SingleLiveEvent<>();
    public SingleLiveEvent<List<FriendListEntity>> friends = new SingleLiveEvent<>();

    /**
     * Creates its own PaymentModel, which the methods below reach through the inherited model
     * field.
     */
    public PaymentViewModel(@NonNull Application application) {
        super(application, new PaymentModel());
    }

    public void getUserInfo(String accessToken) {
        model.getUserInfo(accessToken).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        // A null payload is dropped, so userInfo only ever receives non-null
                        // values.
                        if (data != null) {
                            userInfo.setValue(data);
                        }
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                    }
                });
    }

    public void getAddressList(String accessToken) {
        model.getAddressList(accessToken).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<AddressBean>>() {
                    @Override
                    public void onSuccess(List<AddressBean> data) {
                        addressList.setValue(data);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        // The toast needs a non-null exception; addressList is not updated on
                        // failure, so observers keep the earlier list.
                        if (e != null) {
                            ToastUtil.showToast(e.getErrMsg());
                        }
                    }
                });
    }

    public void submitPindan(Map<String, Object> paramsMap) {
        model.submitPindan(paramsMap).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<OrderBean>() {
                    @Override
                    public void onSuccess(OrderBean data) {
                        orderBean.setValue(data);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        if (e != null) {
                            ToastUtil.showToast(e.getErrMsg());
                        }
                        // Null is posted even when e is null, so observers hear of every failure.
                        orderBean.setValue(null);
                    }
                });
    }

    /**
     * Same flow as submitPindan against a different endpoint, posting to the same orderBean.
     */
    public void submitOrder(Map<String, Object> paramsMap) {
        model.submitOrder(paramsMap).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<OrderBean>() {
                    @Override
                    public void onSuccess(OrderBean data) {
                        orderBean.setValue(data);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        if (e != null) {
                            ToastUtil.showToast(e.getErrMsg());
                        }
                        orderBean.setValue(null);
                    }
                });
    }

    /**
     * Writes to orderPay rather than orderBean, with null on failure.
     */
    public void submitPayOrder(Map<String, Object> paramsMap) {
        model.submitPayOrder(paramsMap).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<OrderBean>() {
                    @Override
                    public void onSuccess(OrderBean data) {
                        orderPay.setValue(data);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        if (e != null) {
                            ToastUtil.showToast(e.getErrMsg());
                        }
                        orderPay.setValue(null);
                    }
                });
    }

    /**
     * Gift-package orders also land in orderBean, so the observer must know which submission it
     * started.
     */
    public void giftPackageSubmitOrder(Map<String, Object> paramsMap) {
        model.giftPackageSubmitOrder(paramsMap).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<OrderBean>() {
                    @Override
                    public void onSuccess(OrderBean data) {
                        orderBean.setValue(data);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        if (e != null) {
                            ToastUtil.showToast(e.getErrMsg());
                        }
                        orderBean.setValue(null);
                    }
                });
    }

    /**
     * Failures only show a toast; product keeps its last value.
     */
    public void getProductDetails(String productId) {
        model.getProductDetails(productId).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<MProduct>() {
                    @Override
                    public void onSuccess(MProduct data) {
                        product.setValue(data);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        if (e != null) {
                            ToastUtil.showToast(e.getErrMsg());
                        }
                    }
                });
    }

    /**
     * Errors get only BaseConsumer's own handling; price stays unchanged on failure.
     */
    public void getPrice(Map<String, Object> params) {
        model.getPrice(params).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Float>() {
                    @Override
                    public void onSuccess(Float data) {
                        price.setValue(data);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                    }
                });
    }

    /**
     * The user id comes from DataUtils.getUserId rather than from the caller, so only the password
     * is passed in.
     */
    public void verifyPayPwd(String payPwd) {
        model.verifyPayPwd(DataUtils.getUserId(), payPwd).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        isPwd.setValue(data);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        // A failed request looks the same to observers as a rejected password,
                        // since both post false.
                        isPwd.setValue(false);
                    }
                });
    }

    /**
     * Creates an HttpService from the shared Retrofit client instead of going through
     * PaymentModel; with no error override, coupons is left unchanged on failure.
     */
    public void getMyCoupons(Map<String, Object> params) {
        HttpUtils.getInstance().retrofitClient.create(HttpService.class).getShopDiscountCoupon(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<ShopCouponBean>>() {
                    @Override
                    public void onSuccess(List<ShopCouponBean> data) {
                        coupons.setValue(data);
                    }
                });
    }

    /**
     * Has no error override beyond BaseConsumer, so friends changes only when the request
     * succeeds.
     */
    public void getFriends(String accessToken) {
        model.getFriends(accessToken).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<FriendListEntity>>() {
                    @Override
                    public void onSuccess(List<FriendListEntity> data) {
                        friends.setValue(data);
                    }
                });
    }
}
