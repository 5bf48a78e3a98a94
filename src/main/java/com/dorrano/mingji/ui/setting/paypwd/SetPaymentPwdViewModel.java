/*
 * Requests an SMS code for the number stored under "mobile" and publishes the reply on result,
 * which SetPaymentPwdActivity turns into a success toast. On failure it shows the error message
 * from the ApiException instead.
 */
package com.dorrano.mingji.ui.setting.paypwd;

import android.app.Application;
import android.support.annotation.NonNull;

import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.SPUtils;
import com.example.baselibary.utils.ToastUtil;

public class SetPaymentPwdViewModel extends BaseViewModel<SetPaymentPwdModel> {
    public SingleLiveEvent<String> result = new SingleLiveEvent<>();


    public SetPaymentPwdViewModel(@NonNull Application application) {
        super(application, new SetPaymentPwdModel());
    }


    public void getCode() {
        // The number is read from storage on each call rather than from the screen, so it is the
        // same stored number whose masked form the activity displays.
        String phone = SPUtils.getInstance().getString("mobile");
        model.getSms(phone, "1", "pay","1")
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    public void onSuccess(String response) {
                        result.setValue(response);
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
