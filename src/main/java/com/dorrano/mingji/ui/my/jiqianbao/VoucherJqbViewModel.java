/*
 * Sends the top-up request for VoucherJqbActivity. voucher runs the model's Observable through
 * RxUtils' scheduler transformer and posts the success payload to payInfo, which the activity
 * observes to start payment. On error the base consumer's handling runs first, then the
 * throwable's message is toasted.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import android.app.Application;
import android.support.annotation.NonNull;

import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.ToastUtil;

import java.util.Map;

public class VoucherJqbViewModel extends BaseViewModel<VoucherJqbModel> {

    public SingleLiveEvent<String> payInfo = new SingleLiveEvent<>();

    public VoucherJqbViewModel(@NonNull Application application) {
        super(application, new VoucherJqbModel());
    }


    //充值
    public void voucher(Map<String, String> params) {
        model.voucher(params).compose(RxUtils.schedulersTransformer()).subscribe(new BaseConsumer<String>() {
            @Override
            public void onSuccess(String response) {
                payInfo.setValue(response);
            }
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ToastUtil.showToast(throwable.getMessage());
            }
        });
    }
}
