/*
 * Holds three SingleLiveEvent outputs and fills them from network calls: news lists, per-type
 * counts and ads. Each method creates HttpService from the shared Retrofit client, switches
 * threads through RxUtils and, on success, sets the matching LiveData that HomeTabTwoFragment
 * observes. recruitment and informationCollect both publish into recruitments, so observers see
 * whichever response arrived last.
 */
package com.dorrano.mingji.ui.home;

import android.app.Application;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dorrano.mingji.bean.IndexAdBean;
import com.dorrano.mingji.bean.NewBean;
import com.dorrano.mingji.bean.RecruitmentBean;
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

public class HomeTabTwoViewModel extends BaseViewModel {

    /**
     * Set only by getNews on success.
     */
    public SingleLiveEvent<List<NewBean>> news = new SingleLiveEvent<>();
    /**
     * Shared output of recruitment and informationCollect.
     */
    public SingleLiveEvent<List<RecruitmentBean>> recruitments = new SingleLiveEvent<>();
    public SingleLiveEvent<List<IndexAdBean>> advers = new SingleLiveEvent<>();

    public HomeTabTwoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The params map is passed through to the request unchanged.
     */
    public void getNews(Map<String, String> params) {
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .getNews(params)
                .compose(RxUtils.schedulersTransformer())//线程调度
                .subscribe(new BaseConsumer<List<NewBean>>() {
                    @Override
                    public void onSuccess(List<NewBean> result) {
                        news.setValue(result);
                    }
                });
    }

    public void recruitment() {
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .recruitment()
                .compose(RxUtils.schedulersTransformer())//线程调度
                .subscribe(new BaseConsumer<List<RecruitmentBean>>() {
                    @Override
                    public void onSuccess(List<RecruitmentBean> result) {
                        recruitments.setValue(result);
                    }
                });
    }

    public void informationCollect() {
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .informationCollect()
                .compose(RxUtils.schedulersTransformer())//线程调度
                .subscribe(new BaseConsumer<List<RecruitmentBean>>() {
                    @Override
                    public void onSuccess(List<RecruitmentBean> result) {
                        recruitments.setValue(result);
                    }
                });
    }

    /**
     * 获取广告列表
     */
    public void getAdList(String type, String location, String cityCode) {
        // Type and location are only sent when non-empty, but cityCode is always put, even when it
        // is null or empty. For example, getAdList("x", "", "c") sends type and cityCode but no
        // location.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        if (!TextUtils.isEmpty(location)) {
            params.put("location", location);
        }
        params.put("cityCode", cityCode);
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .getAdList(params)
                .compose(RxUtils.schedulersTransformer())//线程调度
                .subscribe(new BaseConsumer<List<IndexAdBean>>() {
                    @Override
                    public void onSuccess(List<IndexAdBean> result) {
                        advers.setValue(result);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // Delegates to the base handling only, so on an error advers is not set
                        // and observers get nothing.
                        super._onError(e);
                    }
                });
    }

}
