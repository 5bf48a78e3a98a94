/*
 * Shows the outcome panel for a payment deregistration and offers to start one through face
 * verification. The is_ok extra, false when absent, picks which of two panels becomes visible;
 * confirm opens the face-verification screen with type 2, which AuthFaceConsumer treats as the
 * deregistration branch.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.example.baselibary.base.BaseNoModeActivity;

/**
 * 注销集钱宝支付
 * */
public class DeletePaymentPwdActivity extends BaseNoModeActivity {

    @Override
    protected void initView() {
        Intent intent = getIntent();
        boolean isOk = intent.getBooleanExtra("is_ok", false);

        // The fail panel is the default; only is_ok true swaps in the ok panel, and only the
        // chosen panel is made visible.
        View ll = findViewById(R.id.ll_delete_payment_pwd_fail);
        if (isOk) {
            ll = findViewById(R.id.ll_delete_payment_pwd_ok);
        }
        ll.setVisibility(View.VISIBLE);

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        TextView tv_title = findViewById(R.id.tv_title);

        tv_title.setText("注销集钱宝支付");

        findViewById(R.id.tv_delete_payment_pwd_close).setOnClickListener(v -> finish());

        findViewById(R.id.tv_delete_payment_pwd_confirm).setOnClickListener(v -> {
            Intent intent1 = new Intent(getApplicationContext(), ChangePaymentPwdAuthActivity.class);
            intent1.putExtra("type", 2);
            // This screen is not finished here, so it remains under the verification screen.
            startActivity(intent1);
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delete_payment_pwd;
    }
}
