/*
 * Shows the about screen: initView sets the title, fills the version field from
 * AppSysMgr.getVersion and routes the back arrow and the agreement text to onClick. onClick closes
 * the screen on back, or opens UserWebView for the agreement text.
 */
package com.dorrano.mingji.ui.my;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.webview.UserWebView;
import com.example.baselibary.base.BaseNoModeActivity;
import com.example.baselibary.utils.AppSysMgr;

public class AboutUsActivity extends BaseNoModeActivity implements View.OnClickListener {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
        ((TextView)findViewById(R.id.tv_title)).setText("关于我们");
        findViewById(R.id.iv_back).setOnClickListener(this);
        ((TextView)findViewById(R.id.tv_version_no)).setText(AppSysMgr.getVersion(this));
        ((TextView)findViewById(R.id.tv_agreement)).setOnClickListener(this);
    }

    /**
     * Left empty because everything on this screen is set synchronously in initView and nothing is
     * loaded.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_agreement:
                // Only a "title" extra is put on the intent, and no URL is passed from here.
                Intent intent = new Intent(getApplication(), UserWebView.class);
                intent.putExtra("title", "平台规则");
                startActivity(intent);
                break;
        }
    }
}
