/*
 * Loads the points-payment record list for PaymentIntegralActivity. getIntegralRecord calls the
 * non-paged record endpoint with the caller's query map, using the shared Retrofit client rather
 * than PaymentIntegralModel. It sets records on success; on failure the base consumer handles the
 * error before its message is toasted.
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
import com.example.baselibary.utils.ToastUtil;

import java.util.List;
import java.util.Map;

public class PaymentIntegraViewlModel extends BaseViewModel<PaymentIntegralModel> {
    /**
     * Carries one list per successful response, and the activity replaces its adapter data with
     * it.
     */
    public SingleLiveEvent<List<JqbXbBean.IntegraRecord>> records = new SingleLiveEvent<>();

    public PaymentIntegraViewlModel(@NonNull Application application) {
        super(application, new PaymentIntegralModel());
    }

    public void getIntegralRecord(Map<String, String> map) {
        HttpUtils.getInstance().retrofitClient.create(HttpService.class).getIntegralRecord(map)
                .compose(RxUtils.schedulersTransformer()).subscribe(new BaseConsumer<List<JqbXbBean.IntegraRecord>>() {
            @Override
            public void onSuccess(List<JqbXbBean.IntegraRecord> bean) {
                records.setValue(bean);
            }

            @Override
            public void _onError(ApiException exception) {
                super._onError(exception);
                // The null check keeps a missing exception from reaching getErrMsg.
                if(exception!=null){
                    ToastUtil.showToast(exception.getErrMsg());
                }
            }
        });
    }
}
