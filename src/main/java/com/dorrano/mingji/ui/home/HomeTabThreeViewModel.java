/*
 * Loads news items and ads for the third home tab and publishes each list through a
 * SingleLiveEvent. Each method builds HttpService from HttpUtils' Retrofit client, applies
 * RxUtils.schedulersTransformer(), and sets its event in onSuccess.
 */
package com.dorrano.mingji.ui.home;

import android.app.Application;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dorrano.mingji.bean.IndexAdBean;
import com.dorrano.mingji.bean.NewBean;
import com.dorrano.mingji.http.HttpService;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeTabThreeViewModel extends BaseViewModel {

    /**
     * Observed by HomeTabThreeFragment, which passes each list to its adapter.
     */
    public SingleLiveEvent<List<NewBean>> news=new SingleLiveEvent<>();
    public SingleLiveEvent<List<IndexAdBean>> advers=new SingleLiveEvent<>();

    public HomeTabThreeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The params map goes to the service as given; the fragment supplies the category and order
     * string.
     */
    public void getNews(Map<String, String> params) {
        HttpUtils.getInstance()
                .retrofitClient
                .create(HttpService.class)
                .getNews(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<NewBean>>() {
                    // Only success is overridden, so on failure news gets no value and errors fall
                    // to BaseConsumer's default handling.
                    @Override
                    public void onSuccess(List<NewBean> list) {
                        news.setValue(list);
                    }
                });
    }

    /**
     * Both type and location are optional and left out when empty; unlike the other getAdList
     * versions, no cityCode is sent.
     */
    public void getAdList(String type, String location) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        if (!TextUtils.isEmpty(location)) {
            params.put("location", location);
        }
        HttpUtils.getInstance()
                .retrofitClient
                .create(HttpService.class)
                .getAdList(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<IndexAdBean>>() {
                    @Override
                    public void onSuccess(List<IndexAdBean> list) {
                        // Results go to advers; in the shown code only this view model's getAdList
                        // writes it.
                        advers.setValue(list);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                    }
                });

    }
}
