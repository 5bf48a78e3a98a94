/*
 * Pages through one user's orders filtered by a status code. Each page is appended to
 * orderListBeans, and the screen shows either the full list or a keyword-filtered copy of it.
 * getList builds the query from status and pageNum, so refresh, onResume and load-more set pageNum
 * before calling it. The observer on viewModel.orders clears the list when pageNum is the first
 * page and appends otherwise. search works only on the pages already loaded, and disables refresh
 * and load-more while keywords are set.
 */
package com.dorrano.mingji.ui.order.myorder;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.OrderListBean;
import com.dorrano.mingji.databinding.FragmentOrderListBinding;
import com.dorrano.mingji.ui.adapter.OrderListAdapter;
import com.example.baselibary.base.BaseFragment;
import com.example.baselibary.utils.DataUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc :我的订单列表
 */
public class OrderListFragment extends BaseFragment<OrderListViewModel, FragmentOrderListBinding> {
    private int status = 0;//0全部，1待付款，2待发货，3待收货，4代评价，5已评价，8已拼团
    private boolean isReturn = false;//是否是售后订单
    /**
     * Page size sent with every request.
     */
    public static final int PAGE_AMOUNT = 5;
    private static final int FIRST_PAGE = 1;
    /**
     * One-based page counter. The observer checks it against FIRST_PAGE when a result arrives to
     * decide between replacing and appending.
     */
    private int pageNum = FIRST_PAGE;
    private OrderListAdapter adapter;
    private List<OrderListBean> orderListBeans = new ArrayList<>();
    /**
     * Empty means no filter. Non-empty makes every arriving page go through search instead of
     * being shown raw.
     */
    private String keyWords = "";


    /**
     * Status and flag travel in the arguments bundle, so they are read back in initData rather
     * than set on fields here.
     */
    public static OrderListFragment newInstance(int status, boolean isReturn) {
        OrderListFragment orderListFragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putBoolean("isReturn", isReturn);
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_order_list;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public OrderListViewModel initViewModel() {
        return ViewModelProviders.of(this).get(OrderListViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Without arguments the defaults stay: status 0 with no filter, and not after-sale.
        if (getArguments() != null) {
            status = getArguments().getInt("status", 0);
            isReturn = getArguments().getBoolean("isReturn", false);
        }
        initList();
        getList();
        viewModel.orders.observe(this, orderListBeen -> {
            // A result counts as the first page according to pageNum when it arrives, not when it
            // was requested.
            if (pageNum == FIRST_PAGE) {
                orderListBeans.clear();
            }
            if (orderListBeen != null) {
                orderListBeans.addAll(orderListBeen);
            }
            if (TextUtils.isEmpty(keyWords)) {
                adapter.setOrderList(orderListBeans);
            } else {
                search(keyWords);
            }

        });
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh restarts at page 1 so the observer replaces the rows.
            // finishRefresh(1000) ends the indicator after a fixed delay, independent of the
            // response.
            pageNum = 1;
            getList();
            refreshLayout.finishRefresh(1000);
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more requests the next page, e.g. from pageNum 1 to 2 with pageSize 5, and the
            // observer appends it.
            pageNum++;
            getList();
            refreshLayout.finishLoadMore(1000);
        });

    }

    private void initList() {
        adapter = new OrderListAdapter(getActivity());
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        dataBinding.recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(id -> {
            Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
            // The adapter supplies the order id, which the details screen receives under the key
            // "id".
            intent.putExtra("id", id);
            ActivityUtils.startActivity(intent);

        });

    }

    private void getList() {
        Map<String, Object> mapBody = new HashMap<>();
        // Builds the status plus the same digits prefixed with 2, e.g. status 1 gives "1,21" and
        // status 2 gives "2,22".
        if (status == 1 || status == 2) {
            mapBody.put("statuses", status + ",2" + status);
        }
        // Status 3 filters on a single status value instead of a list.
        if (status == 3) {
            mapBody.put("status", status);
        }
        if (status == 4) {
            mapBody.put("statuses", "4,23");//已完成包含退款成功
        }
        if (status == 999) {
            mapBody.put("statuses", "31,33");//售后订单，31退货举报，33换货举报
        }
        // Status 8 adds the pindanStatus flag on top of the "2,22" status list.
        if (status == 8) {
            mapBody.put("pindanStatus", "1");//是否拼团
            mapBody.put("statuses", "2,22");
        }
        // These four keys are sent for every status, including 0, which sends no status filter at
        // all.
        mapBody.put("uid", DataUtils.getUserId());
        mapBody.put("pageNum", pageNum);
        mapBody.put("orderStr", "id-desc");
        mapBody.put("pageSize", PAGE_AMOUNT);

        viewModel.getOrderList(mapBody);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the page reloads from page 1, so rows added by load-more are replaced
        // once the response arrives.
        pageNum = FIRST_PAGE;
        getList();
    }

    /**
     * 根据keyWords查找订单
     */
    public void search(String keyWords) {
        // Stored even when the adapter is still null, so the observer can apply it when data
        // arrives.
        this.keyWords = keyWords;
        List<OrderListBean> searchList = new ArrayList<>();
        if (adapter != null) {
            if (!TextUtils.isEmpty(keyWords)) {
                dataBinding.refreshLayout.setEnableLoadMore(false);
                dataBinding.refreshLayout.setEnableRefresh(false);
                // Substring match, case-sensitive, against the order number or the product title
                // of the already loaded rows only.
                for (OrderListBean bean : orderListBeans) {
                    String orderNumber = bean.getOrderNumber();
                    String title = bean.getProduct().getTitle();
                    if ((!TextUtils.isEmpty(orderNumber) && orderNumber.contains(keyWords)) ||
                            (!TextUtils.isEmpty(title) && title.contains(keyWords))) {
                        searchList.add(bean);
                    }
                }
                adapter.setOrderList(searchList);
            } else {
                // Empty keywords restore the full loaded list and re-enable paging.
                dataBinding.refreshLayout.setEnableLoadMore(true);
                dataBinding.refreshLayout.setEnableRefresh(true);
                adapter.setOrderList(orderListBeans);
            }
        }
    }

}
