/*
 * Wallet settings screen with four rows. The auth row opens AuthActivity directly. The
 * change-password and forget-password rows first fetch the user's info, then open the matching
 * password screen only when isRealAuth is true, and BaseInfoActivity otherwise. The cancel row
 * asks the server whether the wallet can be cancelled and opens DeletePaymentPwdActivity with the
 * answer in "is_ok". Every lookup uses MingjiApplication.getUserId_2() and passes through
 * RxUtils.schedulersTransformer before its callback starts an activity.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.DeletePaymentPwdBean;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.ui.my.auth.BaseInfoActivity;
import com.example.baselibary.base.BaseNoModeActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;

/**
 * 设置支付密码
 */
public class SetPwdActivity extends BaseNoModeActivity {
    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            finish();
        });
        ((TextView) findViewById(R.id.tv_title)).setText("设置密码");


        // 机钱包-认证
        findViewById(R.id.rl_jqb_auth).setOnClickListener(v -> {
            startActivity(new Intent(getApplicationContext(), AuthActivity.class));
        });
        // 机钱包-修改密码
        findViewById(R.id.rl_change_payment_pwd).setOnClickListener(v -> {
            // Each tap sends a fresh request, so the real-name check reflects the server's state
            // at that moment; a failed request opens no screen, because only onSuccess starts one.
            MingjiApplication.getHttpService()
                    .getUserInfo(MingjiApplication.getUserId_2())
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<UserInfoBean>() {
                        @Override
                        public void onSuccess(UserInfoBean userInfo) {
                            if(userInfo.isRealAuth()){
                                startActivity(new Intent(getApplicationContext(), ChangePaymentPwdAuthActivity.class));
                            } else {
                                startActivity(new Intent(getApplicationContext(), BaseInfoActivity.class));
                            }
                        }
                    });
        });

        // 机钱包-忘记密码
        findViewById(R.id.rl_forget_payment_pwd).setOnClickListener(v -> {
            // Same routing as the change-password row, with ForgetPaymentPwdActivity as the target
            // for verified users.
            MingjiApplication.getHttpService()
                    .getUserInfo(MingjiApplication.getUserId_2())
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<UserInfoBean>() {
                        @Override
                        public void onSuccess(UserInfoBean userInfo) {
                            if (userInfo.isRealAuth()) {
                                startActivity(new Intent(getApplicationContext(), ForgetPaymentPwdActivity.class));
                            } else {
                                startActivity(new Intent(getApplicationContext(), BaseInfoActivity.class));
                            }
                        }
                    });
        });

        // 机钱包-注销
        findViewById(R.id.rl_delete_payment_pwd).setOnClickListener(v -> {
            // The check answers data only when the wallet may be cancelled.
            MingjiApplication.getHttpService().checkDeletePaymentPwd(MingjiApplication.getUserId_2())
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<DeletePaymentPwdBean>() {
                        @Override
                        public void onSuccess(DeletePaymentPwdBean bean) {
                            Intent intent = new Intent(getApplicationContext(), DeletePaymentPwdActivity.class);
                            // is_ok is true when the response carries a bean and false when it is
                            // null; DeletePaymentPwdActivity opens with the flag in both cases.
                            intent.putExtra("is_ok", bean != null);
                            startActivity(intent);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only defers to the base consumer, so a failed check opens no screen.
                            super.onError(e);
                        }
                    });
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pwd;
    }

    @Override
    protected void initData() {

    }
}
