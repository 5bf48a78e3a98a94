/*
 * Runs the QR request for PaymentCodeActivity and publishes the server's string through result.
 * API failures show the error message as a toast.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import android.app.Application;
import android.support.annotation.NonNull;

import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.ToastUtil;

import java.util.Map;

public class PaymentCodeViewModel extends BaseViewModel<PaymentCodeModel> {
    /**
     * Holds the latest QR string; the activity observes it to decode and draw the image.
     */
    public SingleLiveEvent<String> result = new SingleLiveEvent<>();

    public PaymentCodeViewModel(@NonNull Application application) {
        super(application, new PaymentCodeModel());
    }

    public void getQR(Map<String, String> map) {
        model.getQR(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // setValue, unlike postValue, must be called on the main thread, so this
                        // relies on the schedulers transformer applied before subscribing.
                        result.setValue(s);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        // When e is null, the base handling still runs but no toast is shown.
                        if (e != null) {
                            ToastUtil.showToast(e.getErrMsg());
                        }
                    }
                });
    }
}
