/*
 * Fetches evaluations for CourseEvaluatePager. Each call creates the HttpService from the shared
 * retrofit client, sends the given map, and publishes a successful list on the evaluates event.
 * The view model is built without a model, so it makes the request directly. Failures go to the
 * base handler, which is followed by a toast of the server message when an exception object is
 * present.
 */
package com.dorrano.mingji.ui.goods;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.EvaluateBean;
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

public class CourseEvaluateViewModel extends BaseViewModel {
    public CourseEvaluateViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * One-shot event observed by CourseEvaluatePager; each successful response sets its value
     * once.
     */
    public SingleLiveEvent<List<EvaluateBean>> evaluates = new SingleLiveEvent<>();

    public void getEvaluates(Map<String, String> map) {
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .getEvaluates(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<EvaluateBean>>() {

                    @Override
                    public void onSuccess(List<EvaluateBean> response) {
                        evaluates.setValue(response);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        if (e != null) ToastUtil.showToast(e.getErrMsg());
                    }
                });
    }
}
