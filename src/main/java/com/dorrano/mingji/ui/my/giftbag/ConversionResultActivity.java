/*
 * Shows a result screen whose title, icon, content text and optional hint all come from intent
 * extras stored under the key constants below. The overriding initView copies the extras into
 * fields. The private overload then writes those fields to the views. initData does nothing.
 */
package com.dorrano.mingji.ui.my.giftbag;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.databinding.ActivityConversionResultBinding;
import com.example.baselibary.base.BaseNoModeActivity;

public class ConversionResultActivity extends BaseNoModeActivity<ActivityConversionResultBinding> implements View.OnClickListener {

    /**
     * Extra keys callers use when starting this activity.
     */
    public static final String TITLE = "title";
    public static final String CONTENT = "content";
    public static final String STATE = "state";
    public static final String ICON_RES = "iconRes";
    public static final String HINT_TXT = "hintTxt";
    public static final String IS_SHOW_HINT = "isShowHint";

    /**
     * Defaults that stay in place when the activity starts with no extras at all.
     */
    private String title = "";
    private String content = "";
    private int state = 1;
    private int iconRes = 0;
    private boolean isShowHint = false;
    private String hintTxt = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_conversion_result;
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getString without a default gives null for a missing key, replacing the "" default.
            title = bundle.getString(TITLE);
            // getInt gives 0 for a missing key. A bundle without STATE therefore sets state to 0,
            // not 1, and one without ICON_RES sets iconRes to 0.
            state = bundle.getInt(STATE);
            iconRes = bundle.getInt(ICON_RES);
            content = bundle.getString(CONTENT);
            isShowHint = bundle.getBoolean(IS_SHOW_HINT, false);
            hintTxt = bundle.getString(HINT_TXT, "");

        }
        initView(this.title, this.content, this.iconRes);
    }

    @Override
    protected void initData() {

    }

    private void initView(String title, String content, int iconRes) {
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
        TextView tv_hint = findViewById(R.id.tv_hint);
        tv_hint.setText(hintTxt);
        // The hint text is always set, but the view is made visible only when IS_SHOW_HINT is
        // true. Otherwise it keeps whatever visibility the layout gives it.
        if (isShowHint) {
            tv_hint.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.iv_back).setOnClickListener(this);
        dataBinding.ivIcon.setImageResource(iconRes);
        dataBinding.tvContent.setText(content);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
