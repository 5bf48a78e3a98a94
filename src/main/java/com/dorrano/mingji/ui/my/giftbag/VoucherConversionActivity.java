/*
 * One screen runs both conversion directions, chosen by the "type" extra: 1 recharges and 2
 * exchanges. initView reads the type and sets the title, button text and formula line to match. A
 * tap on the action button checks the typed amount and calls the matching view-model method.
 * initData observes both result events; either one posts UpdateStartIconEvent, opens
 * ResultActivity with success text and closes this screen.
 */
package com.dorrano.mingji.ui.my.giftbag;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.UpdateStartIconEvent;
import com.dorrano.mingji.databinding.ActivityVoucherBinding;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class VoucherConversionActivity extends BaseActivity<VoucherConversionViewModel, ActivityVoucherBinding> {

    private int type = 1; // 1 充值  2 兑换
    /**
     * One Intent is reused by both result observers; its target class and extras are set again
     * before each start.
     */
    private Intent intent = new Intent();
    /**
     * Display text for tvFormula only; no amount is computed from these rates here.
     */
    private String rule1 = "注：100元=1000星券";
    private String rule2 = "注：1000星券=65元";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voucher;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected void initView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // If extras exist but lack "type", getInt yields 0, which shows the exchange labels
            // and matches neither case on tap.
            type = extras.getInt("type");
        }
        initTypeView();
        dataBinding.tvAction.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Both observers run the same sequence and differ only in the title and content extras;
        // the result string itself is not used.
        viewModel.xbToJqbResult.observe(this, result -> {
            EventBus.getDefault().post(new UpdateStartIconEvent());
            intent.setClass(this, ResultActivity.class);
            intent.putExtra("title", "兑换成功");
            intent.putExtra("content", "兑换成功");
            intent.putExtra("iconRes", R.mipmap.icon_success_primary);
            startActivity(intent);
            finish();
        });
        viewModel.jqbToXbResult.observe(this, result -> {
            EventBus.getDefault().post(new UpdateStartIconEvent());
            intent.setClass(this, ResultActivity.class);
            intent.putExtra("title", "充值成功");
            intent.putExtra("content", "充值成功");
            intent.putExtra("iconRes", R.mipmap.icon_success_primary);
            startActivity(intent);
            finish();
        });
    }

    @Override
    protected VoucherConversionViewModel initViewModel() {
        return ViewModelProviders.of(this).get(VoucherConversionViewModel.class);
    }

    @Override
    public void onClick(View v) {
        // The back icon and the action button both register this activity as their listener, so
        // both clicks land in this method.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_action:
                // Type 1 calls jqbToxb (recharge) and type 2 calls xbToJqb (exchange); any other
                // value sends nothing.
                switch (type) {
                    case 1:
                        jqbToxb();
                        break;
                    case 2:
                        xbToJqb();
                        break;
                }
                //收起软键盘
                KeyboardUtils.hideSoftInput(this);
                break;
        }

    }

    private void initTypeView() {
        TextView tv_title = findViewById(R.id.tv_title);
        if (type == 1) {
            tv_title.setText("充值");
            dataBinding.tvAction.setText("立即充值");
            dataBinding.tvFormula.setText(rule1);
        } else {
            tv_title.setText("兑换");
            dataBinding.tvAction.setText("立即兑换");
            dataBinding.tvFormula.setText(rule2);
        }
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    //星币转集乐币
    private void xbToJqb() {
        String amount = dataBinding.etNum.getText().toString();
        // Rejects empty input and zero, as well as input that is not a number or is too large for
        // an int. A negative number passes this check.
        if (TextUtils.isEmpty(amount) || isZeroOrUnparsable(amount)) {
            ToastUtil.showToast("数值不能为0");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", DataUtils.getUserId());
        // The amount goes out as typed, not as the parsed number, so "007" is sent as "007".
        map.put("amount", amount);
        viewModel.xbToJqb(map);
    }

    //集乐币转星币
    private void jqbToxb() {
        String amount = dataBinding.etNum.getText().toString();
        // Same check as in xbToJqb, with the same results for negative and oversized input.
        if (TextUtils.isEmpty(amount) || isZeroOrUnparsable(amount)) {
            ToastUtil.showToast("数值不能为0");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", DataUtils.getUserId());
        map.put("amount", amount);
        viewModel.jqbToxb(map);
    }

    /**
     * Traced cases: "0" and "00" give true, "abc" and "3000000000" (past the int range) give true
     * via the exception, while "12" and "-5" give false.
     */
    private boolean isZeroOrUnparsable(String amount) {
        try {
            return Integer.parseInt(amount) == 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }
}
