/*
 * Shows the user's exchange records as a paged list with pull-to-refresh and load-more. Each
 * request sends the current pageNum, type 4 and the user id through the view model, whose LiveData
 * result is observed here; page 1 replaces the adapter's data and later pages append. pageNum is
 * bumped after every delivered result, so the next request asks for the following page.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ExpensesRecord;
import com.dorrano.mingji.databinding.ActivityConversionRecordBinding;
import com.dorrano.mingji.ui.adapter.ConversionRecordAdapter;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.utils.DataUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversionRecordActivity extends BaseActivity<ConversionRecordViewModel, ActivityConversionRecordBinding> {
    /**
     * Names the page the next request will fetch; refresh resets it to 1 before requesting.
     */
    private int pageNum = 1;//页码
    private ConversionRecordAdapter adapter;
    /**
     * Backs the adapter: on page 1 it is replaced by the delivered list itself, and later pages
     * are appended to it in place.
     */
    private List<ExpensesRecord> records = new ArrayList<>();

    @Override
    protected void initView() {
        initHead();
        initList();
    }

    @Override
    protected void initData() {
        // Requests page 1 when the screen opens.
        getExpensesRecord();
        viewModel.records.observe(this, records -> {
            // The old size is captured before appending so the inserted range starts at the right
            // row, e.g. 10 rows shown and a 10-row page 2 gives inserts at positions 10 to 19.
            int start = this.records.size();
            // Page 1 replaces the list; later pages append. A null page 1 becomes an empty list.
            if (pageNum > 1) {
                if (records != null) {
                    this.records.addAll(records);
                    adapter.notifyItemRangeInserted(start, records.size());
                }
            } else {
                this.records = records != null ? records : new ArrayList<>();
                adapter.setDatas(this.records);
            }
            // This also runs when a later page came back null, so the next load-more asks for the
            // page after it.
            pageNum += 1;//后面每次在调用分页接口时都让pageNum自动加1
        });

        //下拉刷新 上拉加载 
        dataBinding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            pageNum = 1;
            getExpensesRecord();
            // The header animation stops after a fixed 1000 ms delay, independent of when the data
            // arrives.
            refreshlayout.finishRefresh(1000);

        });

        dataBinding.refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            getExpensesRecord();
            // Finished as successful with noMoreData false, so load-more stays enabled however
            // many pages have been read.
            refreshlayout.finishLoadMore(1000, true, false);
        });
    }

    @Override
    protected ConversionRecordViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ConversionRecordViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conversion_record;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 初始化head
     */
    private void initHead() {
        TextView tv_title = findViewById(R.id.tv_title);
        // The back arrow is routed through onClick, which finishes the screen.
        findViewById(R.id.iv_back).setOnClickListener(this);
        tv_title.setText("兑换");
    }

    /**
     * 初始化recycleview
     */
    private void initList() {
        adapter = new ConversionRecordAdapter(this);
        //创建默认的线性LayoutManager
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dataBinding.recycle.setAdapter(adapter);

    }

    /**
     * 获取记录
     */
    private void getExpensesRecord() {
        // Builds the query for the current page; the view model passes the map on to the model's
        // request.
        Map<String, String> maps = new HashMap();
        maps.put("pageNum", pageNum + "");
        maps.put("type", "4");
        maps.put("uid", DataUtils.getUserId());
        viewModel.getExpensesRecord(maps);
    }

}
