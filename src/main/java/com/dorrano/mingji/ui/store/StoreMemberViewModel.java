/*
 * Holds the single shopMember event observed by StoreMemberFragment. isMember writes the server's
 * membership record on success, which may be null for a non-member, and toasts the server's error
 * message on failure.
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

public class StoreMemberViewModel extends BaseViewModel {
    public StoreMemberViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Set only from isMember's success; the fragment reads null as not a member.
     */
    public SingleLiveEvent<ShopMember> shopMember = new SingleLiveEvent<>();

    public void isMember(Map<String, String> parameters) {
        HttpUtils.getInstance()
                .retrofitClient
                .create(HttpService.class)
                .isMember(parameters)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<ShopMember>() {

                    @Override
                    public void onSuccess(ShopMember member) {
                        // Null is passed through unchanged because the fragment uses it to choose
                        // the create-member screen.
                        shopMember.setValue(member);
                    }

                    @Override
                    public void _onError(ApiException ex) {
                        super._onError(ex);
                        // After the base handling the error message is toasted; shopMember is not
                        // set on failure.
                        if (ex != null) {
                            ToastUtil.showToast(ex.getErrMsg());
                        }
                    }
                });
    }
}
