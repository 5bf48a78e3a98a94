/*
 * Sends the leave-membership request for a member id and reports the result to the fragment. A
 * successful response is pushed into shopMember, which the fragment observes to switch pages.
 * Failures are shown as a toast with the server message instead of being posted.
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

public class SignInMemberViewModel extends BaseViewModel {

    /**
     * Set only from onSuccess of delShopMember, so observers hear only of successful deletes.
     */
    public SingleLiveEvent<ShopMember> shopMember =new SingleLiveEvent<>();
    public SignInMemberViewModel(@NonNull Application application) {
        super(application);
    }


    public void delShopMember(String id){
        // A new service proxy is created from the shared Retrofit client on each call.
        HttpService httpSevice = HttpUtils.getInstance().retrofitClient.create(HttpService.class);
        httpSevice.delShopMember(id)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<ShopMember>(){
                    @Override
                    public void onSuccess(ShopMember response) {
                        shopMember.setValue(response);
                    }
                    @Override
                    public void _onError(ApiException errorEntity) {
                        super._onError(errorEntity);
                        // The error may be null, so the toast is shown only when there is a
                        // message source.
                        if (errorEntity!=null){
                            ToastUtil.showToast(errorEntity.getErrMsg());
                        }
                    }
                });
    }
}
