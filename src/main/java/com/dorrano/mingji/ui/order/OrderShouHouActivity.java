/*
 * Collects an after-sales request for one order through three dependent picks (type, category,
 * reason), each made in an OrderTsTypeDialog, plus a free-text description. Each level is opened
 * with the id of the pick above it, and onTypeChosen clears every level below a changed pick, so
 * lx, lb and yy always form one chain. submit checks that all three picks and the text are
 * present, then sends their ids with the order id; on success the screen closes.
 */
package com.dorrano.mingji.ui.order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.TsLbBean;
import com.dorrano.mingji.bean.TsYyBean;
import com.dorrano.mingji.bean.TxLxBean;
import com.dorrano.mingji.ui.dialog.OrderTsTypeDialog;
import com.example.baselibary.base.BaseNoModeActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 申请售后：依次选择售后类型、类别、原因，填写说明后提交（POST api/ts-dd）。
 * 启动参数：id 订单 id，price 订单金额。
 */
public class OrderShouHouActivity extends BaseNoModeActivity implements View.OnClickListener {

    /**
     * Extra keys shared by start() and initData.
     */
    private static final String EXTRA_ID = "id";
    private static final String EXTRA_PRICE = "price";

    /**
     * Stay empty when the extras are missing; the price then shows as a bare currency sign.
     */
    private String orderId = "";
    private String price = "";

    private TextView tvLx;
    private TextView tvLb;
    private TextView tvYy;
    private EditText etContent;

    /**
     * Current picks; null means not chosen yet, or cleared by a change at a higher level.
     */
    private TxLxBean lx;
    private TsLbBean lb;
    private TsYyBean yy;

    /**
     * Builds the intent from the application context, so callers need no Context of their own;
     * ActivityUtils performs the launch.
     */
    public static void start(String orderId, String price) {
        Intent intent = new Intent(MingjiApplication.getContext(), OrderShouHouActivity.class);
        intent.putExtra(EXTRA_ID, orderId);
        intent.putExtra(EXTRA_PRICE, price);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_shou_hou;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("申请售后");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvLx = findViewById(R.id.tv_ts_lx);
        tvLb = findViewById(R.id.tv_ts_lb);
        tvYy = findViewById(R.id.tv_ts_yy);
        etContent = findViewById(R.id.et_content);
        findViewById(R.id.ll_ts_lx).setOnClickListener(this);
        findViewById(R.id.ll_ts_lb).setOnClickListener(this);
        findViewById(R.id.ll_ts_yy).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent.getStringExtra(EXTRA_ID) != null) {
            orderId = intent.getStringExtra(EXTRA_ID);
        }
        if (intent.getStringExtra(EXTRA_PRICE) != null) {
            price = intent.getStringExtra(EXTRA_PRICE);
        }
        ((TextView) findViewById(R.id.tv_money)).setText("¥" + price);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_ts_lx:
                // Level 1 is opened with 0 in the parent-id slot; levels 2 and 3 pass the id of
                // the pick above them.
                new OrderTsTypeDialog(this, 1, 0, "售后类型", this::onTypeChosen).show();
                break;
            case R.id.ll_ts_lb:
                // Lower levels refuse to open until the level above is chosen, because they need
                // its id.
                if (lx == null) {
                    ToastUtil.showToast("请先选择售后类型");
                    return;
                }
                new OrderTsTypeDialog(this, 2, lx.getId(), "售后类别", this::onTypeChosen).show();
                break;
            case R.id.ll_ts_yy:
                if (lb == null) {
                    ToastUtil.showToast("请先选择售后类别");
                    return;
                }
                new OrderTsTypeDialog(this, 3, lb.getId(), "售后原因", this::onTypeChosen).show();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * 选了上一级后，下一级要重新选
     */
    private void onTypeChosen(int typeDef, Object item) {
        // Example: type, category and reason are all picked, then the type is changed. lb and yy
        // become null and their labels go blank, so submit rejects until both are picked again.
        if (typeDef == 1) {
            lx = (TxLxBean) item;
            tvLx.setText(lx.getLx());
            lb = null;
            tvLb.setText("");
            yy = null;
            tvYy.setText("");
        } else if (typeDef == 2) {
            lb = (TsLbBean) item;
            tvLb.setText(lb.getLb());
            yy = null;
            tvYy.setText("");
        } else if (typeDef == 3) {
            yy = (TsYyBean) item;
            tvYy.setText(yy.getYy());
        }
    }

    private void submit() {
        // Catches both a chain that was never finished and one cleared by a later change higher
        // up.
        if (lx == null || lb == null || yy == null) {
            ToastUtil.showToast("请选择售后类型、类别和原因");
            return;
        }
        // Trimmed first, so text made only of spaces counts as empty.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请填写问题描述");
            return;
        }
        // Only the ids of the picks are sent, not their labels.
        Map<String, Object> params = new HashMap<>();
        params.put("uid", DataUtils.getUserId());
        params.put("orderId", orderId);
        params.put("lxId", lx.getId());
        params.put("lbId", lb.getId());
        params.put("yyId", yy.getId());
        params.put("content", content);
        MingjiApplication.getHttpService().tsDd(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new SubmitConsumer());
    }

    private class SubmitConsumer extends BaseConsumer<Object> {
        @Override
        public void onSuccess(Object o) {
            // Only onSuccess is overridden here, so after a failed send the form keeps its
            // contents and can be submitted again.
            ToastUtil.showToast("提交成功，请等待处理");
            finish();
        }
    }
}
