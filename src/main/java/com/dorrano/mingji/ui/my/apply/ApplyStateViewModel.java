/*
 * Runs the three ApplyStateModel calls and hands each result to observers through a
 * SingleLiveEvent. Every call is composed with RxUtils.schedulersTransformer before it subscribes,
 * and BaseConsumer splits the outcome into onSuccess and _onError. For getOzj and submitBzj,
 * _onError shows a toast and publishes nothing. The password check instead publishes false, so its
 * observer always gets a value.
 */
package com.dorrano.mingji.ui.my.apply;

import android.app.Application;
import android.support.annotation.NonNull;

import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.ToastUtil;

import java.util.Map;

public class ApplyStateViewModel extends BaseViewModel<ApplyStateModel> {
    public ApplyStateViewModel(@NonNull Application application) {
        super(application, new ApplyStateModel());
    }


    public SingleLiveEvent<Float> price = new SingleLiveEvent<>();
    public SingleLiveEvent<String> result = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> isPwd = new SingleLiveEvent<>();


    /**
     * The caller supplies uid here, while verifyPayPwd reads the user id from DataUtils itself.
     */
    public void getOzj(String uid) {
        model.getOzj(uid)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Float>() {
                    @Override
                    public void onSuccess(Float aFloat) {
                        price.setValue(aFloat);
                    }

                    @Override
                    public void _onError(ApiException ex) {
                        super._onError(ex);
                        // The base handler runs first, and the null check keeps getErrMsg from
                        // being called on a missing exception.
                        if (ex != null) {
                            ToastUtil.showToast(ex.getErrMsg());
                        }
                    }
                });
    }


    public void submitBzj(Map<String, Object> map) {

        model.submitBzj(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    public void onSuccess(String s) {
                        result.setValue(s);
                    }

                    @Override
                    public void _onError(ApiException ex) {
                        super._onError(ex);
                        if (ex != null) {
                            ToastUtil.showToast(ex.getErrMsg());
                        }
                    }
                });

    }


    public void verifyPayPwd(String payPwd) {
        model.verifyPayPwd(DataUtils.getUserId(), payPwd)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Boolean>() {

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        isPwd.setValue(aBoolean);
                    }

                    @Override
                    public void _onError(ApiException ex) {
                        super._onError(ex);
                        // Because any error publishes false, an observer of isPwd gets an answer
                        // for every check, and a failed request reads the same as a wrong
                        // password.
                        isPwd.setValue(false);
                    }
                });

    }


}
