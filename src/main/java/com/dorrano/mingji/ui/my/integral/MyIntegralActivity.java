/*
 * Shows the user's score and score records, and routes the entry buttons to the exchange, sign-in,
 * payment-score and record screens. initData only subscribes to the view model's integral and
 * records; the loads start in onResume, so each return to this screen asks for both again. The
 * last shown score is kept in currIntegral and handed to the payment-score screen.
 */
package com.dorrano.mingji.ui.my.integral;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.databinding.ActivityMyIntegralBinding;
import com.dorrano.mingji.ui.adapter.IntegralDetailsListAdapter;
import com.dorrano.mingji.ui.my.giftbag.IntegralConversionActivity;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.utils.DataUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的积分：当前积分、兑换/签到/支付积分入口，以及按月分组的积分流水。
 */
public class MyIntegralActivity extends BaseActivity<MyIntegralViewModel, ActivityMyIntegralBinding> {
    private IntegralDetailsListAdapter adapter;
    /**
     * The score as displayed text; "0" until the first result and whenever the result is null.
     */
    private String currIntegral = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_integral;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected MyIntegralViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MyIntegralViewModel.class);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("我的积分");
        findViewById(R.id.iv_back).setOnClickListener(this);
        dataBinding.tvDh.setOnClickListener(this);
        dataBinding.tvQdjf.setOnClickListener(this);
        dataBinding.tvZfjf.setOnClickListener(this);
        dataBinding.tvDhmx.setOnClickListener(this);
        dataBinding.tvHyjf.setOnClickListener(this);
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new IntegralDetailsListAdapter(this);
        dataBinding.recycle.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        viewModel.integral.observe(this, integral -> {
            // Stored as text because it is passed on as a String extra to the payment-score
            // screen.
            currIntegral = integral == null ? "0" : String.valueOf(integral);
            dataBinding.tvIntegral.setText(currIntegral);
        });
        viewModel.records.observe(this, records -> {
            // A null list is ignored, which leaves the previous rows on screen.
            if (records != null) {
                adapter.setDatas(records);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 兑换、签到后回到本页时刷新积分和流水
        viewModel.getCurrIntegral();
        // No paging keys are sent, only uid and the sort order (newest id first).
        Map<String, String> map = new HashMap<>();
        map.put("uid", DataUtils.getUserId());
        map.put("orderStr", "id-desc");
        viewModel.getIntegralRecord(map);
    }

    @Override
    public void onClick(View view) {
        // One Intent is built up front and gets a target only in the branches that start a screen;
        // the back branch leaves it unused.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_dh://积分兑换
                intent.setClass(this, IntegralConversionActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_qdjf://签到积分
                intent.setClass(this, SignInIntegralActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_zfjf://支付积分
                intent.setClass(this, PaymentIntegralActivity.class);
                // The score travels under the key "interarl" as spelled, and the receiving screen
                // must read that exact key.
                intent.putExtra("interarl", currIntegral);
                startActivity(intent);
                break;
            case R.id.tv_dhmx://兑换明细
                intent.setClass(this, AwardRecordActivity.class);
                // The record screen sends this as its type filter; "conversion" and "member"
                // select the two record kinds, each with its own title.
                intent.putExtra("type", "conversion");
                intent.putExtra("title", "兑换明细");
                startActivity(intent);
                break;
            case R.id.tv_hyjf://会员积分
                intent.setClass(this, AwardRecordActivity.class);
                intent.putExtra("type", "member");
                intent.putExtra("title", "会员积分");
                startActivity(intent);
                break;
        }
    }
}
