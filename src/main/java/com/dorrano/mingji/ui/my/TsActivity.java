/*
 * Files a complaint against one target object, whose id and target type arrive as intent extras
 * set by start(). The type row opens TsTypeDialog with that target type, and the chosen TsTypeBean
 * is kept in tsType. submit() requires that choice and non-empty text, then posts uid, type,
 * dataId, lxId and content as one map. The submit button stays disabled while the request runs and
 * is re-enabled only on error, since success closes the page.
 */
package com.dorrano.mingji.ui.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.TsTypeBean;
import com.dorrano.mingji.ui.dialog.TsTypeDialog;
import com.example.baselibary.base.BaseNoModeActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 投诉：对直播间（type "zb"）或朋友圈动态（type "pyq"）选择投诉类型并填写说明，提交到 api/ts。
 */
public class TsActivity extends BaseNoModeActivity implements View.OnClickListener {
    /**
     * Extra keys written by start() and read back in initData(); callers that build their own
     * Intent must use the same keys.
     */
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_TYPE = "type";

    private String id;
    private String type;
    /**
     * Null until the user picks an option in the dialog; its id is sent as lxId and its content is
     * what tvType shows.
     */
    private TsTypeBean tsType;
    private TextView tvType;
    private EditText etContent;
    private TextView tvSubmit;

    /**
     * @param id   被投诉对象的 id（直播间 id 或动态 id）
     * @param type "zb" 直播，"pyq" 朋友圈
     */
    public static void start(String id, String type) {
        // Built from the application context so start() can be called without an Activity at hand;
        // ActivityUtils performs the launch.
        Intent intent = new Intent(MingjiApplication.getContext(), TsActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_TYPE, type);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ts;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("投诉");
        findViewById(R.id.iv_back).setOnClickListener(this);
        tvType = findViewById(R.id.tv_type);
        etContent = findViewById(R.id.et_content);
        tvSubmit = findViewById(R.id.tv_submit);
        findViewById(R.id.ll_type).setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // getStringExtra gives null for a missing extra, and that null is what submit() then
        // places in the map.
        id = getIntent().getStringExtra(EXTRA_ID);
        type = getIntent().getStringExtra(EXTRA_TYPE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_type:
                // The target type is passed in along with the callback that records the pick and
                // shows its text.
                new TsTypeDialog(this, type, item -> {
                    tsType = item;
                    tvType.setText(item.getContent());
                }).show();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // The complaint type is checked first; content is only read once a type exists.
        if (tsType == null) {
            ToastUtil.showToast("请选择投诉类型");
            return;
        }
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请填写投诉说明");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("uid", DataUtils.getUserId());
        params.put("type", type);
        params.put("dataId", id);
        params.put("lxId", tsType.getId());
        params.put("content", content);
        // Disabled for the duration of the request and re-enabled only in _onError, because
        // success finishes the page.
        tvSubmit.setEnabled(false);
        MingjiApplication.getHttpService().ts(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtil.showToast("投诉已提交");
                        finish();
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        tvSubmit.setEnabled(true);
                    }
                });
    }
}
