/*
 * Shows the points-payment screen: the balance passed in the launching intent and a list of
 * order-type point records. initView builds the header and the RecyclerView with its adapter
 * before initData runs, which matters because the records observer writes straight into that
 * adapter. initData reads the extra, requests the list through the view model and then subscribes
 * to records, and each emission replaces the adapter's data.
 */
package com.dorrano.mingji.ui.my.integral;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.databinding.ActivityPaymentIntegralBinding;
import com.dorrano.mingji.ui.adapter.PaymentIntegralListAdapter;
import com.dorrano.mingji.ui.custom.RecycleViewDivider;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.DisplayUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付积分
 */

public class PaymentIntegralActivity extends BaseActivity<PaymentIntegraViewlModel, ActivityPaymentIntegralBinding> {
    private PaymentIntegralListAdapter adapter;
    /**
     * Balance text from the "interarl" extra; it stays empty when either the extra or the whole
     * bundle is absent.
     */
    private String interarl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_integral;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected void initView() {
        initHead();
        initList();
    }

    @Override
    protected void initData() {
        Bundle b = getIntent().getExtras();
        if (b != null) {
            // The default keeps the text view from being given null when the key is missing.
            interarl = b.getString("interarl", "");
        }
        dataBinding.tvAvailableIntegral.setText(interarl);
        getList();
        viewModel.records.observe(this, bean -> {
            adapter.setDatas(bean);
        });
    }

    @Override
    protected PaymentIntegraViewlModel initViewModel() {
        return ViewModelProviders.of(this).get(PaymentIntegraViewlModel.class);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_back) {
            finish();

        }
    }

    private void initHead() {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("支付积分");
        findViewById(R.id.iv_back).setOnClickListener(this);

    }

    private void initList() {
        adapter = new PaymentIntegralListAdapter(this);
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The divider is one dp thick, converted to pixels, and drawn in the divide colour.
        dataBinding.recycle.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, DisplayUtil.dpTpPx(this, 1), getResources().getColor(R.color.divide)));
        dataBinding.recycle.setAdapter(adapter);
    }


    /**
     * Queries the current user's records with type "order" and ordering string "id-desc"; the keys
     * and values must match what the record endpoint expects.
     */
    private void getList() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", DataUtils.getUserId());
        map.put("type", "order");
        map.put("orderStr", "id-desc");
        viewModel.getIntegralRecord(map);
    }
}
