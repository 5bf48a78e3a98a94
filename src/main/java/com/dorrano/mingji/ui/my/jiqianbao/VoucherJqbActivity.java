/*
 * Lets the user enter a top-up amount and pays it with the method named by the "payType" extra of
 * the launching intent. Tapping the action view validates the input and calls
 * VoucherJqbViewModel.voucher, and the view model posts the server's order string to payInfo. The
 * observer on payInfo then hands that string to WeChat or Alipay according to payType. A WeChat
 * success is reported through a callback registered on YuxiangrousiWechat. Alipay's payV2 runs on
 * a worker thread and returns its result map to mHandler on the main thread, which opens
 * ResultActivity on status "9000" or toasts the memo.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.KeyboardUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.PayResult;
import com.dorrano.mingji.databinding.ActivityVoucherJqbBinding;
import com.dorrano.mingji.ui.my.giftbag.ResultActivity;
import com.dorrano.mingji.wechat.YuxiangrousiWechat;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.ToastUtil;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.HashMap;
import java.util.Map;

public class VoucherJqbActivity extends BaseActivity<VoucherJqbViewModel, ActivityVoucherJqbBinding> {


    /**
     * Shared by the WeChat and Alipay success paths; each path sets the target class and extras on
     * this same instance before starting it.
     */
    private Intent intent = new Intent();
    /**
     * Filled only by initData from the intent extras. Only "weixin" and "alipay" lead to a
     * payment; any other value makes the payInfo observer ignore the order.
     */
    private String payType = "";//支付方式

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voucher_jqb;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected void initView() {
        initHead();
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            // Defaults to "", so a bundle without the key leaves payType empty, and voucher then
            // rejects every submission.
            payType = bundle.getString("payType", "");
            Log.i("payType", payType);
        }
        // Runs for each order string the view model posts, so nothing is paid until voucher has
        // reached the server and succeeded.
        viewModel.payInfo.observe(this, s ->{
            if (payType.equals("weixin")) {
                WechatPay(s);
            } else if(payType.equals("alipay")) {
                Ailpay(s);
            }
        });

        dataBinding.tvAction.setOnClickListener(view -> {
            // The request is sent first; hiding the keyboard does not wait for it.
            voucher();
            KeyboardUtils.hideSoftInput(VoucherJqbActivity.this);
        });
    }

    @Override
    protected VoucherJqbViewModel initViewModel() {
        return ViewModelProviders.of(this).get(VoucherJqbViewModel.class);
    }

    @Override
    public void onClick(View v) {

    }

    private void voucher() {
        String money = dataBinding.etNum.getText().toString();
        // "0", "0.0" and "0.00" all count as no amount; non-numeric text such as "." does too.
        float amount;
        try {
            amount = TextUtils.isEmpty(money) ? 0 : Float.parseFloat(money);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        // The raw text decides the outcome: "" or "abc" parses to 0 and stops here, while "12.5"
        // gives 12.5 and goes on to the pay-type check.
        if (amount == 0) {
            ToastUtil.showToast("请输入金额");
            return;
        } else if (TextUtils.isEmpty(payType)) {
            ToastUtil.showToast("支付异常，请稍后重试");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", DataUtils.getUserId());
        // The text as typed is sent, not the parsed float, so "12.50" goes out as "12.50".
        params.put("amount", money);
        params.put("payType", payType);
        params.put("mode", "app");
        viewModel.voucher(params);

    }

    private void initHead() {
        TextView textView = findViewById(R.id.tv_title);
        textView.setText("充值");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    /**
     * Copies the order JSON's keys into a PayReq. Each value is cast to String, so the response
     * must carry these fields as JSON strings.
     */
    private void WechatPay(String jsonStr) {
        Map map = jsonToMap(jsonStr);
        // jsonToMap returns null for an empty response, which gives no toast, and for unparsable
        // JSON, which it has already toasted; either way no payment starts.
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
        // The success callback is registered before pay is called, so it is in place when WeChat
        // reports back. It then replaces this screen with ResultActivity.
        YuxiangrousiWechat.getInstance().onPaySuccess(()->{
            intent.setClass(VoucherJqbActivity.this, ResultActivity.class);
            intent.putExtra("title", "支付成功");
            intent.putExtra("content", "支付成功");
            intent.putExtra("iconRes", R.mipmap.icon_success_primary);
            startActivity(intent);
            finish();
        }).pay(req);
    }

    private void Ailpay(String jsonStr) {
        // The whole server response is used unchanged as the Alipay order string.
        Log.e("orderInfo", jsonStr);
        final String orderInfo = jsonStr;
        // payV2 blocks until the Alipay flow ends, so it runs on its own thread rather than the
        // main thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(VoucherJqbActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Log.i("msp", result.toString());

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            // The result goes back through mHandler because starting an activity and showing a
            // toast must happen on the main thread.
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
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
                    // The returned value is not used; only the status and memo read below matter.
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        intent.setClass(VoucherJqbActivity.this, ResultActivity.class);
                        intent.putExtra("title", "支付成功");
                        intent.putExtra("content", "支付成功");
                        intent.putExtra("iconRes", R.mipmap.icon_success_primary);
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtil.showToast(payResult.getMemo());
                    }
                    // Also drops any other messages still queued on this handler.
                    mHandler.removeCallbacksAndMessages(null);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * json 转 map
     */
    protected Map jsonToMap(String jsonStr) {
        // An empty string returns null without a toast; a parse failure also returns null but
        // shows the parse-error toast.
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        Map map = null;
        try {
            Gson gson = new Gson();
            // With a raw Map.class, Gson produces string-keyed values and reads JSON numbers as
            // Double.
            map = gson.fromJson(jsonStr, Map.class);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("接收数据解析异常");
        }
        return map;
    }
}
