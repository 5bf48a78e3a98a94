/*
 * Runs the check-in requests for SignInIntegralActivity through SignInIntegralModel and applies
 * RxUtils' scheduler transformer. Results are published on two events: sgined after a check-in
 * succeeds, and sginedList with a month's signed dates. Errors go to the base consumer and are
 * then shown as a toast, and neither event is set on failure.
 */
package com.dorrano.mingji.ui.my.integral;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.SginBean;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.ToastUtil;

import java.util.List;
import java.util.Map;

/***
 * 签到积分
 */

public class SignInIntegralViewModel extends BaseViewModel<SignInIntegralModel> {
    /**
     * Set with the server's reply, though the activity only reacts to its arrival and ignores its
     * content.
     */
    public SingleLiveEvent<SginBean> sgined = new SingleLiveEvent<>();
    /**
     * The activity applies each emission to the grid it has already built.
     */
    public SingleLiveEvent<List<SginBean>> sginedList = new SingleLiveEvent<>();

    public SignInIntegralViewModel(@NonNull Application application) {
        super(application, new SignInIntegralModel());
    }

    public void submitSgined(String uid) {
        model.submitSgined(uid).compose(RxUtils.schedulersTransformer()).subscribe(new BaseConsumer<SginBean>() {
            @Override
            public void onSuccess(SginBean bean) {
                sgined.setValue(bean);
            }

            @Override
            public void _onError(ApiException exception) {
                super._onError(exception);
                if(exception!=null){
                    ToastUtil.showToast(exception.getErrMsg());
                }
            }
        });
    }

    public void getSginedList(Map<String, String> map) {
        // The map goes to the server unchanged, so its uid and optional month are set by the
        // caller.
        model.getSginedList(map).compose(RxUtils.schedulersTransformer()).subscribe(new BaseConsumer<List<SginBean>>() {
            @Override
            public void onSuccess(List<SginBean> bean) {
                sginedList.setValue(bean);
            }

            @Override
            public void _onError(ApiException exception) {
                super._onError(exception);
                if(exception!=null){
                    ToastUtil.showToast(exception.getErrMsg());
                }
            }
        });
    }
}
