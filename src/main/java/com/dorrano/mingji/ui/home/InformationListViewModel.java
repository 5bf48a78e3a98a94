/*
 * Fetches news with whatever query map the caller built and publishes the list through news for
 * the observing screen. A new Retrofit proxy is created on each call from the shared HttpUtils
 * client. The result is set unchanged, including a null or empty list, and no _onError override is
 * added here.
 */
package com.dorrano.mingji.ui.home;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.NewBean;
import com.dorrano.mingji.http.HttpService;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;

import java.util.List;
import java.util.Map;

/**
 * 资讯列表
 */
public class InformationListViewModel extends BaseViewModel {

    public SingleLiveEvent<List<NewBean>> news = new SingleLiveEvent<>();

    public InformationListViewModel(@NonNull Application application) {
        super(application);
    }

    public void getNews(Map<String, String> params) {
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .getNews(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<NewBean>>() {
                    @Override
                    public void onSuccess(List<NewBean> result) {
                        news.setValue(result);
                    }
                });
    }
}
