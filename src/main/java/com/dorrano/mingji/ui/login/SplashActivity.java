/*
 * Shows the splash layout and, once initData runs, starts LoginActivity straight away; initView
 * does no further setup of the view.
 */
package com.dorrano.mingji.ui.login;

import android.content.Intent;

import com.dorrano.mingji.R;
import com.example.baselibary.base.BaseNoModeActivity;

public class SplashActivity extends BaseNoModeActivity {
    @Override
    protected void initData() {

        startActivity(new Intent(this, LoginActivity.class));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {

    }



}
