/*
 * Shows a plain success page titled 申请成功; its back icon and bottom button both just finish the
 * page, and it loads no data.
 */
package com.dorrano.mingji.ui.my.apply;

import android.arch.lifecycle.ViewModelProviders;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.databinding.ActivityApplyingBinding;
import com.example.baselibary.base.BaseActivity;

/**
 * 申请成功
 */

public class ApplyingActivity extends BaseActivity<ApplyingViewModel, ActivityApplyingBinding> {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_applying;
    }

    @Override
    protected ApplyingViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ApplyingViewModel.class);
    }

    @Override
    protected void initView() {
        TextView title = findViewById(R.id.tv_title);
        title.setText("申请成功");
        findViewById(R.id.iv_back).setOnClickListener(v->finish());

        dataBinding.btBack.setOnClickListener(v -> finish());
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected void initData() {

    }

    /**
     * Left empty because both clickable views get their own lambdas in initView.
     */
    @Override
    public void onClick(View v) {

    }
}
