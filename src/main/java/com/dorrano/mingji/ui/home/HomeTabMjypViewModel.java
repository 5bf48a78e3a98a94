/*
 * Loads ads, activities and recommended products for one home tab and publishes each list through
 * its own SingleLiveEvent. Unlike the tab view models that hold a model, every method here builds
 * the HttpService from HttpUtils' Retrofit client and calls the endpoint directly. Each call
 * applies RxUtils.schedulersTransformer() and sets its event in onSuccess. Recommended products
 * are filtered before publishing; the other lists are passed on unchanged.
 */
package com.dorrano.mingji.ui.home;

import android.app.Application;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dorrano.mingji.bean.ActivityBean;
import com.dorrano.mingji.bean.IndexAdBean;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.http.HttpService;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeTabMjypViewModel extends BaseViewModel {

    public SingleLiveEvent<List<IndexAdBean>> advers = new SingleLiveEvent<>();
    public SingleLiveEvent<List<ActivityBean>> activitys = new SingleLiveEvent<>();
    /**
     * Holds only the recommended products that getYpRecomments kept after its shelf filter, never
     * the raw response.
     */
    public SingleLiveEvent<List<MProduct>> remooents = new SingleLiveEvent<>();
    public HomeTabMjypViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * type and location are optional and left out of the query when empty; cityCode comes from the
     * caller and is always put, even when null.
     */
    public void getAdList(String type, String location, String cityCode) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        if (!TextUtils.isEmpty(location)) {
            params.put("location", location);
        }
        params.put("cityCode", cityCode);
        // A new HttpService proxy is created from the shared Retrofit client on each call; nothing
        // is cached in this view model.
        HttpUtils.getInstance()
                .retrofitClient
                .create(HttpService.class)
                .getAdList(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<IndexAdBean>>() {
                    @Override
                    public void onSuccess(List<IndexAdBean> list) {
                        advers.setValue(list);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                    }
                });
    }

    public void getIndexActivity(Map<String, String> params) {
        // Calls getIndexActivity1, a different HttpService method from the one this view model's
        // name might suggest; the params map is sent as given.
        HttpUtils.getInstance()
                .retrofitClient
                .create(HttpService.class)
                .getIndexActivity1(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<ActivityBean>>() {
                    @Override
                    public void onSuccess(List<ActivityBean> list) {
                        activitys.setValue(list);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                    }
                });
    }

    /**
     * Takes no parameters and publishes a filtered copy of the response rather than the list
     * itself.
     */
    public void getYpRecomments() {
        HttpUtils.getInstance()
                .retrofitClient
                .create(HttpService.class)
                .getYpRecomments()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<MProduct>>() {
                    @Override
                    public void onSuccess(List<MProduct> list) {
                        // A new list is built so the response is not changed and observers always
                        // receive a non-null list.
                        List<MProduct> products = new ArrayList<>();
                        // A null response is treated like an empty one: the loop is skipped and an
                        // empty list is published.
                        if (list != null) {
                            for (MProduct product : list) {
                                // Only products whose isShelf() is true are kept; example: a
                                // response of four products with two on shelf publishes a list of
                                // those two, in their original order.
                                if (product.isShelf()) {
                                    products.add(product);
                                }
                            }
                        }
                        remooents.setValue(products);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                    }
                });
    }

}
