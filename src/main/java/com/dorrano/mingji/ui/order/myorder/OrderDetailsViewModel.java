/*
 * Runs order-detail, delete and pay-password requests through OrderDetailsModel and publishes each
 * result on its own SingleLiveEvent for the screen to observe. Every request is composed with
 * RxUtils' schedulers before subscribing. The callbacks set the event values directly.
 */
package com.dorrano.mingji.ui.order.myorder;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.OrderBean;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.ToastUtil;

public class OrderDetailsViewModel extends BaseViewModel<OrderDetailsModel> {
    /**
     * Each field carries one kind of result; details and delete both publish the returned
     * OrderBean.
     */
    public SingleLiveEvent<OrderBean> details = new SingleLiveEvent<>();
    public SingleLiveEvent<OrderBean> delete = new SingleLiveEvent<>();
    /**
     * Carries the server's true or false, and is forced to false on an API error so the observer
     * gets an answer either way.
     */
    public SingleLiveEvent<Boolean> isPwd = new SingleLiveEvent<>();

    public OrderDetailsViewModel(@NonNull Application application) {
        super(application, new OrderDetailsModel());
    }

    public void getOrderDetails(String order_id){
        model.getOrderDetails(order_id).compose(RxUtils.schedulersTransformer()).subscribe(new BaseConsumer<OrderBean>() {

            @Override
            public void onSuccess(OrderBean o) {
                details.setValue(o);
            }
        });
    }


    public void verifyPayPwd(String password){
        // The user id is read from DataUtils, so callers pass only the password.
        model.verifyPayPwd(DataUtils.getUserId(),password).compose(RxUtils.schedulersTransformer()).subscribe(new BaseConsumer<Boolean>() {

            @Override
            public void onSuccess(Boolean o) {
                isPwd.setValue(o);
            }

            @Override
            public void _onError(ApiException apiException) {
                super._onError(apiException);
                // After the base error handling, publishes false and toasts the server's error
                // message.
                isPwd.setValue(false);
                ToastUtil.showToast(apiException.getErrMsg());
            }
        });
    }

    public void deleteOrder(String order_id){
        model.deleteOrder(order_id).compose(RxUtils.schedulersTransformer()).subscribe(new BaseConsumer<OrderBean>() {

            @Override
            public void onSuccess(OrderBean o) {
                delete.setValue(o);
            }
        });
    }
}
