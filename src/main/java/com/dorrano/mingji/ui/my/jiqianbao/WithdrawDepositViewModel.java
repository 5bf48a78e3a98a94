/*
 * Runs the withdraw and Alipay-binding requests on the schedulers from RxUtils and publishes each
 * success as a single-delivery live event that the activity observes.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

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

public class WithdrawDepositViewModel extends BaseViewModel<WithdrawDepositModel> {

    /**
     * Holds the server's reply string, but the activity uses each emission only as a signal to
     * open the result screen.
     */
    public SingleLiveEvent<String> withdrawInfo = new SingleLiveEvent<>();
    /**
     * Set only on a successful reply; a failed check never emits, so the activity keeps its
     * default of false.
     */
    public SingleLiveEvent<Boolean> isBinding = new SingleLiveEvent<>();

    public WithdrawDepositViewModel(@NonNull Application application) {
        super(application, new WithdrawDepositModel());
    }

    /**
     * 提现
     */
    public void withdraw(Map<String, String> params) {
        model.withdraw(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        withdrawInfo.setValue(bean);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // The server's message is shown only when an exception object is present;
                        // the base handler runs first either way.
                        super._onError(e);
                        if (e != null)
                            ToastUtil.showToast(e.getErrMsg());
                    }
                });
    }

    /**
     * 是否绑定支付宝
     */
    public void isBindingAlipay() {
        // Nothing here is shown on failure, since onError only delegates to the base consumer.
        model.isBindingAlipay(DataUtils.getUserId())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Boolean>() {
                    @Override
                    public void onSuccess(Boolean t) {
                        isBinding.setValue(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
