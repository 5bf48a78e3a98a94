/*
 * Shows the outcome of a shop application and, when required, leads into paying a deposit. Title,
 * message, state and a pay flag come from the intent extras; state 3 shows the fail icon and any
 * other state the success icon. When state is 2 and the pay flag is set, the back button becomes a
 * pay button. The price is fetched for the current user and shown on it, and tapping it opens
 * BzjPayActivity. A password dialog built in initView sends its input to the view model, and a
 * correct password also opens BzjPayActivity with the dialog's price.
 */
package com.dorrano.mingji.ui.my.apply;

import android.app.AlertDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.databinding.ActivityApplyStateBinding;
import com.dorrano.mingji.ui.custom.PayPwdEditText;
import com.dorrano.mingji.ui.my.jiqianbao.ForgetPaymentPwdActivity;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ApplyStateActivity extends BaseActivity<ApplyStateViewModel, ActivityApplyStateBinding> {
    public static String APPLY_TITLE = "title";
    public static String APPLY_CONTENT = "content";
    public static String APPLY_ISFAIL = "isFail";
    public static String APPLY_STATE = "state"; // 3:失败
    public static String APPLY_IS_PAY = "isPay"; // 是否需要支付保证金

    private String title = "";
    private String content = "";
    /**
     * Defaults to 1 when no extra is given. 3 selects the fail icon, and 2 together with isPay
     * enables payment.
     */
    private int state = 1;
    private Boolean isPay = false;
    private View paymentDialogView;
    private AlertDialog paymentDialog;
    private TextView tvPrice;
    /**
     * Last price received from the view model, used when the pay button is tapped; 0 until a price
     * arrives.
     */
    private float payPrice;
    private Intent intent = new Intent();
    /**
     * Filled with the current user id in initData and used both to fetch the price and as shopUid.
     */
    private String storeId = "";
    public static String STORE_ID = "storeId";

    @Override
    protected void initView() {
        initListener();
        initPaymentDialog();
    }

    @Override
    protected void initData() {
        storeId = DataUtils.getUserId();
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            title = bundle.getString(APPLY_TITLE, "");
            content = bundle.getString(APPLY_CONTENT, "");
            state = bundle.getInt(APPLY_STATE, 1);
            isPay = bundle.getBoolean(APPLY_IS_PAY, false);
        }

        if (state == 3) {
            dataBinding.ivIcon.setImageResource(R.mipmap.icon_fail);
        } else {
            dataBinding.ivIcon.setImageResource(R.mipmap.icon_success);
        }

        // In pay mode the button turns red and shows ¥0 until getOzj returns a price. With no user
        // id the request is skipped and the button keeps ¥0.
        if (needPay()) {
            dataBinding.tvBack.setBackgroundResource(R.drawable.shape_red_corner2);
            dataBinding.tvBack.setText("支付¥0");
            dataBinding.tvBack.setTextColor(getResources().getColor(R.color.white));
            if(!TextUtils.isEmpty(storeId)){
                viewModel.getOzj(storeId);
            }
        }
        dataBinding.tvContent.setText(content);
        ((TextView) findViewById(R.id.tv_title)).setText(title);

        // The price fills both the pay button and the password dialog; a price of 50.0 reads
        // "支付¥50.0" and "¥50.0".
        viewModel.price.observe(this, price -> {
            dataBinding.tvBack.setText("支付¥" + price);
            tvPrice.setText("¥" + price);
            payPrice = price;
        });
        viewModel.result.observe(this, r -> {
            ToastUtil.showToast("支付成功！");
            finish();
        });
        // Answer to verifyPayPwd from the dialog. On success the dialog's price text, ¥ prefix
        // included, is handed to BzjPayActivity with the user id.
        viewModel.isPwd.observe(this, r -> {
            if (r) {
                String price = tvPrice.getText().toString();
                if (!TextUtils.isEmpty(price)) {
                    BzjPayActivity.start(price, DataUtils.getUserId());
                }else{
                    ToastUtils.showShort("价格异常!");
                }
            } else {
                ToastUtil.showToast("密码错误！");
            }
        });
    }

    @Override
    protected ApplyStateViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ApplyStateViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_state;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                // In pay mode this button opens the payment screen instead of closing the page.
                if (needPay()) {
                    showAlipayDialog();
                } else {
                    finish();

                }
                break;
            case R.id.iv_back:
                finish();

                break;
        }
    }

    private void initListener() {
        dataBinding.tvBack.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    /**
     * The password dialog is inflated once and reused. Verify sends the typed password to
     * verifyPayPwd, whose answer arrives in the isPwd observer. Forget closes the dialog and opens
     * ForgetPaymentPwdActivity through the shared intent.
     */
    private void initPaymentDialog() {
        paymentDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_paymant, null);
        tvPrice = paymentDialogView.findViewById(R.id.tv_price);
        TextView tvForget = paymentDialogView.findViewById(R.id.tv_forget_password);
        TextView tvHint = paymentDialogView.findViewById(R.id.tv_hint);
        PayPwdEditText pwdEditText = paymentDialogView.findViewById(R.id.et_input_code);
        pwdEditText.initStyle(R.drawable.input_code_style, 6, 0.5f, R.color.gray_EAEAEA, R.color.font_color_333333, 20);
        pwdEditText.setShowTxt(false);
        paymentDialog = new AlertDialog.Builder(this, R.style.dialog_soft_input).setView(paymentDialogView).create();
        // A transparent window background lets the inflated layout's own background show.
        paymentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        paymentDialog.setCanceledOnTouchOutside(true);
        paymentDialogView.findViewById(R.id.tv_cancel).setOnClickListener(v -> paymentDialog.dismiss());
        paymentDialogView.findViewById(R.id.tv_verify).setOnClickListener(v -> {
            viewModel.verifyPayPwd(pwdEditText.getPwdText());
        });
        tvForget.setOnClickListener(v -> {
            paymentDialog.dismiss();
            intent.setClass(this, ForgetPaymentPwdActivity.class);
            startActivity(intent);
        });
        tvHint.setOnClickListener(v -> paymentDialog.dismiss());
        // Every way of closing, including a touch outside, clears the typed password, so the
        // dialog starts empty when reopened.
        paymentDialog.setOnDismissListener(dialog -> {
            pwdEditText.clearText();
        });
    }

    private void showAlipayDialog() {
        // Opens the payment screen at once with the stored price; for example, 50.0f becomes
        // "50.0" before passing through DataUtils.hInteger.
        BzjPayActivity.start(DataUtils.hInteger(String.valueOf(payPrice)), DataUtils.getUserId());
    }

    /**
     * Builds the deposit request for the current user's shop, with fixed payType and mode values,
     * and hands it to the view model.
     */
    private void submitBzj() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopUid", storeId);
        params.put("payType", "jqb");
        params.put("mode", "app");
        viewModel.submitBzj(params);
    }

    /**
     * True only for state 2 with the isPay flag. With the default state of 1 the page just shows
     * its message and the button closes it.
     */
    private boolean needPay() {
        return state == 2 && isPay;
    }
}
