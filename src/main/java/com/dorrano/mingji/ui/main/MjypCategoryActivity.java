/*
 * Shows a two-pane category browser: the left list is filled from getCategoryMJYP, and picking an
 * entry fetches its children into the right list. After loading, the first entry is picked
 * automatically. Tapping a child opens ClassifyGoodsActivity with a ProductParams for it, and so
 * does a first-level entry whose children come back empty. currCategory records the first-level
 * entry requested last, so a late response for an earlier tap is dropped. Both panes are backed by
 * field lists that are cleared and refilled in place, and the same list instance is handed back to
 * its adapter after each change.
 */
package com.dorrano.mingji.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.Category;
import com.dorrano.mingji.bean.ProductParams;
import com.dorrano.mingji.ui.adapter.CategoryAdapter;
import com.dorrano.mingji.ui.goods.ClassifyGoodsActivity;
import com.dorrano.mingji.utils.UsefulUtils;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 名集优品分类：左侧一级分类，右侧其下级分类，点击下级分类进入商品列表
 */
public class MjypCategoryActivity extends AppCompatActivity {

    //优品的根分类
    private static final String YP_FIRST_ID = "1958";

    private CategoryAdapter firstAdapter;
    private CategoryAdapter secondAdapter;
    private final List<Category> firstList = new ArrayList<>();
    private final List<Category> secondList = new ArrayList<>();
    /**
     * The first-level entry whose children were requested last. getChildren's callback compares it
     * by reference to detect stale responses.
     */
    private Category currCategory;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mjyp_category);
        ((TextView) findViewById(R.id.tv_title)).setText("优品分类");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        RecyclerView rvFirst = findViewById(R.id.rv_mjyp_category_first);
        firstAdapter = new CategoryAdapter(this);
        rvFirst.setLayoutManager(new LinearLayoutManager(this));
        rvFirst.setAdapter(firstAdapter);
        // Setting currCategory before the request lets the callback recognise this tap as the
        // latest one.
        firstAdapter.setOnItemClickListener(category -> {
            currCategory = category;
            getChildren(category);
        });

        RecyclerView rvSecond = findViewById(R.id.rv_mjyp_category_second);
        secondAdapter = new CategoryAdapter(this);
        rvSecond.setLayoutManager(new LinearLayoutManager(this));
        rvSecond.setAdapter(secondAdapter);
        // Child entries lead straight to the goods list; no third level is fetched.
        secondAdapter.setOnItemClickListener(this::goList);

        // Starts the chain: the first-level load then triggers the child load for its first entry.
        getFirstCategory();
    }

    private void getFirstCategory() {
        MingjiApplication.getHttpService().getCategoryMJYP()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<Category>>() {
                    @Override
                    public void onSuccess(List<Category> categories) {
                        // Clearing before adding keeps a repeated load from duplicating entries. A
                        // null response leaves the list empty, so no child request is made.
                        firstList.clear();
                        if (categories != null) {
                            firstList.addAll(categories);
                        }
                        firstAdapter.setDatas(firstList);
                        if (!firstList.isEmpty()) {
                            // Auto-selects the first entry so the right pane is filled without a
                            // tap.
                            currCategory = firstList.get(0);
                            getChildren(currCategory);
                        }
                    }
                });
    }

    private void getChildren(Category category) {
        // Emptying the right pane before the request means the previous entry's children are not
        // shown while this one loads.
        secondList.clear();
        secondAdapter.setDatas(secondList);
        // Integer.parseInt throws NumberFormatException if the id is not a plain decimal string,
        // and this happens before any request is sent.
        MingjiApplication.getHttpService().getCategoryType(Integer.parseInt(category.getId()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<Category>>() {
                    // Example: the user taps A and then B. When A's response arrives, currCategory
                    // is already B, so it is ignored, and only B's children fill the list.
                    @Override
                    public void onSuccess(List<Category> categories) {
                        //点击的已经不是这个分类了
                        if (currCategory != category) {
                            return;
                        }
                        // Null and empty are both treated as a leaf. Because the automatic
                        // selection after loading also runs through here, a first entry with no
                        // children opens the goods list as soon as the page loads.
                        if (categories == null || categories.isEmpty()) {
                            //没有下级分类，直接进入商品列表
                            goList(category);
                            return;
                        }
                        // Appends to the list that was emptied when this request started.
                        secondList.addAll(categories);
                        secondAdapter.setDatas(secondList);
                    }
                });
    }

    private void goList(Category category) {
        // Guards against a null item coming from the adapter's click callback.
        if (category == null) {
            return;
        }
        ProductParams productParams = new ProductParams();
        productParams.setTitle(category.getName());
        productParams.setCategoryId(category.getId());
        // The root constant is sent as firstId whatever the depth of the chosen category. It goes
        // both inside params and as its own extra.
        productParams.setFirstId(YP_FIRST_ID);
        productParams.setIsYP("2");
        Intent intent = new Intent(this, ClassifyGoodsActivity.class);
        // The current city code from UsefulUtils is passed under "location".
        intent.putExtra("location", UsefulUtils.getCityCode());
        intent.putExtra("firstId", YP_FIRST_ID);
        intent.putExtra("YpCategoryId", category.getId());
        intent.putExtra("params", productParams);
        startActivity(intent);
    }
}
