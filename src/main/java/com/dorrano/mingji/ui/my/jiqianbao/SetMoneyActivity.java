/*
 * Screen that asks for an amount and returns it to the caller. Tapping tv_action validates the
 * text, then finishes with result code 999 and the "amount" extra. The back control finishes
 * without setting a result.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.databinding.ActivitySetMoneyBinding;
import com.example.baselibary.base.BaseNoModeActivity;
import com.example.baselibary.utils.ToastUtil;

public class SetMoneyActivity extends BaseNoModeActivity<ActivitySetMoneyBinding> implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_money;
    }

    @Override
    protected void initView() {
        initHead();
        initListener();
    }

    @Override
    protected void initData() {

    }

    private void initHead() {
        ((TextView) findViewById(R.id.tv_title)).setText("设置金额");
    }

    private void initListener() {
        dataBinding.tvAction.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_action:
                // Text like "abc" or "." fails to parse, and "0.00" parses to 0; all of these
                // become 0 and show the toast instead of returning.
                String money = dataBinding.etMoney.getText().toString();
                // Empty, zero or non-numeric input is rejected.
                float amount;
                try {
                    amount = TextUtils.isEmpty(money) ? 0 : Float.parseFloat(money);
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                if (amount == 0) {
                    ToastUtil.showToast("金额不能为0");
                    return;
                }
                Intent intent = new Intent();
                // Stored as a float, so the caller must read it with getFloatExtra; "12.50"
                // arrives as 12.5.
                intent.putExtra("amount", amount);
                // The caller sees code 999 in onActivityResult together with the amount extra.
                setResult(999, intent);
                finish();
                break;
        }
    }
}
