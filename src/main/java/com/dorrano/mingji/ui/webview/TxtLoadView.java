/*
 * Displays a title and a block of plain text on a screen with a back button. start stores both
 * strings in static fields and then launches the activity, so the values are shared by every
 * instance and the latest call wins. initData copies them into the views that initView bound, so
 * it needs initView to have run first.
 */
package com.dorrano.mingji.ui.webview;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.dorrano.mingji.R;
import com.example.baselibary.base.BaseNoModeActivity;

public class TxtLoadView extends BaseNoModeActivity implements View.OnClickListener {
    private TextView tvContent,titleTv;
    private static final String  TAG ="UserWebView";
    private static String content;
    private static String title;

    public static void start(String content,String title) {
        TxtLoadView.content = content;
        TxtLoadView.title = title;
        ActivityUtils.startActivity(TxtLoadView.class);
    }

    @Override
    protected void initView() {
        tvContent = findViewById(R.id.tv_content);
        titleTv = findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        titleTv.setText(title);
        tvContent.setText(content);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_txt_load;
    }

}
