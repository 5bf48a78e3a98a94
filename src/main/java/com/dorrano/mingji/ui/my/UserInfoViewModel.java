/*
 * Runs the profile requests and reports each result through a SingleLiveEvent that
 * UserInfoActivity observes. getUserInfo builds HttpService from HttpUtils' Retrofit client.
 * Uploads and saves go through UserInfoModel instead. Each call applies
 * RxUtils.schedulersTransformer before subscribing. loadHeader routes an uploaded URL to one of
 * four events by type code. A successful submit fires the submit event and caches mobile, nickname
 * and photo URL in SPUtils.
 */
package com.dorrano.mingji.ui.my;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.http.HttpService;
import com.example.baselibary.base.BaseUrl;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.SPUtils;

import java.util.Map;

public class UserInfoViewModel extends BaseViewModel<UserInfoModel> {

    SingleLiveEvent<String> header = new SingleLiveEvent();
    SingleLiveEvent<String> submit = new SingleLiveEvent();
    /**
     * Receives avatar upload URLs: every type other than "0", "1" and "2".
     */
    SingleLiveEvent<String> headerUrl = new SingleLiveEvent();

    SingleLiveEvent<String> grfcUrl = new SingleLiveEvent();
    SingleLiveEvent<String> ryzsUrl = new SingleLiveEvent();
    SingleLiveEvent<String> jzUrl = new SingleLiveEvent();
    public SingleLiveEvent<UserInfoBean> userInfo = new SingleLiveEvent();

    public UserInfoViewModel(@NonNull Application application) {
        super(application, new UserInfoModel());
    }


    /**
     * On failure, userInfo is not set, and the error goes to BaseConsumer's handling through
     * super._onError.
     */
    public void getUserInfo(String userId) {
        HttpUtils.getInstance().retrofitClient
                .create(HttpService.class).getUserInfo(userId)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean userInfoBean) {
                        userInfo.setValue(userInfoBean);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                    }
                });
    }

    /**
     * The type code picks the event. For example, "1" goes to ryzsUrl, "2" to jzUrl, and "-1" to
     * headerUrl.
     */
    public void loadHeader(String path, String type) {
        model.uploadPhoto(path)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    public void onSuccess(String url) {
                        switch (type) {
                            case "0":
                                grfcUrl.setValue(url);
                                break;
                            case "1":
                                ryzsUrl.setValue(url);
                                break;
                            case "2":
                                jzUrl.setValue(url);
                                break;
                            default:
                                headerUrl.setValue(url);
                        }
                    }

                    // The empty override gives special response codes no handling here, and none
                    // of the four events fires for them.
                    @Override
                    protected void dealSpecialCode(int code, String msg) {
                    }
                });
    }

    public void submit(Map<String, String> params) {
        // The user id comes from DataUtils, not from the caller.
        model.comfire(params, DataUtils.getUserId())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean userInfoBean) {
                        // Only the firing matters to the observer, which ignores the value.
                        submit.setValue("ww");
                        SPUtils.getInstance().put("mobile", userInfoBean.getMobile());
                        SPUtils.getInstance().put("username", userInfoBean.getNickname());
                        // The cached photo is a full URL, built with the same PICURL prefix the
                        // screen uses to load the avatar.
                        SPUtils.getInstance().put("photo", BaseUrl.PICURL + userInfoBean.getImgurl());
                    }
                });
    }
}
