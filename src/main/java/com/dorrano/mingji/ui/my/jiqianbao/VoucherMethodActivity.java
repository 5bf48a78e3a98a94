/*
 * A top-up screen where the user picks WeChat or Alipay, enters an amount and accepts the
 * agreement before paying. Tapping a pay row checks its radio button and sets payType. The
 * recharge button runs voucher, which validates the input and calls HttpService directly with no
 * view model. The success callback passes the order string to WechatPay or Ailpay according to
 * payType. Alipay's blocking payV2 runs on a worker thread and sends its result to mHandler on the
 * main thread. Both success paths open ResultActivity through the shared intent and close this
 * screen. A text watcher limits the amount to two decimals as it is typed.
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
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.HashMap;
import java.util.Map;

/**
 * 幾錢保充值
 */
public class VoucherMethodActivity extends BaseNoModeActivity implements View.OnClickListener {


    /**
     * Checked by hand in onClick, which always sets both, so exactly one stays checked after any
     * row tap.
     */
    private RadioButton payAlipay, payWechat;
    private TextInputEditText etNum;
    private CheckBox agree;
    private Intent intent = new Intent();
    /**
     * Empty until the user taps a pay row; voucher refuses to send a request while it is empty.
     */
    private String payType = ""; // 支付方式
    /**
     * Built once for each activity instance from the shared Retrofit client and used only by
     * voucher.
     */
    private HttpService httpService = HttpUtils.getInstance().retrofitClient.create(HttpService.class);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voucher_method;
    }

    @Override
    protected void initData() {
    }

    /**
     * initHeader must run before initListener because initListener adds the text watcher to etNum,
     * which initHeader looks up; in the other order etNum would still be null.
     */
    @Override
    protected void initView() {
        // 头部
        initHeader();
        // 监听器
        initListener();

        // Looked up after the listeners are attached. onClick reads them only on a later tap, so
        // they are set by then.
        payWechat = findViewById(R.id.rb_recharge_type_wechat);
        payAlipay = findViewById(R.id.rb_recharge_type_alipay);
        this.findViewById(R.id.bt_recharge).setOnClickListener((view) -> {
            voucher();
        });
        // 《充值协议》
        this.findViewById(R.id.tv_jqb_pay_protocol).setOnClickListener((view) -> {
            // Opens the recharge agreement text with its title; this does not change the agree
            // checkbox.
            TxtLoadView.start(StringUtils.getString(R.string.pay_protocol), getString(R.string.jqb_pay_protocol));
        });
    }

    /**
     * 头部
     */
    private void initHeader() {
        TextView textView = findViewById(R.id.tv_title);
        textView.setText("充值");
        etNum = findViewById(R.id.input_recharge_count);
        agree = findViewById(R.id.cb_agree);
    }

    @Override
    public void onClick(View view) {
        // Only the three ids registered in initListener reach this method; any other view falls
        // through to default.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_pay_wx:
                // The radio state is only visual; payType is the value the request and the
                // response dispatch actually read.
                payAlipay.setChecked(false);
                payWechat.setChecked(true);
                payType = "weixin";
                break;
            case R.id.ll_pay_zfb:
                payAlipay.setChecked(true);
                payWechat.setChecked(false);
                payType = "alipay";
                break;
            default:
                break;
        }
    }

    /**
     * 充值
     */
    private void voucher() {
        // The agreement is checked first, so an empty amount with the box unchecked shows only the
        // agreement toast.
        if (!agree.isChecked()) {
            ToastUtil.showToast("必须同意平台规则！");
            return;
        }

        String money = etNum.getText().toString();
        // "0", "0.0" and "0.00" all count as no amount; non-numeric text such as "." does too.
        float amount;
        try {
            amount = TextUtils.isEmpty(money) ? 0 : Float.parseFloat(money);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        // "" and non-numeric text such as "abc" parse to 0 and stop here, while "8.5" gives 8.5
        // and goes on to the pay-type check.
        if (amount == 0) {
            ToastUtil.showToast("请输入金额");
            return;
        } else if (TextUtils.isEmpty(payType)) {
            ToastUtil.showToast("请选择支付方式！");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", DataUtils.getUserId());
        // The raw text goes out as typed; the watcher has already cut it to at most two decimals.
        params.put("amount", money);
        params.put("payType", payType);
        params.put("mode", "app");
        this.httpService.voucher(params).compose(RxUtils.schedulersTransformer()).subscribe(new BaseConsumer<String>() {
            @Override
            public void onSuccess(String response) {
                // payType is read when the response arrives, so a pay row tapped in the meantime
                // decides which SDK receives the order.
                if (payType.equals("weixin")) {
                    WechatPay(response);
                } else if (payType.equals("alipay")) {
                    Ailpay(response);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ToastUtil.showToast(throwable.getMessage());
            }
        });
    }


    /**
     * 微信支付
     */
    private void WechatPay(String jsonStr) {
        // Builds the PayReq from the order JSON. Each field must be a JSON string because the
        // values are cast to String, and a null map stops the payment here.
        Map map = jsonToMap(jsonStr);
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
        // The success callback is registered before pay, so a successful WeChat payment replaces
        // this screen with ResultActivity.
        YuxiangrousiWechat.getInstance().onPaySuccess(()->{
            intent.setClass(this.getApplicationContext(), ResultActivity.class);
            intent.putExtra("title", "支付成功");
            intent.putExtra("content", "支付成功");
            intent.putExtra("iconRes", R.mipmap.icon_success_primary);
            startActivity(intent);
            finish();
        }).pay(req);
    }

    /**
     * json 转 map
     */
    protected Map jsonToMap(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        Map map = null;
        try {
            Gson gson = new Gson();
            map = gson.fromJson(jsonStr, Map.class);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("接收数据解析异常");
        }
        return map;
    }

    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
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
                    // Drops any other messages still queued on this handler after the result is
                    // shown.
                    mHandler.removeCallbacksAndMessages(null);
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void Ailpay(String jsonStr) {
        Log.e("orderInfo", jsonStr);
        final String orderInfo = jsonStr;
        // payV2 blocks until the Alipay flow finishes, so it runs on a new thread and posts the
        // result map back through mHandler.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(VoucherMethodActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Log.i("msp", result.toString());

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        this.findViewById(R.id.iv_back).setOnClickListener(this);
        this.findViewById(R.id.ll_pay_zfb).setOnClickListener(this);
        this.findViewById(R.id.ll_pay_wx).setOnClickListener(this);
        // Limits the input to two decimal places while the user types; the text before the decimal
        // point is not limited.
        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 小数点后最多保留两位
                String num = s.toString();
                if (num.contains(".")) {
                    int index = num.indexOf(".");
                    // Example: for "12.345" the index is 2 and 2 + 3 = 5 < 6, so the text becomes
                    // substring(0, 5) = "12.34". For "12.34" the condition fails, so the rewrite
                    // causes only one extra callback and no loop.
                    if ((index + 3) < num.length()) {
                        String new_num = num.substring(0, (index + 3));
                        etNum.setText(new_num);
                        // setText resets the cursor, so it is moved back to the end for continued
                        // typing.
                        etNum.setSelection(new_num.length());
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

}
