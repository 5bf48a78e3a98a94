/*
 * Receives WeChat payment results. On creation, the launching intent is handed to the shared API
 * instance, which calls back onResp. A payment-type response shows a toast chosen by its error
 * code, notifies the registered pay callback only on success, and then closes the activity. Other
 * response types leave the activity open.
 */
package com.dorrano.mingji.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.dorrano.mingji.wechat.YuxiangrousiWechat;
import com.example.baselibary.utils.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信支付结果回调Activity
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YuxiangrousiWechat.getInstance().getWXAPI().handleIntent(getIntent(),this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only stores the new intent for later getIntent calls; handleIntent runs only in
        // onCreate.
        setIntent(intent);
    }

    @Override
    public void onReq(BaseReq baseReq) {}

    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("WECHAT_PAY", String.valueOf(baseResp));
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Codes 0 and -2 get their own toasts, while -4 and any other code share the failure
            // toast.
            switch (baseResp.errCode) {
                case 0:
                    ToastUtil.showToast(this, "支付成功");
                    // The callback is read from the shared instance at this moment, so it must be
                    // set before the payment returns.
                    YuxiangrousiWechat.getInstance().getWechatPayCallback().onPaySuccess();
                    break;
                case -4:
                    ToastUtil.showToast(this, "支付失败");
                    break;
                case -2:
                    ToastUtil.showToast(this, "支付取消");
                    break;
                default:
                    ToastUtil.showToast(this, "支付失败");
                    break;
            }
            // Runs for every pay-type response, whatever its code.
            finish();
        }
    }
}
