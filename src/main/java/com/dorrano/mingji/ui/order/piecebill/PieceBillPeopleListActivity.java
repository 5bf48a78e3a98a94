/*
 * Shows a paged, pull-to-refresh list of the people in the group buys for the `pid` passed in the
 * Intent extras, under a title also taken from the extras. Pull-to-refresh resets `pageNum` to 1
 * and asks the view model for a page. Load-more asks for the current `pageNum`. The observer on
 * `viewModel.pdList` replaces or extends the shown rows depending on `pageNum`, then advances it.
 * So `pageNum` and `pdList` are the state shared between the listeners and the observer.
 */
package com.dorrano.mingji.ui.order.piecebill;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.PinDanBean;
import com.dorrano.mingji.databinding.ActivityPieceBillPeopleListBinding;
import com.dorrano.mingji.ui.adapter.PiecebillingListAdater;
import com.dorrano.mingji.ui.custom.RecycleViewDivider;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.utils.DisplayUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PieceBillPeopleListActivity extends BaseActivity<PieceBillPeopleListViewMmodel, ActivityPieceBillPeopleListBinding> {

    private PiecebillingListAdater adater;
    private Intent mIntent;
    /**
     * Both stay empty when the activity is started without extras or without these keys, so the
     * request then goes out with an empty pid.
     */
    private String title = "";
    private String pid = "";
    /**
     * Next page to request; 1 means a fresh first page, and the observer increments it after every
     * non-null result.
     */
    private int pageNum = 1;
    /**
     * Rows shown by the adapter: replaced by a first page and extended by later pages.
     */
    private List<PinDanBean> pdList = new ArrayList<>();

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title", "");
            pid = bundle.getString("pid", "");
        }
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);
        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting first makes the observer treat the coming result as page 1 and replace
                // the rows instead of appending.
                pageNum = 1;
                getList();
                // The spinner stops after a fixed 1000 ms delay, whether or not the request has
                // returned.
                refreshLayout.finishRefresh(1000);
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getList();
                // Per the SmartRefreshLayout signature (delay, success, noMoreData), this reports
                // success and leaves load-more enabled.
                refreshLayout.finishLoadMore(1000, true, false);
            }
        });
        viewModel.pdList.observe(this, list -> {
            if (list != null) {
                // Example: the first result arrives with pageNum 1 and replaces the rows, making
                // pageNum 2; a load-more then requests page 2, whose rows are appended because 2 >
                // 1, and pageNum becomes 3.
                if (pageNum>1){
                    pdList.addAll(list);
                    adater.notifyDataSetChanged();
                }else {
                    pdList=list;
                    adater.setPdList(pdList);
                }
                // The count is the number of rows loaded so far, not a total from the server.
                dataBinding.tvPiecePeopleNum.setText(pdList.size()+"人在拼单");
                pageNum++;
            }
        });
        // Requests page 1; initList on the next line creates the adapter the observer writes to.
        getList();
        initList();
    }

    @Override
    protected PieceBillPeopleListViewMmodel initViewModel() {
        return ViewModelProviders.of(this).get(PieceBillPeopleListViewMmodel.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    private void getList() {
        viewModel.getPinDanList(pid, pageNum);
    }

    private void initList() {
        adater = new PiecebillingListAdater(this,  true);
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Adds a 1 dp divider in the gray_F8F8F8 color between rows.
        dataBinding.recycle.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, DisplayUtil.dpTpPx(this, 1), getResources().getColor(R.color.gray_F8F8F8)));
        dataBinding.recycle.setAdapter(adater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_piece_bill_people_list;
    }


}
