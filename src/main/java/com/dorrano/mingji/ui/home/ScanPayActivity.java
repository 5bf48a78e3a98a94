/*
 * Pays the owner of a scanned payment code. initData reads the parsed code and its raw text from
 * the intent, shows the payee, and locks the amount when the code carries one. Pressing pay checks
 * the code and the amount, then asks for a numeric payment password in a dialog and hands it, with
 * the transfer params, to the view model. The screen shows a toast and closes when
 * viewModel.paySuccess fires.
 */
package com.dorrano.mingji.ui.home;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ScanBean;
import com.dorrano.mingji.databinding.ActivityScanPayBinding;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 扫一扫付款：扫描对方的收款码后，输入金额与支付密码完成转账
 */
public class ScanPayActivity extends BaseActivity<ScanPayViewModel, ActivityScanPayBinding> {

    /**
     * Null when the intent had no result extra; onClick checks it before the dialog reads it.
     */
    private ScanBean scanBean;
    /**
     * Raw scanned text, sent unchanged as the content param.
     */
    private String resultStr;

    @Override
    protected ScanPayViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ScanPayViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_pay;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText("付款");
        dataBinding.tvPay.setOnClickListener(this);
        // The result payload is not read; any delivery means the transfer request succeeded.
        viewModel.paySuccess.observe(this, result -> {
            ToastUtil.showToast("付款成功");
            finish();
        });
    }

    @Override
    protected void initData() {
        resultStr = getIntent().getStringExtra("resultStr");
        scanBean = (ScanBean) getIntent().getSerializableExtra("result");
        if (scanBean != null) {
            dataBinding.tvPayee.setText(scanBean.getNickname());
            //收款码带金额时不可修改
            if (!TextUtils.isEmpty(scanBean.getAmount())) {
                // Writes into the bound field, so the amount shows in the input and is the value
                // that onClick and the dialog read.
                viewModel.amount.set(scanBean.getAmount());
                dataBinding.etAmount.setEnabled(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pay:
                // Checks run in order: a missing code is reported first, then an empty amount. The
                // password is asked for only when both pass.
                if (scanBean == null) {
                    ToastUtil.showToast("收款码有误");
                } else if (TextUtils.isEmpty(viewModel.amount.get())) {
                    ToastUtil.showToast("请输入付款金额");
                } else {
                    showPwdDialog();
                }
                break;
        }
    }

    private void showPwdDialog() {
        EditText etPwd = new EditText(this);
        // Limits input to digits and masks what is typed.
        etPwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        etPwd.setHint("请输入支付密码");
        new AlertDialog.Builder(this)
                .setTitle("支付密码")
                .setView(etPwd)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    String pwd = etPwd.getText().toString().trim();
                    // An empty or all-space password gives a toast and sends no request.
                    if (TextUtils.isEmpty(pwd)) {
                        ToastUtil.showToast("请输入支付密码");
                        return;
                    }
                    Map<String, String> params = new HashMap<>();
                    // The user id is read twice: once for the transfer params, and once as the
                    // argument used for password verification.
                    params.put("uid", DataUtils.getUserId());
                    params.put("receiveUid", scanBean.getUid());
                    params.put("amount", viewModel.amount.get());
                    // String.valueOf turns whatever getTransactionType returns into text for the
                    // map.
                    params.put("transactionType", String.valueOf(scanBean.getTransactionType()));
                    params.put("content", resultStr);
                    viewModel.pay(DataUtils.getUserId(), pwd, params);
                })
                .show();
    }
}
