/*
 * Sends the join-membership request built by CreateMemberFragment and publishes the returned
 * ShopMember on shopMember. The fragment observes shopMember to move on to SignInMemberFragment. A
 * failure shows the error message from the ApiException instead.
 */
package com.dorrano.mingji.ui.store;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.ShopMember;
import com.dorrano.mingji.http.HttpService;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.ToastUtil;

import java.util.Map;

public class CreateMemberViewModel extends BaseViewModel {

    public SingleLiveEvent<ShopMember> shopMember = new SingleLiveEvent<>();

    public CreateMemberViewModel(@NonNull Application application) {
        super(application);
    }


    public void joinShopMember(Map<String, String> map) {
        // Unlike the payment view models, this one has no model class. It creates the HttpService
        // from the shared Retrofit client on every call and runs the request through the common
        // scheduler transformer.
        HttpUtils.getInstance().retrofitClient
                .create(HttpService.class)
                .joinShopMember(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<ShopMember>() {
                    @Override
                    public void onSuccess(ShopMember response) {
                        shopMember.setValue(response);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        // The null check guards only the toast; super._onError has already been
                        // given e.
                        if (e != null) {
                            ToastUtil.showToast(e.getErrMsg());
                        }
                    }
                });

    }
}
