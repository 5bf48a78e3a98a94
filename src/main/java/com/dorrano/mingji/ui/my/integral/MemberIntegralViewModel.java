/*
 * Reads the current score for the stored user id and posts it to integral. Errors become a toast
 * with the server message and post nothing. Each call starts a new request, so callers decide how
 * often the value refreshes.
 */
package com.dorrano.mingji.ui.my.integral;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.http.HttpService;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.ToastUtil;

/**
 * 会员积分：当前用户的积分，会员等级进度由它计算。
 */
public class MemberIntegralViewModel extends BaseViewModel {
    public SingleLiveEvent<Integer> integral = new SingleLiveEvent<>();

    public MemberIntegralViewModel(@NonNull Application application) {
        super(application);
    }

    public void getCurrIntegral() {
        // The user id is read at call time, so a change of account is picked up on the next call.
        HttpUtils.getInstance().retrofitClient.create(HttpService.class).getCurrIntegral(DataUtils.getUserId())
                .compose(RxUtils.schedulersTransformer()).subscribe(new BaseConsumer<Integer>() {
            @Override
            public void onSuccess(Integer bean) {
                // A null value is posted as is.
                integral.setValue(bean);
            }

            @Override
            public void _onError(ApiException exception) {
                super._onError(exception);
                if (exception != null) {
                    ToastUtil.showToast(exception.getErrMsg());
                }
            }
        });
    }
}
