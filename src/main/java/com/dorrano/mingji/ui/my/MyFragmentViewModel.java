/*
 * Fetches the user profile for MyFragment and publishes it through a SingleLiveEvent that the
 * fragment observes.
 */
package com.dorrano.mingji.ui.my;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.http.HttpService;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;

public class MyFragmentViewModel extends BaseViewModel {

    /**
     * Receives each successful profile; MyFragment caches it as JSON under "userinfo".
     */
    public SingleLiveEvent<UserInfoBean> userInfo = new SingleLiveEvent<>();

    public MyFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Builds a HttpService call for the given uid, applies the shared RxUtils transformer and
     * posts the bean on success; errors go to BaseConsumer's default handling and leave the event
     * unset.
     */
    public void getUserInfo(String uid) {
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .getUserInfo(uid)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        userInfo.setValue(data);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                    }
                });
    }
}
