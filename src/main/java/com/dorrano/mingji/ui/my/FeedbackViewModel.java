/*
 * Sends user feedback to the server and reports the outcome to the feedback screen. feedback
 * forwards the caller's map to HttpService.feedback, and on success publishes the response on
 * result. On failure it runs BaseConsumer's own error handling first, then toasts the server
 * message.
 */
package com.dorrano.mingji.ui.my;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.FeedbackResult;
import com.dorrano.mingji.http.HttpService;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.ToastUtil;

import java.util.Map;

public class FeedbackViewModel extends BaseViewModel {
    /**
     * One-shot event observed by FeedBackActivity, which closes itself when a value arrives.
     */
    public SingleLiveEvent<FeedbackResult> result = new SingleLiveEvent<>();


    public FeedbackViewModel(@NonNull Application application) {
        super(application);
    }

    public void feedback(Map<String, String> params){
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .feedback(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<FeedbackResult>() {
                    @Override
                    public void onSuccess(FeedbackResult feedbackResult) {
                        result.setValue(feedbackResult);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        // Guarded so a null exception skips the toast instead of calling getErrMsg
                        // on null.
                        if(e != null)
                            ToastUtil.showToast(e.getErrMsg());
                    }
                });
    }
}
