/*
 * Shows the real-name verification page. On load it fetches the current user's profile. If the
 * user is verified, it fills in the name and a masked ID number; otherwise it opens the basic-info
 * form and closes itself.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import android.content.Intent;
import android.widget.TextView;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.ui.my.auth.BaseInfoActivity;
import com.example.baselibary.base.BaseNoModeActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;

public class AuthActivity extends BaseNoModeActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth;
    }
  
    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener((v) -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("实名认证中心");
    }

    @Override
    protected void initData() {
        // The request goes through the shared schedulers transformer, and only onSuccess is
        // overridden here.
        MingjiApplication.getHttpService().getUserInfo(MingjiApplication.getUserId_2())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean bean) {
                        if (bean.isRealAuth()) {
                            TextView tvAuthName = findViewById(R.id.tv_auth_name);
                            TextView tvAuthResult = findViewById(R.id.tv_identity_number);
                            tvAuthName.setText(bean.getRealName());
                            String cardNum = bean.getCardNum();
                            StringBuilder builder = new StringBuilder(cardNum);
                            // Keeps the first character and replaces all the rest with a single
                            // asterisk, so "123456" becomes "1*". The card number must be non-null
                            // and at least one character long, because the replacement starts at
                            // index 1.
                            tvAuthResult.setText(builder.replace(1, builder.length(), "*").toString());
                        } else {
                            startActivity(new Intent(getApplicationContext(), BaseInfoActivity.class));
                            // finish() runs after starting the form, so going back does not return
                            // to this page with its fields unfilled.
                            finish();
                        }
                    }
                });
    }
}
