/*
 * Lists news items for one category and opens a tapped item's details. initView reads the title,
 * category and type extras, wires the list, and registers the observer on viewModel.news. initData
 * builds the query and asks the view model to load, and each delivered list replaces the adapter's
 * items. Tapping an item opens InformationDetailsActivity with this screen's title and the item's
 * id.
 */
package com.dorrano.mingji.ui.home;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.databinding.ActivityInformationListBinding;
import com.dorrano.mingji.ui.adapter.InformationAdapter;
import com.dorrano.mingji.ui.custom.RecycleViewDivider;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.utils.DisplayUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 资讯列表：按分类显示资讯，点击进入详情
 */
public class InformationListActivity extends BaseActivity<InformationListViewModel, ActivityInformationListBinding> {

    /**
     * These default to empty strings, so a missing extra leaves an empty value rather than null.
     */
    private String title = "";
    private String category = "";
    private String type = "";
    private InformationAdapter informationAdapter;

    @Override
    protected InformationListViewModel initViewModel() {
        return ViewModelProviders.of(this).get(InformationListViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information_list;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Only a non-null extra replaces the default.
        if (intent.getStringExtra("title") != null) title = intent.getStringExtra("title");
        if (intent.getStringExtra("category") != null) category = intent.getStringExtra("category");
        if (intent.getStringExtra("type") != null) type = intent.getStringExtra("type");
        findViewById(R.id.iv_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText(title);

        informationAdapter = new InformationAdapter(this);
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Adds a divider between rows that is one dp thick, converted to pixels, in the divide
        // colour.
        dataBinding.recycle.addItemDecoration(new RecycleViewDivider(this, 0, DisplayUtil.dpTpPx(this, 1), getResources().getColor(R.color.divide)));
        dataBinding.recycle.setAdapter(informationAdapter);
        informationAdapter.setOnItemClickListener(newBean -> {
            Intent detail = new Intent(this, InformationDetailsActivity.class);
            detail.putExtra("title", title);
            detail.putExtra("id", newBean.getId());
            startActivity(detail);
        });
        // Each delivered list replaces the adapter's items wholesale.
        viewModel.news.observe(this, newBeans -> informationAdapter.setNewBeans(newBeans));
    }

    @Override
    protected void initData() {
        // category is always sent, even when empty, while type is sent only when non-empty.
        // orderStr asks for results ordered by id descending.
        Map<String, String> params = new HashMap<>();
        params.put("category", category);
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        params.put("orderStr", "id-desc");
        viewModel.getNews(params);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
