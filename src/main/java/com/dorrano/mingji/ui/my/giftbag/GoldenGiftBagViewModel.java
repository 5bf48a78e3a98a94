/*
 * Fetches the gold gift packages of a user id and publishes the list on giftpackages. Unlike the
 * other view models here it has no model: each call builds an HttpService from the HttpUtils
 * singleton's Retrofit client and subscribes directly.
 */
package com.dorrano.mingji.ui.my.giftbag;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.GlodGiftPackageBean;
import com.dorrano.mingji.http.HttpService;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;

import java.util.List;

public class GoldenGiftBagViewModel extends BaseViewModel {
    public SingleLiveEvent<List<GlodGiftPackageBean>> giftpackages=new SingleLiveEvent<>();
    public GoldenGiftBagViewModel(@NonNull Application application) {
        super(application);
    }

    public void getGiftPackages(String uid){
        // Retrofit.create returns a new service proxy on every call, so each getGiftPackages call
        // builds its own.
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .getGiftPackages(uid).compose(RxUtils.schedulersTransformer()).
                subscribe(new BaseConsumer<List<GlodGiftPackageBean>>() {
                    @Override
                    public void onSuccess(List<GlodGiftPackageBean> list) {
                        giftpackages.setValue(list);
                    }
                });

    }
}
