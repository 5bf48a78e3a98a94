/*
 * Runs the phone-binding requests for BindingPhoneActivity: getCode asks for an SMS code and
 * bindingPhone submits the form map. After a successful bind it stores the returned user fields
 * through SPUtils, starts an IM login with TIMManager using the returned imId, then clears the
 * activity stack and opens MainActivity. Both calls go through RxUtils.schedulersTransformer and
 * show the ApiException message in a toast on error.
 */
package com.dorrano.mingji.ui.login;

import android.app.Application;
import android.support.annotation.NonNull;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.dorrano.mingji.AccountManager;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.third.TXSDK;
import com.dorrano.mingji.ui.main.MainActivity;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.GsonUtils;
import com.example.baselibary.utils.SPUtils;
import com.example.baselibary.utils.ToastUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import java.util.Map;

public class BindingPhoneViewModel extends BaseViewModel<BindingPhoneModel> {

    /**
     * Set from String.valueOf of the SMS response, so a null response becomes the text "null".
     */
    public SingleLiveEvent<String> code = new SingleLiveEvent<>();

    public BindingPhoneViewModel(@NonNull Application application) {
        super(application, new BindingPhoneModel());
    }

    public void getCode(String mobile) {
        model.getSms(mobile)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Object>() {

                    @Override
                    public void onSuccess(Object response) {
                        code.setValue(String.valueOf(response));
                        ToastUtil.showToast("发送成功！");
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        // super._onError runs first either way; the null check only guards reading
                        // the message.
                        if (e != null)
                            ToastUtil.showToast(e.getErrMsg());
                    }
                });
    }

    public void bindingPhone(Map<String, String> map) {
        model.bindingPhone(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<UserInfoBean>() {

                    @Override
                    public void onSuccess(UserInfoBean response) {
                        // Sign state is set first, then each profile field is written under its
                        // own SPUtils key, with userinfo keeping the whole bean as JSON alongside
                        // them.
                        AccountManager.setSignState(true);
                        SPUtils.getInstance().put("username", response.getNickname());
                        SPUtils.getInstance().put("mobile", response.getMobile());
                        SPUtils.getInstance().put("id", response.getId());
                        SPUtils.getInstance().put("userinfo", GsonUtils.toJson(response));
                        SPUtils.getInstance().put("userId", response.getImId());
                        // Writes the same "token" key that ForgetViewModel.getImageCode overwrites
                        // with an image-code token.
                        SPUtils.getInstance().put("token", response.getToken());
                        // imgurl is appended to a fixed base address; a null imgurl would yield an
                        // address ending in "null".
                        SPUtils.getInstance().put("photo", "https://app-assets.example/" + response.getImgurl());

                        ToastUtil.showToast("绑定成功！");
                        // The IM login is asynchronous and its outcome is only logged, so the
                        // navigation below runs without waiting for it.
                        TIMManager.getInstance().login(response.getImId(), TXSDK.getUserSig(), new TIMCallBack() {
                            @Override
                            public void onError(int i, String s) {
                                Log.d("TIM", "onError: ");
                            }

                            @Override
                            public void onSuccess() {
                                Log.d("TIM", "onSuccess: ");
                            }
                        });
                        // Finishing every activity before starting MainActivity keeps back
                        // navigation from returning to the login or binding screens.
                        ActivityUtils.finishAllActivities();
                        ActivityUtils.startActivity(MainActivity.class);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        if (e != null)
                            ToastUtil.showToast(e.getErrMsg());
                    }
                });
    }


}
