/*
 * Sends the new payment password and the SMS code for the current user, then publishes the
 * server's reply on result. SetPaymentPwdTwoActivity observes result to show its toast, post its
 * event and close.
 */
package com.dorrano.mingji.ui.setting.paypwd;

import android.app.Application;
import android.support.annotation.NonNull;

import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.DataUtils;

import java.util.HashMap;
import java.util.Map;

public class SetPaymentPwdTwoViewModel extends BaseViewModel<SetPaymentPwdTwoModel> {
    public SingleLiveEvent<String> result = new SingleLiveEvent<>();

    public SetPaymentPwdTwoViewModel(@NonNull Application application) {
        super(application, new SetPaymentPwdTwoModel());
    }


    public void updatePayPwd(String payPwd, String smsCode) {
        Map<String, String> map = new HashMap<>();
        // These keys are the field names the request carries, so renaming them changes what the
        // server receives.
        map.put("payPassword", payPwd);
        map.put("smsCode", smsCode);
        model.updatePayPwd(DataUtils.getUserId(), map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    public void onSuccess(String response) {
                        result.setValue(response);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // A failure only goes through the base consumer's handling. result does
                        // not emit, so the activity stays open for another try.
                        super._onError(e);
                    }
                });

    }
}
