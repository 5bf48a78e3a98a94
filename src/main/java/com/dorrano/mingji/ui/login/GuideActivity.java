/*
 * Activity that only inflates activity_guide: it returns null for its view model and 0 for its
 * variable id, and its view, data and click hooks are empty, so the screen's content comes from
 * the layout alone.
 */
package com.dorrano.mingji.ui.login;

import android.view.View;

import com.dorrano.mingji.R;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.base.BaseViewModel;

/**
 * 引导界面
 */
public class GuideActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    @Override
    protected int initVariableId() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {

    }
}
