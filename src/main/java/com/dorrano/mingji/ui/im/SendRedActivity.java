/*
 * Collects a red packet's total money and count, checks both, and returns them to the calling
 * screen with RESULT_OK. Money goes back as the "TOTAL_JE" double extra and count as the
 * "TOTAL_AMOUNT" int extra. Nothing is sent from here, so the caller must start this screen for a
 * result.
 */
package com.dorrano.mingji.ui.im;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.im.uikit.utils.ToastUtil;

/**
 * 直播间发拼手气红包：填总金额和个数，确定后把 "TOTAL_JE"（总金额）和 "TOTAL_AMOUNT"（个数）交回直播间去发。
 */
public class SendRedActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_red);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.im_send_red);
        EditText etMoney = findViewById(R.id.et_money);
        EditText etCount = findViewById(R.id.et_count);
        findViewById(R.id.btn_send_red).setOnClickListener(v -> {
            String money = etMoney.getText().toString().trim();
            String count = etCount.getText().toString().trim();
            double je;
            int amount;
            try {
                je = TextUtils.isEmpty(money) ? 0 : Double.parseDouble(money);
                amount = TextUtils.isEmpty(count) ? 0 : Integer.parseInt(count);
            } catch (NumberFormatException e) {
                je = 0;
                amount = 0;
            }
            // Money is checked first, so when both fields are invalid only the money prompt
            // appears.
            if (je <= 0) {
                ToastUtil.toastShortMessage(getString(R.string.input_red_money));
                return;
            }
            if (amount <= 0) {
                ToastUtil.toastShortMessage(getString(R.string.input_red_count));
                return;
            }
            Intent data = new Intent();
            data.putExtra("TOTAL_JE", je);
            data.putExtra("TOTAL_AMOUNT", amount);
            setResult(Activity.RESULT_OK, data);
            finish();
        });
    }
}
