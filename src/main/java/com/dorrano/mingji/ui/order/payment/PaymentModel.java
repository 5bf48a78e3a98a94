/*
 * Data layer for the payment screens: each method hands its arguments unchanged to the inherited
 * httpService and returns the resulting RxJava Observable of a BaseResponse without subscribing.
 * No request is sent until a caller such as PaymentViewModel subscribes. The class keeps no state
 * beyond what BaseHttpModel provides.
 */
package com.dorrano.mingji.ui.order.payment;

import com.dorrano.mingji.base.BaseHttpModel;
import com.dorrano.mingji.bean.AddressBean;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.OrderBean;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.ui.im.uikit.base.FriendListEntity;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class PaymentModel extends BaseHttpModel {
    public Observable<BaseResponse<List<AddressBean>>> getAddressList(String accessToken) {
        return httpService.getAddressList(accessToken);
    }
    /**
     * The submit methods take a parameter map built by the caller and pass it through as is;
     * nothing here adds keys or checks values.
     */
    public Observable<BaseResponse<OrderBean>> submitPindan(Map<String, Object> paramsMap) {
        return httpService.submitPindan(paramsMap);
    }
    public Observable<BaseResponse<OrderBean>> submitOrder(Map<String, Object> paramsMap) {
        return httpService.submitOrder(paramsMap);
    }

    public Observable<BaseResponse<OrderBean>> submitPayOrder(Map<String, Object> paramsMap) {
        return httpService.submitPayOrder(paramsMap);
    }
    /**
     * The public name differs from the service method it calls, giftPackageOrder, so search for
     * both when tracing this request.
     */
    public Observable<BaseResponse<OrderBean>> giftPackageSubmitOrder(Map<String, Object> paramsMap) {
        return httpService.giftPackageOrder(paramsMap);
    }
    public Observable<BaseResponse<MProduct>> getProductDetails(String productId) {
        return httpService.getProductDetails(productId);
    }
    public Observable<BaseResponse<UserInfoBean>> getUserInfo(String accessToken) {
        return httpService.getUserInfo(accessToken);
    }
    public Observable<BaseResponse<Float>> getPrice(Map<String, Object> params) {
        return httpService.getPrice(params);
    }

    public Observable<BaseResponse<Boolean>> verifyPayPwd(String userId,String payPwd) {
        return httpService.verifyPayPwd(userId,payPwd);
    }
    public Observable<BaseResponse<List<FriendListEntity>>> getFriends(String accessToken) {
        return httpService.friends(accessToken);
    }
}
