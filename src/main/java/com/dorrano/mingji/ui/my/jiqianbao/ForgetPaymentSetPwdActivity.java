/*
 * Lets the user choose a new payment password and submits it with the SMS code carried by the
 * launching Intent. On confirm the two fields are checked first for emptiness and then for
 * equality, and only then is the change request sent. Success shows a toast and closes the screen;
 * on any rejection the fields stay as typed.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.widget.TextView;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.example.baselibary.base.BaseNoModeActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.ToastUtil;

public class ForgetPaymentSetPwdActivity extends BaseNoModeActivity {

    @Override
    protected void initView() {

        // 关闭当前页面
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        ((TextView) findViewById(R.id.tv_title)).setText("修改密码");

        TextInputEditText newPwd = findViewById(R.id.input_forget_payment_pwd_new_pwd);
        TextInputEditText newPwdConfirm = findViewById(R.id.input_forget_payment_pwd_new_pwd_confirm);

        findViewById(R.id.tv_forget_payment_pwd_confirm).setOnClickListener(v -> {

            // 获取密码和确认密码 对比
            String changeSetNewPwd = newPwd.getText().toString();
            String changeSetNewPwdConfirm = newPwdConfirm.getText().toString();
            if (TextUtils.isEmpty(changeSetNewPwd) || TextUtils.isEmpty(changeSetNewPwdConfirm)){
                ToastUtil.showToast("密码或确认密码不能为空！");
                return;
            }
            // The comparison is exact and case-sensitive, so abc1 and Abc1 count as a mismatch.
            if (!changeSetNewPwd.equals(changeSetNewPwdConfirm)){
                ToastUtil.showToast("密码与确认密码不一致！");
                return;
            }
            // 用短信验证码修改支付密码
            String smsCode = getIntent().getStringExtra("sms_code");
            // The confirm value is sent, which equals the first field after the check above.
            // smsCode is null if the launching Intent carried no sms_code extra. The user id comes
            // from MingjiApplication.getUserId_2().
            MingjiApplication.getHttpService().changePaymentPwdForSmsCode(MingjiApplication.getUserId_2() ,changeSetNewPwdConfirm,smsCode)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<String>() {
                        @Override
                        public void onSuccess(String response) {
                            ToastUtil.showToast("修改密码成功！");
                            finish();
                        }
                    });

        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_payment_set_pwd;
    }

    @Override
    protected void initData() {

    }

}
