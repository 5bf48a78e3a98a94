/*
 * Recharge screen that takes an amount, an agreement tick and a pay channel, asks the server for
 * an order, and hands that order to the WeChat or Alipay SDK. The chosen channel lives in payType,
 * which is set only by the two row clicks in onClick. voucher reads payType to build the request
 * and, once the server answers, to pick WechatPay or Ailpay. Both pay paths end by filling the
 * shared intent to open ResultActivity with success extras and closing this screen. Alipay reaches
 * that point through a background thread and mHandler; WeChat reaches it through a callback
 * registered before pay.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TextInputEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.StringUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.PayResult;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.my.giftbag.ResultActivity;
import com.dorrano.mingji.ui.webview.TxtLoadView;
import com.dorrano.mingji.wechat.YuxiangrousiWechat;
import com.example.baselibary.base.BaseNoModeActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.HashMap;
import java.util.Map;

public class PayMethodActivity extends BaseNoModeActivity implements View.OnClickListener {
    private RadioButton payWechat;
    private RadioButton payAlipay;
    private CheckBox agree;
    private TextInputEditText etNum;
    /**
     * One intent is reused by both success paths, and each path sets its class and extras before
     * starting it.
     */
    private Intent intent = new Intent();
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Holds "weixin" or "alipay" once a pay row is tapped; voucher refuses to send a request while
     * it is still empty.
     */
    private String payType = "";
    /**
     * Retrofit proxy built from the shared client when the activity is created; voucher posts the
     * recharge request through it.
     */
    private HttpService httpService = HttpUtils.getInstance().retrofitClient.create(HttpService.class);

    @Override
    protected void initView() {
        // initHeader must run before initListener, because initListener attaches the text watcher
        // to etNum, which is only assigned in initHeader.
        initHeader();
        initListener();
        payWechat = (RadioButton) findViewById(R.id.rb_recharge_type_wechat);
        payAlipay = (RadioButton) findViewById(R.id.rb_recharge_type_alipay);
        findViewById(R.id.bt_recharge).setOnClickListener(v -> {
            voucher();
        });
        //充值协议
        findViewById(R.id.tv_jqb_pay_protocol).setOnClickListener(v -> {
            TxtLoadView.start(StringUtils.getString(R.string.pay_protocol), getString(R.string.jqb_pay_protocol));
        });
    }

    private void initHeader() {
        ((TextView) findViewById(R.id.tv_title)).setText("充值");
        etNum = findViewById(R.id.input_recharge_count);
        agree = (CheckBox) findViewById(R.id.cb_agree);
    }


    @Override
    public void onClick(View v) {
        // Row taps keep the two radio buttons exclusive by hand and record the matching payType
        // string that voucher later sends and branches on.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_pay_wx:
                payAlipay.setChecked(false);
                payWechat.setChecked(true);
                payType = "weixin";
                break;
            case R.id.ll_pay_zfb:
                payAlipay.setChecked(true);
                payWechat.setChecked(false);
                payType = "alipay";
                break;
        }

    }

    /**
     * Checks run in order: agreement, then amount, then channel. The first failure shows a toast
     * and returns without sending a request. The amount goes to the server as the typed text, for
     * example "12.50", not as the parsed float.
     */
    private void voucher() {
        if (!agree.isChecked()) {
            ToastUtil.showToast("必须同意平台规则！");
            return;
        }
        String money = etNum.getText().toString();
        // Float.parseFloat throws on input that is not a number, such as a lone "."; such input
        // and a zero amount like "0.00" are rejected the same as empty.
        boolean invalidAmount;
        try {
            invalidAmount = TextUtils.isEmpty(money) || Float.parseFloat(money) == 0;
        } catch (NumberFormatException e) {
            invalidAmount = true;
        }
        if (invalidAmount) {
            ToastUtil.showToast("请输入金额");
            return;
        }
        if (TextUtils.isEmpty(payType)) {
            ToastUtil.showToast("请选择支付方式！");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", DataUtils.getUserId());
        map.put("amount", money);
        map.put("payType", payType);
        map.put("mode", "app");
        httpService.voucher(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // payType is read when the response arrives, so the branch follows
                        // whichever row is selected at that moment; any other value does nothing.
                        if (payType.equals("weixin")) {
                            WechatPay(s);
                        } else if (payType.equals("alipay")) {
                            Ailpay(s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Shows the throwable's message after the base consumer's own error
                        // handling has run.
                        ToastUtil.showToast(e.getMessage());
                    }
                });
    }

    private void WechatPay(String resultStr) {
        // The response is a JSON object whose keys fill the PayReq fields one by one; if it cannot
        // be turned into a map, the method returns without any prompt.
        Map map = DataUtils.jsonToMap(resultStr);
        if (map == null) {
            return;
        }
        PayReq req = new PayReq();
        req.appId = (String) map.get("appid");
        req.nonceStr = (String) map.get("noncestr");
        req.packageValue = (String) map.get("package");
        req.prepayId = (String) map.get("prepayid");
        req.sign = (String) map.get("sign");
        req.partnerId = (String) map.get("partnerid");
        req.timeStamp = (String) map.get("timestamp");
        // The success callback is registered before pay is called, so it is in place when the
        // WeChat result comes back; it opens ResultActivity and closes this screen.
        YuxiangrousiWechat.getInstance()
                .onPaySuccess(() -> {
                    intent.setClass(getApplicationContext(), ResultActivity.class);
                    intent.putExtra("title", "支付成功");
                    intent.putExtra("content", "支付成功");
                    intent.putExtra("iconRes", R.mipmap.icon_success_primary);
                    startActivity(intent);
                    finish();
                })
                .pay(req);
    }

    private void Ailpay(final String orderInfo) {
        Log.e("orderInfo", orderInfo);
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map is
        // then handed to mHandler, which runs handleMessage on the thread that created the
        // activity's handler.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(PayMethodActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Log.i("msp", result.toString());

            Message msg = new Message();
            // The what tag lets handleMessage recognise the pay result and ignore other messages.
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    // Only status "9000" leads to ResultActivity; any other status shows the memo
                    // from the result as a toast and keeps this screen open.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        intent.setClass(getApplicationContext(), ResultActivity.class);
                        intent.putExtra("title", "支付成功");
                        intent.putExtra("content", "支付成功");
                        intent.putExtra("iconRes", R.mipmap.icon_success_primary);
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtil.showToast(payResult.getMemo());
                    }
                    // Clears any messages still queued on this handler once a result has been
                    // handled.
                    mHandler.removeCallbacksAndMessages(null);

                    break;
                }
                default:
                    break;
            }
        }
    };

    private void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.ll_pay_zfb).setOnClickListener(this);
        findViewById(R.id.ll_pay_wx).setOnClickListener(this);
        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two digits after the first dot. For "12.345" the dot is at index
                // 2, and 2 + 3 = 5 is less than the length 6, so the text becomes "12.34". setText
                // re-enters this method, but then 5 is not less than 5, so nothing changes and the
                // loop stops. setSelection puts the cursor back at the end after the replacement.
                String userInput = s.toString();
                // 判断是否包含小数点
                if (userInput.contains(".")) {
                    // 最多保留小数点后两位
                    int index = userInput.indexOf(".");
                    if (index + 3 < userInput.length()) {
                        userInput = userInput.substring(0, index + 3);
                        etNum.setText(userInput);
                        etNum.setSelection(userInput.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voucher_method;
    }

    @Override
    protected void initData() {

    }
}
