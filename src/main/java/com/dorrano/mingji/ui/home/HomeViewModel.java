/*
 * Loads the hot-city list and the full city list over HTTP and publishes them through two
 * SingleLiveEvents, citys and Allcitys. Both calls build HttpService from the shared Retrofit
 * client and switch threads through RxUtils. Each sets its own LiveData only on success.
 */
package com.dorrano.mingji.ui.home;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.City;
import com.dorrano.mingji.http.HttpService;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;

import java.util.List;

public class HomeViewModel extends BaseViewModel {

    /**
     * Set by getHotCitys on success.
     */
    public SingleLiveEvent<List<City>> citys = new SingleLiveEvent<>();
    /**
     * Set by getAllCitys on success.
     */
    public SingleLiveEvent<List<City>> Allcitys = new SingleLiveEvent<>();

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    public void getHotCitys() {
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .getHotCitys()
                .compose(RxUtils.schedulersTransformer())//线程调度
                .subscribe(new BaseConsumer<List<City>>() {
                    @Override
                    public void onSuccess(List<City> result) {
                        citys.setValue(result);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // Errors only get the base consumer's handling; citys keeps its previous
                        // value.
                        super._onError(e);
                    }
                });
    }

    public void getAllCitys() {
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .getAllCitys()
                .compose(RxUtils.schedulersTransformer())//线程调度
                .subscribe(new BaseConsumer<List<City>>() {
                    @Override
                    public void onSuccess(List<City> result) {
                        Allcitys.setValue(result);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // As in getHotCitys, a failed call leaves Allcitys untouched.
                        super._onError(e);
                    }
                });
    }
}
