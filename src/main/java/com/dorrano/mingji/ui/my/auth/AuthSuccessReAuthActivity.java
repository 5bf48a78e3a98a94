/*
 * Shows the verified real name and a masked ID number taken from the cached user info JSON. It
 * also lets the user start verification again at BaseInfoActivity.
 */
package com.dorrano.mingji.ui.my.auth;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.UserInfoBean;
import com.example.baselibary.base.BaseNoModeActivity;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.GsonUtils;

/**
 * 已实名认证：显示认证的姓名和证件号（打码），可以重新认证。
 */
public class AuthSuccessReAuthActivity extends BaseNoModeActivity implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_success_re_auth;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("实名认证");
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_re_auth).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        UserInfoBean userInfoBean = GsonUtils.fromJson(DataUtils.getUserInfo(), UserInfoBean.class);
        // If the cached JSON does not parse to a user, both fields keep their layout text.
        if (userInfoBean != null) {
            ((TextView) findViewById(R.id.tv_auth_name)).setText(mask(userInfoBean.getRealName(), 1, 0));
            ((TextView) findViewById(R.id.tv_identity_number)).setText(mask(userInfoBean.getCardNum(), 3, 4));
        }
    }

    /**
     * 保留前 head 位和后 tail 位，其余用 * 代替
     */
    private static String mask(String value, int head, int tail) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        // Values no longer than the visible parts come back unmasked; for example, a 7-character
        // number with head 3 and tail 4 is returned whole.
        if (value.length() <= head + tail) {
            return value;
        }
        StringBuilder sb = new StringBuilder(value.substring(0, head));
        // Stars fill indices head through length - tail - 1. An 18-character ID with head 3 and
        // tail 4 gets 11 stars; a 3-character name with head 1 and tail 0 becomes its first
        // character plus two stars.
        for (int i = head; i < value.length() - tail; i++) {
            sb.append('*');
        }
        sb.append(value.substring(value.length() - tail));
        return sb.toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_re_auth:
                startActivity(new Intent(this, BaseInfoActivity.class));
                // Finished so that going back from the new flow does not return to this verified
                // page.
                finish();
                break;
        }
    }
}
