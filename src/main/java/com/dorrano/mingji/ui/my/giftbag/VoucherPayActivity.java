/*
 * Confirmation screen for a transaction: the title is set to 确认交易, the back icon finishes the
 * activity, and the action button opens ResultActivity with payment-success text. No request is
 * made and no view-model method is called; initData is empty. The screen is not finished after the
 * result opens, so going back from the result screen returns here.
 */
package com.dorrano.mingji.ui.my.giftbag;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.databinding.ActivityVoucherPayBinding;
import com.example.baselibary.base.BaseActivity;

public class VoucherPayActivity extends BaseActivity<VoucherPayViewModel, ActivityVoucherPayBinding> {

    /**
     * Reused on each action tap; the same target class and extras are set again every time.
     */
    private Intent intent = new Intent();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voucher_pay;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initHeader();
        dataBinding.tvAction.setOnClickListener(this);
    }

    private void initHeader() {
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("确认交易");
        findViewById(R.id.iv_back).setOnClickListener(this);
    }



    @Override
    protected VoucherPayViewModel initViewModel() {
        return ViewModelProviders.of(this).get(VoucherPayViewModel.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_action:
                // The result screen opens directly on tap, with no network call and no check of
                // any input.
                intent.setClass(this, ResultActivity.class);
                intent.putExtra("title", "支付成功");
                intent.putExtra("content", "支付成功");
                intent.putExtra("iconRes", R.mipmap.icon_success_primary);
                startActivity(intent);
                break;

        }

    }

}
