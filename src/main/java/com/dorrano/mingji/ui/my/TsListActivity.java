/*
 * Shows the current user's complaint records page by page, PAGE_SIZE at a time. Pull-to-refresh
 * resets pageNum to 1 and load-more advances it, each then calling getList(). getList() sends uid,
 * pageNum and pageSize. On success the first page replaces orders while later pages append, and
 * the adapter and empty view are refreshed from that shared list. Tapping a row opens
 * ShOrderDetailsActivity with the order id and, when found, the matching record id.
 */
package com.dorrano.mingji.ui.my;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.order.ShOrderBean;
import com.dorrano.mingji.ui.adapter.TsOrderListAdapter;
import com.dorrano.mingji.ui.order.myorder.ShOrderDetailsActivity;
import com.example.baselibary.base.BaseNoModeActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的投诉（售后）列表：分页读取 api/ts-dd/page，点击进入投诉详情。
 */
public class TsListActivity extends BaseNoModeActivity implements View.OnClickListener {
    private static final int PAGE_SIZE = 10;

    private SmartRefreshLayout refreshLayout;
    private TextView tvEmpty;
    private TsOrderListAdapter adapter;
    /**
     * A single list shared with the adapter and the click handler; getList() changes it in place
     * rather than swapping instances.
     */
    private final List<ShOrderBean> orders = new ArrayList<>();
    /**
     * 1-based page index: refresh resets it, load-more increments it before the request, and
     * onSuccess reads it to decide between replacing and appending.
     */
    private int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ts_list;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("我的投诉");
        findViewById(R.id.iv_back).setOnClickListener(this);
        refreshLayout = findViewById(R.id.refresh_layout);
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView recycle = findViewById(R.id.recycle);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TsOrderListAdapter(this);
        adapter.setOrderList(orders);
        adapter.setOnItemClickListener(orderId -> {
            // 回调只给订单 id，投诉记录 id 从列表里按订单找回
            Intent intent = new Intent(this, ShOrderDetailsActivity.class);
            intent.putExtra("id", orderId);
            // Linear scan for the first record whose order id equals the tapped one; with no match
            // the detail page gets only the order id and no tsId extra.
            for (ShOrderBean bean : orders) {
                // The null checks skip records without an order and a null orderId, either of
                // which would otherwise throw here.
                if (bean.getOrder() != null && orderId != null && orderId.equals(bean.getOrder().getId())) {
                    intent.putExtra("tsId", bean.getId());
                    break;
                }
            }
            startActivity(intent);
        });
        recycle.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> {
            pageNum = 1;
            getList();
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            pageNum++;
            getList();
        });
    }

    @Override
    protected void initData() {
        getList();
    }

    private void getList() {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", DataUtils.getUserId());
        params.put("pageNum", pageNum);
        params.put("pageSize", PAGE_SIZE);
        MingjiApplication.getHttpService().tsList(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<ShOrderBean>>() {
                    @Override
                    public void onSuccess(List<ShOrderBean> list) {
                        // Both indicators are closed with zero delay, whichever gesture started
                        // the request.
                        refreshLayout.finishRefresh(0);
                        refreshLayout.finishLoadMore(0);
                        // Page 1 means a first load or a refresh, so old rows are dropped. For
                        // example, after pages 1 and 2 (20 rows) a refresh leaves only the new
                        // first page.
                        if (pageNum == 1) {
                            orders.clear();
                        }
                        // A null body is treated as an empty page.
                        if (list != null) {
                            orders.addAll(list);
                        }
                        adapter.setOrderList(orders);
                        // Visibility follows the accumulated list rather than this page, so an
                        // empty later page keeps the earlier rows and hides the empty hint.
                        tvEmpty.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
