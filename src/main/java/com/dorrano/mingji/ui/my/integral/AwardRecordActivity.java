/*
 * Shows a paged list of score records filtered by the type extra, with pull-to-refresh and
 * load-more on one refresh layout. pageNum is the shared cursor: refresh resets it to 1, load-more
 * advances it before the request, and a failed request steps it back so the next attempt asks for
 * the same page. Each successful page is appended to records, which is cleared first when page 1
 * arrives, and the whole list is handed to the adapter again.
 */
package com.dorrano.mingji.ui.my.integral;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.JqbXbBean;
import com.dorrano.mingji.databinding.ActivityAwardRecordBinding;
import com.dorrano.mingji.ui.adapter.AwardRecordAdapter;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.DataUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分奖励记录（如签到奖励）。"type" 为记录类型，"title" 为页面标题，分页读取 api/user-score-record/page。
 */
public class AwardRecordActivity extends BaseActivity<BaseViewModel, ActivityAwardRecordBinding> {
    private static final int PAGE_SIZE = 20;

    private AwardRecordAdapter adapter;
    private final List<JqbXbBean.IntegraRecord> records = new ArrayList<>();
    /**
     * Empty until initData copies the type extra; if the extra is missing the request still sends
     * the empty value.
     */
    private String type = "";
    private int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_award_record;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected BaseViewModel initViewModel() {
        return ViewModelProviders.of(this).get(BaseViewModel.class);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new AwardRecordAdapter(this);
        dataBinding.recycle.setAdapter(adapter);
        dataBinding.refreshLayout.setOnRefreshListener(layout -> {
            pageNum = 1;
            getList();
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(layout -> {
            // Advanced before the request and undone by _onError, e.g. a failed load of page 3
            // leaves pageNum at 2.
            pageNum++;
            getList();
        });
    }

    @Override
    protected void initData() {
        // A missing or empty title falls back to the default heading.
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.tv_title)).setText(TextUtils.isEmpty(title) ? "奖励记录" : title);
        String extraType = getIntent().getStringExtra("type");
        if (extraType != null) {
            type = extraType;
        }
        getList();
    }

    private void getList() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", DataUtils.getUserId());
        map.put("type", type);
        map.put("orderStr", "id-desc");
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(PAGE_SIZE));
        MingjiApplication.getHttpService().getIntegralAward(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<JqbXbBean.IntegraRecord>>() {
                    @Override
                    public void onSuccess(List<JqbXbBean.IntegraRecord> list) {
                        // Both finish calls run, so it doesn't matter whether a refresh or a
                        // load-more started this request.
                        dataBinding.refreshLayout.finishRefresh(0);
                        dataBinding.refreshLayout.finishLoadMore(0);
                        // Page 1 replaces the list, so a refresh drops rows loaded earlier; later
                        // pages append to it.
                        if (pageNum == 1) {
                            records.clear();
                        }
                        if (list != null) {
                            records.addAll(list);
                        }
                        adapter.setDatas(records);
                        // Emptiness is judged on the whole accumulated list, not on this page, so
                        // an empty later page keeps the rows on screen.
                        dataBinding.tvEmpty.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        // Never goes below 1: a failed first-page load leaves pageNum at 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        dataBinding.refreshLayout.finishRefresh(0);
                        dataBinding.refreshLayout.finishLoadMore(0);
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
