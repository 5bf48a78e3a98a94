/*
 * Runs the model's upload and comment requests on the RxUtils schedulers and turns their results
 * into events for the activity. Successes are pushed as values. API errors are shown as toasts
 * after the base consumer's own handling, and no event is emitted for them.
 */
package com.dorrano.mingji.ui.order.myorder;

import android.app.Application;
import android.support.annotation.NonNull;

import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.ToastUtil;

import java.util.Map;

public class SendCommentViewModel extends BaseViewModel<SendCommentModel> {

    /**
     * Carries the server-returned URL of each uploaded image to the activity, which appends it to
     * its photo list.
     */
    public SingleLiveEvent<String> picUrl = new SingleLiveEvent<>();

    /**
     * Carries the post response; the activity treats any value here as success.
     */
    public SingleLiveEvent<String> comment = new SingleLiveEvent<>();

    public SendCommentViewModel(@NonNull Application application) {
        super(application, new SendCommentModel());
    }


    /**
     * Starts one request per call, so several uploads can run at once and their URLs arrive in
     * completion order.
     */
    public void upload(String filePath) {
        model.uploadPhoto(filePath).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    public void onSuccess(String result) {
                        picUrl.setValue(result);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        // Guards against a null exception before reading its message for the
                        // toast.
                        if (e != null) {
                            ToastUtil.showToast(e.getErrMsg());
                        }
                    }
                });
    }


    public void orderComment(Map<String, String> params) {
        model.orderComment(params).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    public void onSuccess(String result) {
                        comment.setValue(result);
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

}
