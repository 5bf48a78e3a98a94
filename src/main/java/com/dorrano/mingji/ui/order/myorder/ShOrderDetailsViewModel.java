/*
 * Loads, deletes and checks the payment password for an order through OrderDetailsModel, posting
 * each result to its own event field. Requests run on the RxUtils schedulers. Only the password
 * check overrides error handling, so a failed lookup or delete emits no event.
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

public class ShOrderDetailsViewModel extends BaseViewModel<OrderDetailsModel> {

    public SingleLiveEvent<OrderBean> details = new SingleLiveEvent<>();

    public SingleLiveEvent<OrderBean> delete = new SingleLiveEvent<>();

    /**
     * Carries the password check result; it receives the server's answer on success and false on
     * any API error, so observers get an outcome either way.
     */
    public SingleLiveEvent<Boolean> isPwd = new SingleLiveEvent<>();

    public ShOrderDetailsViewModel(@NonNull Application application) {
        super(application, new OrderDetailsModel());
    }

    public void getOrderDetails(String orderId) {
        model.getOrderDetails(orderId).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<OrderBean>() {
                    @Override
                    public void onSuccess(OrderBean orderBean) {
                        details.setValue(orderBean);
                    }
                });
    }

    public void verifyPayPwd(String pwd) {
        // The user id comes from DataUtils, so callers supply only the password.
        model.verifyPayPwd(DataUtils.getUserId(), pwd).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Boolean>() {

                    @Override
                    public void onSuccess(Boolean bo) {
                        isPwd.setValue(bo);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        // Emits false so that a failed request reaches observers the same way as a
                        // rejected password.
                        isPwd.setValue(false);
                        ToastUtil.showToast(e.getErrMsg());
                    }
                });
    }

    /**
     * On success the response object is published on delete; errors go only to BaseConsumer.
     */
    public void deleteOrder(String orderId) {
        model.deleteOrder(orderId).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<OrderBean>() {
                    @Override
                    public void onSuccess(OrderBean orderBean) {
                        delete.setValue(orderBean);
                    }
                });
    }

}
