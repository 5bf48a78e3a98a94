/*
 * Collects a phone number and an SMS code for resetting the payment password. Tapping the code
 * button checks the number, starts a 30-second countdown on that button and sends the SMS request.
 * Tapping next only checks that the code field is non-empty, then hands the typed code to
 * ChangePaymentPwdAuthActivity. The two click handlers share only the view references captured in
 * initView, so a code can be typed and submitted without one ever being requested.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.example.baselibary.base.BaseNoModeActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ForgetPaymentPwdActivity extends BaseNoModeActivity {


    @Override
    protected void initView() {

        // 关闭当前页面
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        ((TextView)findViewById(R.id.tv_title)).setText("忘记密码");

        TextInputEditText loginPhone = findViewById(R.id.input_forget_payment_pwd_mobile_number);
        TextInputEditText loginCaptcha = findViewById(R.id.input_forget_payment_captcha);

        Button getCaptcha = findViewById(R.id.bt_get_captcha);

        getCaptcha.setOnClickListener(v->{
            // 发送短信验证码
            String mobile = loginPhone.getText().toString();
            // Only emptiness and a minimum length are checked. A 10-character entry such as
            // 1380013800 is rejected, while any entry of 11 or more characters passes, digits or
            // not.
            if (TextUtils.isEmpty(mobile) || mobile.length()<11){
                ToastUtil.showToast("请输入正确的手机号码！");
                return;
            }

            // The countdown starts before the request is sent and runs whatever the response. The
            // button is disabled on each tick and re-enabled only in onFinish. The label shows
            // whole seconds by integer division, so 12500 ms left reads as 12.
            new CountDownTimer(30000, 1000) { //倒计时

                @SuppressLint("SetTextI18n")
                @Override
                public void onTick(long millisUntilFinished) {
                    getCaptcha.setEnabled(false);
                    getCaptcha.setText("已发送(" + millisUntilFinished / 1000 + ")");
                }

                @Override
                public void onFinish() {
                    getCaptcha.setEnabled(true);
                    getCaptcha.setText("获取验证码");
                }
            }.start();

            // Only mobile changes from tap to tap; code, type and token are fixed strings, with
            // type set to pay.
            Map<String,String> params = new HashMap<>();
            params.put("code","1");
            params.put("type","pay");
            params.put("token","1");
            params.put("mobile",mobile);

            // Only success is handled here with a toast; no error callback is overridden, so a
            // failure gets whatever BaseConsumer does by default.
            MingjiApplication.getHttpService().getSms(params)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<Object>() {
                        @Override
                        public void onSuccess(Object response) {
                            ToastUtil.showToast("获取验证码成功！");
                        }
                    });

        });

        findViewById(R.id.tv_forget_payment_pwd_next).setOnClickListener(v->{

            String captcha = loginCaptcha.getText().toString();
            if (TextUtils.isEmpty(captcha)){
                ToastUtil.showToast("请输入验证码！");
                return;
            }
            // The code is not checked against anything on this screen; it is passed on as the
            // sms_code extra, together with type 1, for the next screen.
            Intent intent = new Intent(getApplicationContext(), ChangePaymentPwdAuthActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("sms_code",captcha);
            startActivity(intent);

        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_payment_pwd;
    }

    @Override
    protected void initData() {


    }
}
