/*
 * Collects the phone number, verification code and payment password for deregistering payment,
 * then sends them together with the face photo saved during verification. The photo path comes
 * from the path extra set by AuthFaceConsumer; the file is wrapped as a multipart part named face
 * and posted with the current user id, code and password. DeletePwdConsumer then swaps in the
 * success panel when the server returns true.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import android.content.Intent;
import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.widget.TextView;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.example.baselibary.base.BaseNoModeActivity;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.ToastUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 注销集钱宝支付填写验证码密码
 * */
public class DeletePaymentPwdSucceedActivity extends BaseNoModeActivity {
    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v->finish());
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("注销集钱宝支付");

        TextInputEditText input_mobile_number = findViewById(R.id.input_delete_payment_pwd_mobile_number);
        TextInputEditText input_captcha = findViewById(R.id.input_delete_payment_pwd_captcha);
        TextInputEditText input_delete_payment_pwd = findViewById(R.id.input_delete_payment_pwd);
        Intent intent = getIntent();
        // Read once when the view is built and captured by the click handler below.
        final String path = intent.getStringExtra("path");
        findViewById(R.id.tv_delete_payment_pwd_confirm).setOnClickListener(v -> {
            final String mobile_number = input_mobile_number.getText().toString();
            String captcha = input_captcha.getText().toString();
            String delete_payment_pwd = input_delete_payment_pwd.getText().toString();

            // All three fields must be non-empty or nothing is sent; the phone number is only
            // checked here, while the request carries the code and password.
            if (TextUtils.isEmpty(mobile_number) || TextUtils.isEmpty(captcha) || TextUtils.isEmpty(delete_payment_pwd)) {
                ToastUtil.showToast("请输入完整信息！");
                return;
            }

            File file = new File(path);
            // The whole file becomes the body of the face part, with the file's own name as its
            // filename.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody body = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("face", file.getName(), requestBody)
                    .build();
            // Only the parts list of the built body is passed, so the service receives the face
            // part alongside the user id, code and password arguments.
            MingjiApplication.getHttpService().deletePaymentPwd(MingjiApplication.getUserId_2(), captcha, delete_payment_pwd, body.parts()).compose(RxUtils.schedulersTransformer()).subscribe(new DeletePwdConsumer(this));



        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delete_payment_pwd_succeed;
    }

    @Override
    protected void initData() {

    }
}
