/*
 * Shows a simple outcome screen whose title, icon, message and optional hint all come from the
 * launch extras, with a back button that closes it. The keys are published as constants, and
 * initView reads the same key values as literal strings.
 */
package com.dorrano.mingji.ui.my.giftbag;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.example.baselibary.base.BaseNoModeActivity;

public class ResultActivity extends BaseNoModeActivity implements View.OnClickListener {
    /**
     * Extra keys callers use to fill the screen; each value matches the literal read in initView.
     */
    public static final String TITLE = "title";
    public static final String STATE = "state";
    public static final String CONTENT = "content";
    public static final String ICON_RES = "iconRes";

    public static final String IS_SHOW_HINT = "isShowHint";
    public static final String HINT_TXT = "hintTxt";
    private String title = "";

    private String content = "";
    private int state = 1;
    private TextView tv_content;
    private ImageView iv_icon;
    private int iconRes = 0;
    private boolean isShowHint = false;
    private String hintTxt = "";
    @Override
    protected int getLayoutId() {
        return R.layout.result;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tv_content = findViewById(R.id.tv_content);
        iv_icon = findViewById(R.id.iv_icon);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            title = bundle.getString("title");
            // A missing int extra reads as 0, and a missing title or content reads as null,
            // replacing the empty-string defaults.
            state = bundle.getInt("state");
            iconRes = bundle.getInt("iconRes");
            content = bundle.getString("content");
            // Without these extras the hint stays hidden and its text stays empty.
            isShowHint = bundle.getBoolean("isShowHint",false);
            hintTxt = bundle.getString("hintTxt","");
        }

        initView(title,content,iconRes);
    }

    private void initView(String title,String content,int iconRes){
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        TextView hint = findViewById(R.id.tv_hint);
        hint.setText(hintTxt);
        // Only makes the hint visible; when the flag is false, the layout's own visibility is left
        // as it is.
        if(isShowHint)
            hint.setVisibility(View.VISIBLE);
        findViewById(R.id.iv_back).setOnClickListener(this);
        iv_icon.setImageResource(iconRes);
        tv_content.setText(content);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
