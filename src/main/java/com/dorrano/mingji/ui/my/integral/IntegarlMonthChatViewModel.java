/*
 * Requests one month's score chart data with a query the caller builds and posts the result to
 * monthChat for the screen to observe. On failure it shows the server message as a toast and posts
 * nothing.
 */
package com.dorrano.mingji.ui.my.integral;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.MonthChat;
import com.dorrano.mingji.http.HttpService;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.ToastUtil;

import java.util.Map;

/**
 * 积分月度图表：按查询条件取某月的积分收支统计。
 */
public class IntegarlMonthChatViewModel extends BaseViewModel {
    public SingleLiveEvent<MonthChat> monthChat = new SingleLiveEvent<>();

    public IntegarlMonthChatViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 调用方给出完整的查询参数（uid、月份等）
     */
    public void getIntegarlMonthChat(Map<String, String> map) {
        HttpUtils.getInstance().retrofitClient.create(HttpService.class).getIntegarlMonthChat(map)
                .compose(RxUtils.schedulersTransformer()).subscribe(new BaseConsumer<MonthChat>() {
            @Override
            public void onSuccess(MonthChat bean) {
                // Posted as received, including null, so observers must check it.
                monthChat.setValue(bean);
            }

            @Override
            public void _onError(ApiException exception) {
                super._onError(exception);
                // Only the toast needs a non-null exception; the base handler has already run.
                if (exception != null) {
                    ToastUtil.showToast(exception.getErrMsg());
                }
            }
        });
    }
}
