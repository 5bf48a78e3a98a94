/*
 * Shows the balance passed in the balance extra and offers recharge and withdraw actions. Withdraw
 * hands the same balance string to WithdrawDepositActivity.start.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.example.baselibary.base.BaseNoModeActivity;

public class JiQianBaoBalanceActivity extends BaseNoModeActivity {


    @Override
    protected void initView() {

        TextView right = findViewById(R.id.tv_right_include);
        right.setText("零钱明细");
        // The header link gets its text and click target but is set to GONE, so
        // ExpensesRecordActivity cannot be reached from it while it stays hidden.
        right.setVisibility(View.GONE);
        right.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), ExpensesRecordActivity.class);
            startActivity(intent);
        });

        // 获取余额
        TextView tvBalance = findViewById(R.id.tv_jqb_balance);
        String balance = getIntent().getStringExtra("balance");
        // String concatenation turns a missing balance extra into the text ¥null.
        tvBalance.setText("¥"+balance);

        // 关闭当前页面
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        // 充值页 bt_balance_recharge
        findViewById(R.id.bt_balance_recharge).setOnClickListener(v -> startActivity(new Intent(getApplicationContext(), VoucherMethodActivity.class)));
        // 提现 bt_balance_withdraw
        findViewById(R.id.bt_balance_withdraw).setOnClickListener(v -> {
            WithdrawDepositActivity.start(balance);
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiqianbao_balance;
    }

    @Override
    protected void initData() {


    }
}
