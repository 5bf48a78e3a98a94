/*
 * Collects a feedback type and text and posts them, with the current user id, through the HTTP
 * service. Tapping the type row opens SuggestionTypeDialog, whose callback stores the returned
 * code in type and shows its label from TYPE_NAMES. submit() then checks type before content and
 * disables the submit button while the request runs. On success it finishes the page; on error it
 * re-enables the button.
 */
package com.dorrano.mingji.ui.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.dialog.SuggestionTypeDialog;
import com.example.baselibary.base.BaseNoModeActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 意见建议（联系我们）：先选问题类型，再填写内容，提交到 api/feedback（带 type）。
 */
public class SuggestionActivity extends BaseNoModeActivity implements View.OnClickListener {
    /**
     * SuggestionTypeDialog 回传的类型代码对应的显示文字
     */
    private static final Map<String, String> TYPE_NAMES = new HashMap<>();

    static {
        // Keys are the codes the dialog hands back; the dialog callback shows any code missing
        // from this map as it is.
        TYPE_NAMES.put("dp", "店铺");
        TYPE_NAMES.put("zb", "直播");
        TYPE_NAMES.put("pyq", "朋友圈");
        TYPE_NAMES.put("bx", "报修");
        TYPE_NAMES.put("zxzy", "在线作业");
        TYPE_NAMES.put("ydcg", "阅读成果");
        TYPE_NAMES.put("bjq", "班级圈");
        TYPE_NAMES.put("hyq", "好友圈");
    }

    private TextView tvType;
    private EditText etContent;
    private TextView tvSubmit;
    /**
     * Empty until a type is picked, and submit() refuses to send while it is empty.
     */
    private String type = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_suggestion;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("意见建议");
        findViewById(R.id.iv_back).setOnClickListener(this);
        tvType = findViewById(R.id.tv_type);
        etContent = findViewById(R.id.et_content);
        tvSubmit = findViewById(R.id.tv_submit);
        findViewById(R.id.ll_type).setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_type:
                new SuggestionTypeDialog(this, code -> {
                    type = code;
                    String name = TYPE_NAMES.get(code);
                    // A code missing from TYPE_NAMES falls back to the raw code, so the row is not
                    // blank once a type has been picked.
                    tvType.setText(name == null ? code : name);
                }).show();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        String content = etContent.getText().toString().trim();
        // Type is checked before content, so when both are missing only the type prompt is shown.
        if (TextUtils.isEmpty(type)) {
            ToastUtil.showToast("请选择问题类型");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入您的意见或建议");
            return;
        }
        // Disabled before the request so repeated taps cannot post the same feedback twice; only
        // the error path turns it back on, because success closes the page.
        tvSubmit.setEnabled(false);
        MingjiApplication.getHttpService().feedback(DataUtils.getUserId(), content, type)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtil.showToast("提交成功，感谢您的反馈");
                        finish();
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // Keeps the base consumer's error handling before the button is restored.
                        super._onError(e);
                        tvSubmit.setEnabled(true);
                    }
                });
    }
}
