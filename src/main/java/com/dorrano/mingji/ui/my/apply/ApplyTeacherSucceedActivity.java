/*
 * Shows a static screen titled 申请成功 whose back button closes it. initData and onClick do nothing.
 */
package com.dorrano.mingji.ui.my.apply;

import android.arch.lifecycle.ViewModelProviders;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.databinding.ActivityApplyTeacherSucceedBinding;
import com.example.baselibary.base.BaseActivity;

public class ApplyTeacherSucceedActivity extends BaseActivity<ApplyTeacherSucceedViewModel, ActivityApplyTeacherSucceedBinding> {
    @Override
    protected ApplyTeacherSucceedViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ApplyTeacherSucceedViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_teacher_succeed;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected void initView() {
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("申请成功");
        // Back is handled by its own lambda, which is why onClick can stay empty.
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {

    }
}
