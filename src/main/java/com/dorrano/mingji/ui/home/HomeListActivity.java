/*
 * Shows every top-level category in a vertical list and opens ClassifyListActivity for the one
 * tapped. The categories are fetched once in onCreate through the application-wide HTTP service.
 * The adapter is created and attached before the request starts, so the list stays empty until
 * onSuccess hands it the categories.
 */
package com.dorrano.mingji.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.Category;
import com.dorrano.mingji.ui.adapter.CategoryAdapter;
import com.dorrano.mingji.ui.classify.ClassifyListActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;

import java.util.List;

/**
 * 首页列表样式：以列表列出全部一级分类，点击进入该分类的分类菜单
 */
public class HomeListActivity extends AppCompatActivity {

    private CategoryAdapter categoryAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_list);
        ((TextView) findViewById(R.id.tv_title)).setText("全部分类");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        RecyclerView recyclerView = findViewById(R.id.rv_home_list);
        categoryAdapter = new CategoryAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(categoryAdapter);
        // Passes the tapped category's id plus two fixed values to ClassifyListActivity.start.
        // This screen does not finish itself, so back returns here.
        categoryAdapter.setOnItemClickListener(category ->
                ClassifyListActivity.start(category.getId(), "MJYDA", "1"));

        MingjiApplication.getHttpService().getCategoryType()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<Category>>() {
                    @Override
                    public void onSuccess(List<Category> categories) {
                        // The whole response list goes to the adapter as is, replacing anything
                        // shown before.
                        categoryAdapter.setDatas(categories);
                    }
                });
    }
}
