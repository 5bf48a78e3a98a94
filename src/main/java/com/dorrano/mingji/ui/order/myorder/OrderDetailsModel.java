/*
 * Data layer for the order details screen. Each method forwards its arguments to the matching
 * HttpService call inherited from BaseHttpModel and returns the Observable, leaving the scheduling
 * and subscribing to the caller.
 */
package com.dorrano.mingji.ui.order.myorder;

import com.dorrano.mingji.base.BaseHttpModel;
import com.dorrano.mingji.bean.OrderBean;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

public class OrderDetailsModel extends BaseHttpModel {
    public Observable<BaseResponse<OrderBean>> getOrderDetails(String orderId){
        return httpService.getOrderDetails(orderId);
    }

    public Observable<BaseResponse<OrderBean>> deleteOrder(String orderId){
        return httpService.deleteOrder(orderId);
    }

    public Observable<BaseResponse<Boolean>> verifyPayPwd(String userId, String pwd){
        return httpService.verifyPayPwd(userId,pwd);
    }
}
