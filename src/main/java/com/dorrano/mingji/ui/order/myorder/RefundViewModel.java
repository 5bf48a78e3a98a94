/*
 * Connects the refund screen to RefundModel. Each public method composes the RxUtils schedulers,
 * subscribes with a BaseConsumer, and publishes a success through one SingleLiveEvent that
 * RefundActivity observes: picUrl for an uploaded photo URL, refund for a submitted request,
 * reasons for the reason list. Upload and submit failures first run the base error handling and
 * then toast the error message. A failed reasons request only runs the base handling, so reasons
 * is never emitted and the reason dialog is never built.
 */
package com.dorrano.mingji.ui.order.myorder;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.RefundReason;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.ToastUtil;

import java.util.List;
import java.util.Map;

public class RefundViewModel extends BaseViewModel<RefundModel> {

    /**
     * Carries the string returned by a successful upload, which RefundActivity uses as the image
     * URL.
     */
    public SingleLiveEvent<String> picUrl = new SingleLiveEvent<>();
    public SingleLiveEvent<String> refund = new SingleLiveEvent<>();
    public SingleLiveEvent<List<RefundReason>> reasons = new SingleLiveEvent<>();

    public RefundViewModel(@NonNull Application application) {
        super(application,new RefundModel());
    }

    public void upload(String imgPath){
        model.uploadPhoto(imgPath).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    public void onSuccess(String message) {
                        picUrl.setValue(message);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        // The toast is shown only when an exception object is present, after the
                        // base handling has run.
                        if (e != null){
                            ToastUtil.showToast(e.getErrMsg());
                        }
                    }
                });
    }

    /**
     * id is the order id, and params carries message, reason and optionally imgurls as built by
     * RefundActivity.submit.
     */
    public void orderRefund(String id, Map<String,String> params){
        model.orderRefund(id, params).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    public void onSuccess(String message) {
                        refund.setValue(message);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        if (e != null){
                            ToastUtil.showToast(e.getErrMsg());
                        }
                    }
                });
    }

    public void getRefundReasons(){
        model.getRefundReasons().compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<RefundReason>>() {
                    @Override
                    public void onSuccess(List<RefundReason> list) {
                        reasons.setValue(list);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // Unlike the other two calls, no toast is shown here.
                        super._onError(e);
                    }
                });
    }
}
