/*
 * Takes a deposit payment on Android, for an amount set beforehand through the static start
 * method. The user picks WeChat, Alipay or the "jqb" wallet, and voucher validates the form before
 * sending an order request through HttpService.submitBzj. For WeChat and Alipay the server's reply
 * is handed to that SDK, and its success callback opens ResultActivity. The wallet path first
 * shows a password dialog, checks the password with the server, then submits the same request.
 * Each success path finishes both this screen and ApplyStateActivity, and every submit path reads
 * the shared payType field.
 */
package com.dorrano.mingji.ui.my.apply;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TextInputEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.PayResult;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.custom.PayPwdEditText;
import com.dorrano.mingji.ui.my.giftbag.ResultActivity;
import com.dorrano.mingji.ui.my.jiqianbao.ForgetPaymentPwdActivity;
import com.dorrano.mingji.ui.webview.TxtLoadView;
import com.dorrano.mingji.utils.PriceUtils;
import com.dorrano.mingji.wechat.YuxiangrousiWechat;
import com.example.baselibary.base.BaseNoModeActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.DisplayUtil;
import com.example.baselibary.utils.ToastUtil;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.HashMap;
import java.util.Map;

public class BzjPayActivity extends BaseNoModeActivity implements View.OnClickListener {

    private RadioButton payWechat;
    private RadioButton payAlipay;
    private RadioButton rb_recharge_type_jqb;
    /**
     * Static so that start can fill it before the activity exists and initHeader can read it
     * afterwards; it keeps the last value passed until start runs again.
     */
    private static String payAmount;
    private static Object bzjId;
    private CheckBox agree;

    /**
     * Stays empty until a payment row is tapped; voucher refuses to submit while it is empty. It
     * holds "weixin", "alipay" or "jqb", matching the branches in onClick and in the submit
     * callback.
     */
    String payType = "";

    /**
     * The `what` tag on the message that carries the Alipay result from the worker thread to
     * mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * One Intent reused by both the WeChat and the Alipay success paths, so each path overwrites
     * the same three extras before starting ResultActivity.
     */
    private Intent intent = new Intent();
    private TextInputEditText etNum;
    HttpService httpService;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bzj_pay;
    }

    /**
     * Stores the amount and id in static fields and then launches the activity, so the new
     * instance picks them up in initHeader.
     */
    public static void start(String amt, Object id) {
        payAmount = amt;
        bzjId = id;
        ActivityUtils.startActivity(BzjPayActivity.class);
    }

    @Override
    protected void initData() {

    }

    /**
     * Builds the Retrofit service when the activity object is constructed, so it is ready before
     * any click handler or dialog can use it.
     */
    public BzjPayActivity() {
        httpService = HttpUtils.getInstance().retrofitClient.create(HttpService.class);
    }

    @Override
    protected void initView() {
        // initHeader must run before initListener, because initListener attaches a watcher to
        // etNum and etNum is only assigned in initHeader.
        initHeader();
        initListener();
        payWechat = findViewById(R.id.rb_recharge_type_wechat);
        payAlipay = findViewById(R.id.rb_recharge_type_alipay);
        rb_recharge_type_jqb = findViewById(R.id.rb_recharge_type_jqb);
        findViewById(R.id.bt_recharge).setOnClickListener(view -> voucher());
        findViewById(R.id.tv_jqb_pay_protocol)
                .setOnClickListener(view -> TxtLoadView.start(StringUtils.getString(R.string.pay_protocol), getString(R.string.jqb_pay_protocol)));
    }

    private void initHeader() {
        TextView title = findViewById(R.id.tv_title);
        etNum = findViewById(R.id.input_recharge_count);
        agree = findViewById(R.id.cb_agree);
        title.setText("支付");
        etNum.setText(payAmount);
    }

    /**
     * The three payment rows act as one radio group set by hand: each tap checks one button,
     * clears the other two and sets payType to match. The back arrow shares this listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_pay_wx:
                payAlipay.setChecked(false);
                payWechat.setChecked(true);
                rb_recharge_type_jqb.setChecked(false);
                payType = "weixin";
                break;
            case R.id.ll_pay_zfb:
                payAlipay.setChecked(true);
                payWechat.setChecked(false);
                rb_recharge_type_jqb.setChecked(false);
                payType = "alipay";
                break;
            case R.id.ll_pay_jqb:
                payAlipay.setChecked(false);
                payWechat.setChecked(false);
                rb_recharge_type_jqb.setChecked(true);
                payType = "jqb";
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Checks run in a fixed order: agreement box, then amount, then payment type, and the first
     * failure shows a toast and stops. An empty or unparsable amount becomes 0, so "abc" or ""
     * both end at "请输入金额".
     */
    private void voucher() {
        if (!agree.isChecked()) {
            ToastUtil.showToast("必须同意平台规则！");
            return;
        }
        String amt = etNum.getText().toString();
        float amtValue;
        try {
            amtValue = TextUtils.isEmpty(amt) ? 0 : Float.parseFloat(amt);
        } catch (NumberFormatException e) {
            amtValue = 0;
        }
        if (amtValue == 0) {
            ToastUtil.showToast("请输入金额");
            return;
        }
        if (TextUtils.isEmpty(payType)) {
            ToastUtil.showToast("请选择支付方式！");
            return;
        }
        // The wallet path does not call submitBzj here; it shows the password dialog, which
        // submits only after the password is verified. The dialog shows payAmount from start. Its
        // 280 by 247 dp size is set after show(), once the dialog window exists.
        if ("jqb".equals(payType)) {
            AlertDialog dialog = getPaymentDialog(payAmount);
            dialog.show();
            WindowManager.LayoutParams params =
                    dialog.getWindow().getAttributes();
            params.width = DisplayUtil.dpTpPx(this, 280f);
            params.height = DisplayUtil.dpTpPx(this, 247f);
            dialog.getWindow().setAttributes(params);
            return;
        }
        // The same three fields are sent from the wallet dialog, so a change to this request shape
        // must be made in both places.
        Map<String, Object> params = new HashMap<>();
        params.put("shopUid", DataUtils.getUserId());
        params.put("payType", payType);
        params.put("mode", "app");
        // The reply string means different things per payType: JSON payment parameters for WeChat,
        // an order string for Alipay, and for any other type the payment is treated as done.
        httpService.submitBzj(params).compose(RxUtils.schedulersTransformer()).subscribe(new BaseConsumer<String>() {
            @Override
            public void onSuccess(String s) {
                if (payType.equals("weixin")) {
                    WechatPay(s);
                } else if (payType.equals("alipay")) {
                    Ailpay(s);
                } else {
                    ToastUtils.showShort("支付成功");
                    ActivityUtils.finishActivity(ApplyStateActivity.class);
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtil.showToast(e.getMessage());
            }
        });
    }

    /**
     * Returns without paying when jsonToMap yields null, which happens for an empty reply or one
     * Gson cannot parse; the parse case has already shown a toast. The success callback is
     * registered before pay is called.
     */
    private void WechatPay(String prepayId) {
        Map orderInfo = jsonToMap(prepayId);
        if (orderInfo == null) {
            return;
        }

        //需要传入的参数 appid partnerid prepayid noncestr timestamp sign
        PayReq request = new PayReq();
        request.appId = (String) orderInfo.get("appid");
        request.nonceStr = (String) orderInfo.get("noncestr");
        request.packageValue = (String) orderInfo.get("package");
        request.prepayId = (String) orderInfo.get("prepayid");
        request.sign = (String) orderInfo.get("sign");
        request.partnerId = (String) orderInfo.get("partnerid");
        request.timeStamp = (String) orderInfo.get("timestamp");
        YuxiangrousiWechat.getInstance()
                .onPaySuccess(() -> {
                    intent.setClass(getApplicationContext(), ResultActivity.class);
                    intent.putExtra("title", "支付成功");
                    intent.putExtra("content", "支付成功");
                    intent.putExtra("iconRes", R.mipmap.icon_success_primary);
                    startActivity(intent);
                    ActivityUtils.finishActivity(ApplyStateActivity.class);
                    finish();
                })
                .pay(request);
    }

    //字符串转map
    protected Map jsonToMap(String content) {
        // Gson turns the JSON object into a Map, with null returned both for empty input and for
        // any parse exception.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        Map map = null;
        try {
            Gson gson = new Gson();
            map = gson.fromJson(content, Map.class);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("接收数据解析异常");
        }
        return map;
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map is then
     * posted to mHandler, which processes it on the main thread that created the handler.
     */
    private void Ailpay(String orderInfo) {
        Log.e("orderInfo", orderInfo);
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(this);
            Map result = alipay.payV2(orderInfo, true);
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
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so the success path can start activities and finish this one.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        intent.setClass(getApplicationContext(), ResultActivity.class);
                        intent.putExtra("title", "支付成功");
                        intent.putExtra("content", "支付成功");
                        intent.putExtra("iconRes", R.mipmap.icon_success_primary);
                        startActivity(intent);
                        ActivityUtils.finishActivity(ApplyStateActivity.class);
                        finish();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        ToastUtil.showToast(payResult.getMemo());
                    }
                    // Clears any other queued messages once a result has been handled.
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
        findViewById(R.id.ll_pay_jqb).setOnClickListener(this);
        findViewById(R.id.ll_pay_zfb).setOnClickListener(this);
        findViewById(R.id.ll_pay_wx).setOnClickListener(this);
        // Caps the amount at two decimal places. Example: typing "12.345" gives index 2 + 3 = 5,
        // which is below the length 6, so the text becomes "12.34" and the cursor moves to the
        // end. The setText call re-enters this watcher, but then 5 is not below 5, so the
        // recursion stops.
        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String money = s.toString();
                if (money.contains(".")) {
                    int index = money.indexOf(".") + 3;
                    if (index < money.length()) {
                        money = money.substring(0, index);
                        etNum.setText(money);
                        etNum.setSelection(money.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Builds a new password dialog each time the wallet path runs. Its price line is formatted
     * from the given amount, and its buttons cancel, verify or go to password recovery.
     */
    @SuppressLint("SetTextI18n")
    private AlertDialog getPaymentDialog(String money) {
        View customView = LayoutInflater.from(this)
                .inflate(R.layout.dialog_paymant, null);
        TextView tvPrice = customView.findViewById(R.id.tv_price);
        tvPrice.setText(PriceUtils.getOrderPriceShow(money, 1));
        TextView tvForgetPsd = customView.findViewById(R.id.tv_forget_password);
        TextView tvHint = customView.findViewById(R.id.tv_hint);
        final PayPwdEditText etPassword = customView.findViewById(R.id.et_input_code);
        etPassword.initStyle(R.drawable.input_code_style, 6, 0.5f
                , R.color.gray_EAEAEA, R.color.font_color_333333, 20);
        etPassword.setShowTxt(false);
        AlertDialog dialog = new AlertDialog.Builder(this,
                R.style.dialog_soft_input)
                .setView(customView)
                .create();
        // A fully transparent window background lets the inflated layout's own background show
        // instead of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCanceledOnTouchOutside(true);
        customView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        // First asks the server whether the typed password is correct. Only a true answer leads to
        // submitBzj with payType "jqb"; false shows "密码错误", and request errors show the
        // ApiException message.
        customView.findViewById(R.id.tv_verify).setOnClickListener(v -> {
            httpService.verifyPayPwd(DataUtils.getUserId(), etPassword.getPwdText())
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            if (aBoolean) {
                                Map<String, Object> params = new HashMap<>();
                                params.put("shopUid", DataUtils.getUserId());
                                params.put("payType", payType);
                                params.put("mode", "app");
                                httpService.submitBzj(params).compose(RxUtils.schedulersTransformer()).subscribe(new BaseConsumer<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                        ToastUtils.showShort("支付成功");
                                        ActivityUtils.finishActivity(ApplyStateActivity.class);
                                        finish();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        ToastUtil.showToast(e.getMessage());
                                    }
                                });
                            } else {
                                ToastUtils.showShort("密码错误");
                            }
                        }

                        @Override
                        public void _onError(ApiException ae) {
                            super._onError(ae);
                            ToastUtil.showToast(ae.getErrMsg());
                        }
                    });
        });
        // Dismisses the dialog before opening recovery, so the dialog does not stay on this screen
        // underneath.
        tvForgetPsd.setOnClickListener(view -> {
            //忘记支付密码
            dialog.dismiss();
            startActivity(new Intent(context, ForgetPaymentPwdActivity.class));
        });
        tvHint.setOnClickListener(v -> dialog.dismiss());
        // Dismissing the dialog in any way, whether by cancel, the hint text, an outside touch or
        // password recovery, clears the typed password.
        dialog.setOnDismissListener(dialog1 -> etPassword.clearText());
        return dialog;
    }
}
