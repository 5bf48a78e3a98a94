/*
 * Runs the withdraw screen: it shows the balance passed to start, lets the user pick WeChat or
 * Alipay, checks the amount and agreement, then asks for the payment password in a dialog. The
 * password is verified on the server first, and only a true reply sends the withdrawal through
 * WithdrawDepositViewModel. A withdraw success event opens ResultActivity and closes this screen.
 * The payType and isBinding fields are shared by the click handlers, the binding observer and
 * onActivityResult. initPaymentDialog must run in initView before pay can use tv_price or
 * paymentDialog.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import android.app.AlertDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.databinding.ActivityWithdrawDepositBinding;
import com.dorrano.mingji.ui.custom.PayPwdEditText;
import com.dorrano.mingji.ui.my.giftbag.ResultActivity;
import com.dorrano.mingji.ui.webview.TxtLoadView;
import com.dorrano.mingji.utils.PriceUtils;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.DisplayUtil;
import com.example.baselibary.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class WithdrawDepositActivity extends BaseActivity<WithdrawDepositViewModel, ActivityWithdrawDepositBinding> {

    private AlertDialog paymentDialog;
    private View paymentDialogView;
    private TextView tv_price;

    /**
     * Static, so start must set it before the activity launches; initData shows it as the balance,
     * and the all-withdraw link copies it into the amount field.
     */
    private static String strBalance;
    /**
     * Stays false until the server or the binding screen reports a bound Alipay account; tv_action
     * refuses Alipay while it is false.
     */
    private Boolean isBinding = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_deposit;
    }

    public static void start(String balance) {
        strBalance = balance;
        ActivityUtils.startActivity(WithdrawDepositActivity.class);
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    /**
     * Empty until a method row is tapped, then weixin or alipay; submit refuses an empty value,
     * and the value is sent as payType.
     */
    String payType = "";

    @Override
    protected void initView() {
        initHeader();
        initListener();
        initPaymentDialog();
    }

    @Override
    protected void initData() {
        // Fires only after a withdraw request succeeds; the shared intent takes the result-screen
        // extras, and finish keeps back navigation from returning to a completed form.
        viewModel.withdrawInfo.observe(this, result -> {
            intent.setClass(this, ResultActivity.class);
            intent.putExtra("title", "\u63d0\u73b0");
            intent.putExtra("content", "\u63d0\u4ea4\u6210\u529f");
            intent.putExtra("iconRes", R.mipmap.icon_success_primary);
            intent.putExtra("isShowHint", true);
            intent.putExtra("hintTxt", "3个工作日到账");
            startActivity(intent);
            finish();
        });

        viewModel.isBindingAlipay();
        // A false reply hides the Alipay tick and account text, and greys the binding label.
        viewModel.isBinding.observe(this, aBoolean -> {
            isBinding = aBoolean;
            if (aBoolean) {
                dataBinding.tvBinding.setText("已绑定支付宝");
                dataBinding.tvBinding.setTextColor(getResources().getColor(R.color.colorPrimary));
                dataBinding.tvZfbAccount.setVisibility(View.VISIBLE);
            } else {
                dataBinding.ivSelectZfb.setVisibility(View.GONE);
                dataBinding.tvBinding.setText("未绑定支付宝");
                dataBinding.tvZfbAccount.setVisibility(View.INVISIBLE);
                dataBinding.tvBinding.setTextColor(getResources().getColor(R.color.font_color_999999));
            }
        });

        dataBinding.tvAllPrice.setText(strBalance);
        dataBinding.tvAllWithdraw.setOnClickListener(v -> {
            dataBinding.etMoney.setText(strBalance);
        });
    }

    @Override
    protected WithdrawDepositViewModel initViewModel() {
        return ViewModelProviders.of(this).get(WithdrawDepositViewModel.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The binding screen's reply arrives in onActivityResult.
            case R.id.tv_binding: {
                intent.setClass(this, BindingAlipayActivity.class);
                startActivityForResult(intent, 666);
                break;
            }
            case R.id.ll_to_wx:
                dataBinding.ivSelectWx.setVisibility(View.VISIBLE);
                dataBinding.ivSelectZfb.setVisibility(View.GONE);
                payType = "weixin";
                break;
            // Alipay is stored as the choice even when unbound, but the tick only moves when
            // bound, so tv_action stops that case with a toast.
            case R.id.ll_to_zfb:
                payType = "alipay";
                if (isBinding) {
                    dataBinding.ivSelectWx.setVisibility(View.GONE);
                    dataBinding.ivSelectZfb.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_action:
                if (payType.equals("alipay") && !isBinding) {
                    ToastUtil.showToast("未绑定支付宝！");
                    return;
                }
                submit();
                KeyboardUtils.hideSoftInput(this);
                break;
        }
    }

    private void initHeader() {
        TextView textView = findViewById(R.id.tv_title);
        textView.setText("提现");
        findViewById(R.id.tv_protocol).setOnClickListener(v -> {
            TxtLoadView.start(StringUtils.getString(R.string.pay_protocol), getString(R.string.jqb_pay_protocol));
        });
    }

    private void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.ll_to_wx).setOnClickListener(this);
        findViewById(R.id.ll_to_zfb).setOnClickListener(this);
        findViewById(R.id.tv_action).setOnClickListener(this);
        findViewById(R.id.cb_agreement).setOnClickListener(this);
        dataBinding.tvBinding.setOnClickListener(this);
    }


    /**
     * Checks run in order: amount present and positive, agreement ticked, method chosen. The first
     * failure shows a toast and stops. Text that is not a number is refused like an empty amount.
     */
    private void submit() {
        String s = dataBinding.etMoney.getText().toString();
        if (TextUtils.isEmpty(s)) {
            ToastUtil.showToast("可提现金额不足");
            return;
        } else {
            try {
                // Example: 0 and -5 stop here, 0.01 passes on to the agreement check.
                if (Double.parseDouble(s) <= 0) {
                    ToastUtil.showToast("可提现金额不足");
                    return;
                }
            } catch (NumberFormatException e) {
                ToastUtil.showToast("可提现金额不足");
                return;
            }
        }
        if (!dataBinding.cbAgreement.isChecked()) {
            ToastUtil.showToast("请同意平台规则");
            return;
        }

        if (TextUtils.isEmpty(payType)) {
            ToastUtil.showToast("请选择提现方式");
            return;
        }

        pay();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 666 that carries data is handled; a false flag just resets
        // isBinding and leaves the labels as they were.
        if (resultCode == 666 && data != null) {
            isBinding = data.getBooleanExtra("isBinding", false);
            if (isBinding) {
                ToastUtil.showToast("绑定成功！");
                // A fresh binding also selects Alipay, so the user can submit without tapping the
                // row again.
                payType = "alipay";
                dataBinding.ivSelectWx.setVisibility(View.GONE);
                dataBinding.ivSelectZfb.setVisibility(View.VISIBLE);
                dataBinding.tvBinding.setText("已绑定支付宝");
                dataBinding.tvZfbAccount.setVisibility(View.VISIBLE);
                dataBinding.tvBinding.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-read on every resume, so the account text matches what is stored after returning from
        // another screen.
        String json = SPUtils.getInstance().getString("userinfo");
        UserInfoBean userInfoBean = GsonUtils.fromJson(json, UserInfoBean.class);
        if (userInfoBean != null) {
            dataBinding.tvZfbAccount.setText(userInfoBean.getAlipayAccount());
        }

    }

    /**
     * One Intent serves both the binding launch and the result screen; setClass swaps the target,
     * and any extras already put stay on it.
     */
    private Intent intent = new Intent();

    /**
     * 支付
     */
    private void pay() {
        // The dialog was built in initView with the amount and method as they were then, so the
        // price text is refreshed here from the current field and payType.
        tv_price.setText(PriceUtils.getOrderPriceShow(dataBinding.etMoney.getText().toString(), this.payType));

        paymentDialog.show();
        // The window attributes are read from the shown dialog, then written back at 280 by 247
        // dp.
        WindowManager.LayoutParams params = paymentDialog.getWindow().getAttributes();
        params.width = DisplayUtil.dpTpPx(this, 280);
        params.height = DisplayUtil.dpTpPx(this, 247);
        paymentDialog.getWindow().setAttributes(params);
    }

    private void initPaymentDialog() {
        // Built once and reused by every pay call; the dialog only holds the password entry, and
        // the amount is read again at verify time.
        paymentDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_paymant, null);
        tv_price = paymentDialogView.findViewById(R.id.tv_price);
        tv_price.setText(PriceUtils.getOrderPriceShow(dataBinding.etMoney.getText().toString(), this.payType));

        TextView tv_forget_password = paymentDialogView.findViewById(R.id.tv_forget_password);
        TextView tv_hint = paymentDialogView.findViewById(R.id.tv_hint);

        PayPwdEditText et_input_code = paymentDialogView.findViewById(R.id.et_input_code);
        et_input_code.initStyle(R.drawable.input_code_style, 6, 0.5f, R.color.gray_EAEAEA, R.color.font_color_333333, 20);
        et_input_code.setShowTxt(false);

        paymentDialog = new AlertDialog.Builder(this, R.style.dialog_soft_input)
                .setView(paymentDialogView)
                .create();

        // Colour 0 is fully transparent, so only the inflated layout's own background shows.
        paymentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        paymentDialog.setCanceledOnTouchOutside(true);

        paymentDialogView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            paymentDialog.dismiss();
        });

        // Sends the user id and entered password; only a true reply leads to a withdraw request.
        paymentDialogView.findViewById(R.id.tv_verify).setOnClickListener(v -> {
            MingjiApplication.getHttpService()
                    .verifyPayPwd(DataUtils.getUserId(), et_input_code.getPwdText())
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<Boolean>() {
                        @Override
                        public void onSuccess(Boolean isTrue) {
                            if (isTrue) {
                                Map<String, String> paramas = new HashMap<>();
                                paramas.put("uid", DataUtils.getUserId());
                                // Read from the field at this moment, so any edit made after
                                // submit is what gets sent.
                                paramas.put("amount", dataBinding.etMoney.getText().toString());
                                paramas.put("payType", payType);
                                viewModel.withdraw(paramas);
                            } else {
                                ToastUtils.showShort("密码错误");
                            }
                        }

                        @Override
                        public void _onError(ApiException e) {
                            super._onError(e);
                            ToastUtils.showShort("密码错误");
                        }
                    });
        });

        tv_forget_password.setOnClickListener(v -> {
            paymentDialog.dismiss();
            startActivity(new Intent(this, ForgetPaymentPwdActivity.class));
        });

        tv_hint.setOnClickListener(v -> {
            paymentDialog.dismiss();
        });

        // Runs on every dismiss path (cancel, hint, forgotten password, outside touch, success),
        // so each opening starts with an empty code.
        paymentDialog.setOnDismissListener(dialog -> {
            et_input_code.clearText();
        });
    }

}
