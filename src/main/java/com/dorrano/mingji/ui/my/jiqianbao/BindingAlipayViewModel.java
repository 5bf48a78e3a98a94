/*
 * Sends the Alipay binding request for the current user and reports success to the activity
 * through the bindingResult event. On success it also rewrites the cached profile under "userinfo"
 * with the new Alipay name and account, so later reads of that cache see the binding. On an API
 * error it shows the server message as a toast.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import android.app.Application;
import android.support.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.dorrano.mingji.bean.UserInfoBean;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class BindingAlipayViewModel extends BaseViewModel<BindingAlipayModel> {
    /**
     * One-shot event carrying the server's success string; BindingAlipayActivity observes it to
     * set its result and close.
     */
    public SingleLiveEvent<String> bindingResult = new SingleLiveEvent<>();

    public BindingAlipayViewModel(@NonNull Application application) {
        super(application, new BindingAlipayModel());
    }

    public void bindingAlipay(String alipayAccount, String alipayName, String mobile, String etPhoneCode) {
        // These four keys form the request map. The user id is passed as a separate argument,
        // taken from DataUtils.
        Map<String, Object> params = new HashMap<>();
        params.put("alipayAccount", alipayAccount);
        params.put("mobile", mobile);
        params.put("smsCode", etPhoneCode);
        params.put("alipayName", alipayName);
        model.bindingAlipay(DataUtils.getUserId(), params).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // Published before the cache update, so observers are notified even when
                        // no cached profile exists.
                        bindingResult.setValue(result);
                        UserInfoBean userInfo = GsonUtils.fromJson(SPUtils.getInstance().getString("userinfo"), UserInfoBean.class);
                        if (userInfo != null) {
                            // Only the two Alipay fields are changed; the rest of the cached
                            // profile is written back as it was read.
                            userInfo.setAlipayName(alipayName);
                            userInfo.setAlipayAccount(alipayAccount);
                            com.example.baselibary.utils.SPUtils.getInstance().put("userinfo", GsonUtils.toJson(userInfo));
                        }
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        if (e != null) {
                            // The message is shown only when an exception object is present.
                            ToastUtil.showToast(e.getErrMsg());
                        }
                    }
                });
    }
}
