/*
 * Shows a list fetched for the current user and lets the user cancel single entries. initData
 * first builds the adapter, then requests the list and observes two events: forbiderOrders fills
 * the adapter, and cancel triggers a full reload plus a toast. Tapping an item calls
 * viewModel.cancelBlack with that item's id. Pull-to-refresh requests the list again.
 */
package com.dorrano.mingji.ui.my;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.databinding.ActivityForbidOrderBinding;
import com.dorrano.mingji.ui.adapter.ForbideOrderAdapter;
import com.dorrano.mingji.ui.custom.RecycleViewDivider;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.DisplayUtil;
import com.example.baselibary.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ForbideOrderActivity extends BaseActivity<ForbideViewModel, ActivityForbidOrderBinding> {
    private ForbideOrderAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_forbid_order;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected ForbideViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ForbideViewModel.class);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        ((TextView)findViewById(R.id.tv_title)).setText("禁言名单");
    }

    @Override
    protected void initData() {
        // Must run before any list can arrive, because the forbiderOrders observer writes into
        // adapter.
        initForbideOrder();
        getForbiderOrders();
        viewModel.forbiderOrders.observe(this, forbiderOrders -> {
            adapter.setDatds(forbiderOrders);
        });
        viewModel.cancel.observe(this, forbiderOrder -> {
            getForbiderOrders();
            ToastUtil.showToast("已取消");
        });
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getForbiderOrders();
            // Ends the refresh indicator after 1000 ms, without waiting for the request to finish.
            refreshLayout.finishRefresh(1000);
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 获取禁言名单
     */
    private void getForbiderOrders(){
        // Builds the filter sent each time the list is loaded: the current user id and a fixed
        // status "1".
        Map<String ,String> params = new HashMap<>();
        params.put("uid", DataUtils.getUserId());
        params.put("status", "1");
        viewModel.getForbiderOrders(params);
    }

    private void initForbideOrder(){
        adapter = new ForbideOrderAdapter(this);
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Adds a 1 dp divider, converted to pixels, in the divide color between rows.
        dataBinding.recycle.addItemDecoration(new RecycleViewDivider(this, 0, DisplayUtil.dpTpPx(this, 1.0F), getResources().getColor(R.color.divide)));
        dataBinding.recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(forbiderOrder -> {
            // No row is removed locally; the list updates only when the cancel observer reloads
            // it.
            viewModel.cancelBlack(forbiderOrder.getId());
        });
    }
}
