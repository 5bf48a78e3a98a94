/*
 * Loads the user's info for the gift bag screen and posts it on userInfo, where MyGiftBagActivity
 * reads the star-coin count for its header.
 */
package com.dorrano.mingji.ui.my.giftbag;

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

public class MyGiftBagViewModel extends BaseViewModel<MyGiftBagModel> {
    public SingleLiveEvent<UserInfoBean> userInfo = new SingleLiveEvent<>();

    public MyGiftBagViewModel(@NonNull Application application) {
        super(application, new MyGiftBagModel());
    }

    public void getUserInfo( String userId) {
        // Creates the HTTP service from the shared Retrofit client on every call rather than going
        // through MyGiftBagModel. A success posts the bean to userInfo, while an error only goes
        // to the base consumer's handling, because the override just delegates to it.
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .getUserInfo(userId)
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
