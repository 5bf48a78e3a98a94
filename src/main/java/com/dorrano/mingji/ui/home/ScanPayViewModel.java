/*
 * Runs a payment as two chained requests. pay first asks the server to verify the payment
 * password. Only a true answer starts transfer with the caller's params; false or null shows a
 * wrong-password toast and stops. A successful transfer sets paySuccess, and server errors from
 * either step are shown with the server's message.
 */
package com.dorrano.mingji.ui.home;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.bean.AttentionShopResult;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.ToastUtil;

import java.util.Map;

/**
 * 扫码付款：校验支付密码后向收款方转账
 */
public class ScanPayViewModel extends BaseViewModel {

    //付款金额，与输入框双向绑定
    public ObservableField<String> amount = new ObservableField<>();

    /**
     * Set only after transfer succeeds, never after verification alone.
     */
    public SingleLiveEvent<AttentionShopResult> paySuccess = new SingleLiveEvent<>();

    public ScanPayViewModel(@NonNull Application application) {
        super(application);
    }

    public void pay(String uid, String payPwd, Map<String, String> params) {
        MingjiApplication.getHttpService().verifyPayPwd(uid, payPwd)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Boolean>() {
                    @Override
                    public void onSuccess(Boolean ok) {
                        // Null counts as a failed check, so a missing body never leads to a
                        // transfer.
                        if (ok != null && ok) {
                            transfer(params);
                        } else {
                            ToastUtil.showToast("支付密码错误");
                        }
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        if (e != null) ToastUtil.showToast(e.getErrMsg());
                    }
                });
    }

    /**
     * Private, so a transfer can only start from pay after the password check returns true.
     */
    private void transfer(Map<String, String> params) {
        MingjiApplication.getHttpService().scanPay(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<AttentionShopResult>() {
                    @Override
                    public void onSuccess(AttentionShopResult result) {
                        paySuccess.setValue(result);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        if (e != null) ToastUtil.showToast(e.getErrMsg());
                    }
                });
    }
}
