/*
 * Changes the payment password using an SMS code. Two text watchers copy the password and
 * confirmation inputs into fields. The captcha button checks the mobile number, starts a 30-second
 * lockout and requests a "pay" SMS. The confirm button checks both passwords and the code before
 * sending the change for the current user, and a separate link opens ForgetPaymentPwdActivity
 * instead.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.design.widget.TextInputEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.example.baselibary.base.BaseNoModeActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.ToastUtil;

import java.util.HashMap;

public class ChangePaymentPwdActivity extends BaseNoModeActivity {
    /**
     * Mirrors the password input through its watcher; it is null until the field is first edited,
     * and TextUtils.isEmpty treats that null as empty.
     */
    private String pwd;
    /**
     * Mirrors the confirmation input the same way; this is the value sent to the server on
     * confirm.
     */
    private String confirmPwd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_payment_pwd;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView)findViewById(R.id.tv_title)).setText("修改支付密码");

        findViewById(R.id.tv_forget_payment_pwd).setOnClickListener(v -> {
            startActivity(new Intent(getApplicationContext(), ForgetPaymentPwdActivity.class));
        });

        TextInputEditText inputPaymentPwd = findViewById(R.id.input_payment_pwd);
        TextInputEditText inputPaymentConfirmPwd = findViewById(R.id.input_payment_confirm_pwd);

        inputPaymentPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updated on every change, so pwd always holds the whole current text of the
                // field.
                pwd = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        Button btGetPhoneCaptcha = findViewById(R.id.bt_get_captcha);
        btGetPhoneCaptcha.setOnClickListener(v -> {
            TextInputEditText inputMobileNumber = findViewById(R.id.input_change_payment_pwd_mobile_number);
            String mobileNumber = inputMobileNumber.getText().toString();
            // Accepts any text of at least 11 characters; shorter or empty input stops here with a
            // toast.
            if (TextUtils.isEmpty(mobileNumber)||mobileNumber.length()<11){
                ToastUtil.showToast("请输入正确的手机号码！");
                return;
            }
            //计时
            new CountDownTimer(30000,1000) {
                @SuppressLint("SetTextI18n")
                @Override
                public void onTick(long millisUntilFinished) {
                    btGetPhoneCaptcha.setEnabled(false);
                    // Shows the remaining whole seconds; for example, 12500 ms left displays
                    // "已发送(12)".
                    btGetPhoneCaptcha.setText("已发送("+millisUntilFinished/1000+")");
                }

                @Override
                public void onFinish() {
                    // Re-enables the button once the 30 seconds have elapsed.
                    btGetPhoneCaptcha.setEnabled(true);
                    btGetPhoneCaptcha.setText("获取验证码");
                }
            }.start();
            HashMap<String, String> params = new HashMap<>();
            params.put("code", "1");
            // Uses type "pay", with code and token fixed at "1", the same form the Alipay binding
            // screen uses with "reg".
            params.put("type", "pay");
            params.put("token", "1");
            params.put("mobile", mobileNumber);
            MingjiApplication.getHttpService().getSms(params)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            ToastUtil.showToast("获取验证码成功！");
                        }
                    });
        });
        inputPaymentConfirmPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                confirmPwd=s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        findViewById(R.id.tv_set_payment_pwd_confirm).setOnClickListener(v -> {
            // Checks run in the order empty passwords, mismatched passwords, empty captcha. Each
            // failure shows a toast and returns before any request is made.
            if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(confirmPwd)) {
                ToastUtil.showToast("密码或确认密码不能为空！");
                return;
            }
            if (!pwd.equals(confirmPwd)) {
                ToastUtil.showToast("密码与确认密码不一致！");
                return;
            }
            TextInputEditText captchaEditText = findViewById(R.id.input_payment_captcha);
            String captcha = captchaEditText.getText().toString();
            if (TextUtils.isEmpty(captcha)) {
                ToastUtil.showToast("验证码不能为空！");
                return;
            }
            // Sends the user id, the confirmed password and the captcha. The mobile number typed
            // above is used only for the SMS request.
            MingjiApplication.getHttpService().changePaymentPwdForSmsCode(MingjiApplication.getUserId_2(),confirmPwd,captcha)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<String>() {
                        @Override
                        public void onSuccess(String result) {
                            ToastUtil.showToast("修改密码成功！");
                            // finish() is called only on success; this class adds no handling of
                            // its own for other outcomes.
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        });
    }

    @Override
    protected void initData() {

    }
}
