/*
 * Fetches the user's points data for screens that observe it. getIntegralRecord sends the caller's
 * query map to the paged record endpoint, and getCurrIntegral asks for the balance of the user id
 * held by DataUtils. Both build HttpService from the shared Retrofit client directly rather than
 * through MyIntegralModel, and both apply RxUtils' scheduler transformer. Each publishes its
 * result by setting one of the two public events. On failure the base consumer handles the error
 * first, and then its message is shown as a toast.
 */
package com.dorrano.mingji.ui.my.integral;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.JqbXbBean;
import com.dorrano.mingji.http.HttpService;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.ToastUtil;

import java.util.List;
import java.util.Map;

/***
 * 积分流水、记录
 */

public class MyIntegralViewModel extends BaseViewModel<MyIntegralModel> {
    /**
     * Receives the record list from getIntegralRecord as the server returned it.
     */
    public SingleLiveEvent<List<JqbXbBean>> records = new SingleLiveEvent<>();
    /**
     * Receives the current balance from getCurrIntegral as the server returned it.
     */
    public SingleLiveEvent<Integer> integral = new SingleLiveEvent<>();

    public MyIntegralViewModel(@NonNull Application application) {
        super(application, new MyIntegralModel());
    }

    /**
     * The map is passed through untouched, so paging and filter keys must come from the caller.
     */
    public void getIntegralRecord(Map<String, String> map) {
        HttpUtils.getInstance().retrofitClient.create(HttpService.class).getIntegralRecordForPage(map)
                .compose(RxUtils.schedulersTransformer()).subscribe(new BaseConsumer<List<JqbXbBean>>() {
            @Override
            public void onSuccess(List<JqbXbBean> bean) {
                records.setValue(bean);
            }

            @Override
            public void _onError(ApiException exception) {
                super._onError(exception);
                // The toast is skipped when no exception object arrives, but only after the base
                // handler has already run.
                if(exception!=null){
                    ToastUtil.showToast(exception.getErrMsg());
                }
            }
        });
    }

    public void getCurrIntegral() {
        HttpUtils.getInstance().retrofitClient.create(HttpService.class).getCurrIntegral(DataUtils.getUserId())
                .compose(RxUtils.schedulersTransformer()).subscribe(new BaseConsumer<Integer>() {
            @Override
            public void onSuccess(Integer bean) {
                integral.setValue(bean);
            }

            @Override
            public void _onError(ApiException exception) {
                super._onError(exception);
                if(exception!=null){
                    ToastUtil.showToast(exception.getErrMsg());
                }
            }
        });
    }
}
