/*
 * Displays an order that a friend asked the current user to pay, and pays it from the user's own
 * account. start() passes the message in the intent, onCreate reads it back and fills in the icon,
 * title and price, and the confirm button opens a password prompt. Payment is two chained
 * requests: verifyPayPwd must return true before orderPay is sent for the order id. A successful
 * payment closes the screen, while each failure only shows a toast.
 */
package com.dorrano.mingji.ui.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.OrderBean;
import com.dorrano.mingji.ui.im.uikit.modules.message.DPayMessage;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.ToastUtil;

/**
 * 好友代付：显示好友发来的代付订单，输入支付密码后用积钱币为其付款
 */
public class DPayActivity extends AppCompatActivity {

    //积钱币支付
    private static final String PAY_TYPE_JQB = "1";

    private DPayMessage dPayMessage;

    /**
     * Launched from the application context, which is not an Activity, so FLAG_ACTIVITY_NEW_TASK
     * is required; the "DPay" key must match the read in onCreate.
     */
    public static void start(DPayMessage message) {
        Intent intent = new Intent(Utils.getApp(), DPayActivity.class);
        intent.putExtra("DPay", message);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_d_pay);
        ((TextView) findViewById(R.id.tv_title)).setText("好友代付");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        dPayMessage = (DPayMessage) getIntent().getSerializableExtra("DPay");
        ImageView ivPic = findViewById(R.id.iv_d_pay_pic);
        TextView tvTitle = findViewById(R.id.tv_d_pay_title);
        TextView tvPrice = findViewById(R.id.tv_d_pay_price);
        if (dPayMessage != null) {
            GlideUtils.load(this, dPayMessage.getIcon(), ivPic);
            // The extra data carries the title and the amount to pay; without it, only the
            // message's own price is shown and the title keeps its layout text.
            DPayMessage.Data data = dPayMessage.getExData();
            if (data != null) {
                tvTitle.setText(data.getTitle());
                tvPrice.setText("￥ " + data.getPayMoney());
            } else {
                tvPrice.setText("￥ " + dPayMessage.getPrice());
            }
        }
        findViewById(R.id.tv_d_pay_confirm).setOnClickListener(v -> showPwdDialog());
    }

    private void showPwdDialog() {
        // Refuses to prompt unless the message, its extra data and a non-zero order id are all
        // present; an order id of 0 counts as missing.
        if (dPayMessage == null || dPayMessage.getExData() == null || dPayMessage.getExData().getOrderId() == 0) {
            ToastUtil.showToast("订单不存在");
            return;
        }
        EditText etPwd = new EditText(this);
        etPwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        etPwd.setHint("请输入支付密码");
        new AlertDialog.Builder(this)
                .setTitle("支付密码")
                .setView(etPwd)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    String pwd = etPwd.getText().toString().trim();
                    if (TextUtils.isEmpty(pwd)) {
                        ToastUtil.showToast("请输入支付密码");
                    } else {
                        verifyAndPay(pwd);
                    }
                })
                .show();
    }

    private void verifyAndPay(String pwd) {
        String orderId = String.valueOf(dPayMessage.getExData().getOrderId());
        MingjiApplication.getHttpService().verifyPayPwd(DataUtils.getUserId(), pwd)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Boolean>() {
                    @Override
                    public void onSuccess(Boolean ok) {
                        // Checks for null before unboxing; a null or false result is treated as a
                        // wrong password, and no payment request is sent.
                        if (ok != null && ok) {
                            pay(orderId);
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

    private void pay(String orderId) {
        // The payer id is the signed-in user's id taken from DataUtils; the order id is the one
        // captured before the password check.
        MingjiApplication.getHttpService().orderPay(orderId, DataUtils.getUserId(), PAY_TYPE_JQB, "app")
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<OrderBean>() {
                    @Override
                    public void onSuccess(OrderBean data) {
                        ToastUtil.showToast("支付成功！");
                        finish();
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        if (e != null) ToastUtil.showToast(e.getErrMsg());
                    }
                });
    }
}
