/*
 * Search screen: it first shows a label fragment, then swaps in a result fragment for the keyword
 * based on the selected tab. The search button and the keyboard's search action both go through
 * `addSearcherLabel`. That method updates the history and saves it as JSON in `SPUtils` (newest
 * first, no duplicates, at most `historySize` entries), then calls `searchKeyword`.
 * `SearchLabelFragment` also calls `searchKeyword` when a label is tapped, and the keyword stored
 * there lets a tab change search again. `initData` separately fills the banner from an ad list.
 */
package com.dorrano.mingji.ui.search;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ADEntity;
import com.dorrano.mingji.bean.ProductParams;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.goods.GoodsClassifyListFragment;
import com.dorrano.mingji.ui.study.entity.GlideImageLoader;
import com.dorrano.mingji.utils.BannerJumpUtils;
import com.dorrano.mingji.utils.UsefulUtils;
import com.example.baselibary.base.BaseNoModeActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索界面
 */
public class SearchHistoryActivity extends BaseNoModeActivity implements View.OnClickListener {

    private EditText etSearch;
    private View ivBack;
    private int lastIndex = 0;
    /**
     * Fragment now visible in fl_contain; switchFragment hides it before showing the next one.
     */
    private Fragment currentFragment;

    private Intent mIntent;
    /**
     * History in memory, newest first; getSearchHistory returns this same list object.
     */
    private List<String> historyData = new ArrayList<>();
    private Banner banner;
    private TabLayout tb_title;
    /**
     * Last keyword passed to searchKeyword, reused when the tab changes.
     */
    private String keywords = "";
    /**
     * Maximum number of saved history entries.
     */
    private static final int historySize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_history;
    }

    @Override
    protected void initView() {
        tb_title = findViewById(R.id.tb_title);
        etSearch = findViewById(R.id.et_search);
        ivBack = findViewById(R.id.iv_back);
        banner = findViewById(R.id.banner);
        ivBack.setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
        // The label fragment goes in first and becomes currentFragment.
        switchFragment(new SearchLabelFragment());
        getSearchHistory();
        listenerInput();
        tb_title.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                switch (tab.getPosition()) {
                    case 0:
                        // Runs when either a keyword is stored or the box has text, but every case
                        // searches with the stored keyword; tabs 1 to 3 switch fragments directly
                        // and do not update it.
                        if (!TextUtils.isEmpty(keywords) || !TextUtils.isEmpty(etSearch.getText().toString())) {
                            searchKeyword(keywords);
                        }
                        break;
                    case 1:
                        if (!TextUtils.isEmpty(keywords) || !TextUtils.isEmpty(etSearch.getText().toString())) {
                            switchFragment(SearchXyFragment.newInstance(keywords));
                        }
                        break;
                    case 2:
                        if (!TextUtils.isEmpty(keywords) || !TextUtils.isEmpty(etSearch.getText().toString())) {
                            switchFragment(SearchXtyjFragment.newInstance(keywords));
                        }
                        break;
                    case 3:
                        if (!TextUtils.isEmpty(keywords) || !TextUtils.isEmpty(etSearch.getText().toString())) {
                            switchFragment(SearchTeacterFragment.newInstance(keywords));
                        }
                        break;

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    @Override
    protected void initData() {
        // Requests ads for a fixed position code and the current city code to fill the banner.
        HttpUtils.getInstance().retrofitClient.create(HttpService.class).adList("FLYDZL001", UsefulUtils.getCityCode())
                .compose(RxUtils.schedulersTransformer()).subscribe(new BaseConsumer<List<ADEntity>>() {
            @Override
            public void onSuccess(List<ADEntity> data) {
                if (data != null) {
                    List<String> listUrl = new ArrayList<>();
                    // Only entries with a non-empty image URL become banner images.
                    for (ADEntity url : data) {
                        if (!TextUtils.isEmpty(url.getImgurl())) {
                            listUrl.add(url.getImgurl());
                        }
                    }
                    banner.setImages(listUrl);
                    banner.setImageLoader(new GlideImageLoader());
                    banner.start();
                    banner.setOnBannerListener(index -> {
                        BannerJumpUtils.jump(data.get(index));
                    });
                }
            }
        });

    }


    /**
     * The first call only adds the fragment. Later calls hide the current one, then add the new
     * one if it is not yet in the manager or just show it if it is. Hidden fragments stay added.
     */
    private void switchFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (currentFragment == null) {
            ft.add(R.id.fl_contain, fragment).commit();
            currentFragment = fragment;
        } else {
            if (!fragment.isAdded()) {
                ft.hide(currentFragment).add(R.id.fl_contain, fragment).commit();
                currentFragment = fragment;
            } else {
                ft.hide(currentFragment).show(fragment).commit();
                currentFragment = fragment;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                addSearcherLabel();
                break;
        }
    }


    /**
     * Rebuilds historyData from the saved JSON. Gson returns null for the empty default, which
     * leaves the list empty.
     */
    public List<String> getSearchHistory() {
        historyData.clear();
        Gson gson = new Gson();
        String historyStr = SPUtils.getInstance().getString("SEARCH_HISTORY", "");
        if (historyStr != null) {
            ArrayList<String> list = gson.fromJson(historyStr, new TypeToken<ArrayList<String>>() {
            }.getType());
            if (list != null) {
                historyData.addAll(list);
            }
        }
        return historyData;
    }

    /**
     * Records the keyword, then opens the result fragment for the selected tab; tab 0 gets goods
     * parameters flagged home=true, head=false and search=true.
     */
    public void searchKeyword(String keywords) {
        this.keywords = keywords;
        ProductParams productParams = new ProductParams();
        productParams.setHome(true);
        productParams.setHead(false);
        productParams.setSearch(true);
        productParams.setKeywords(keywords);

        switch (tb_title.getSelectedTabPosition()) {
            case 0:
                switchFragment(GoodsClassifyListFragment.newInstance(productParams));
                break;
            case 1:
                switchFragment(SearchXyFragment.newInstance(keywords));
                break;
            case 2:
                switchFragment(SearchXtyjFragment.newInstance(keywords));
                break;
            case 3:
                switchFragment(SearchTeacterFragment.newInstance(keywords));
                break;
        }
    }


    private void listenerInput() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() { //对EditText键盘进行监听
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    addSearcherLabel();
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * 添加搜索标签
     */
    private void addSearcherLabel() {
        // The keyboard is hidden even when the input turns out to be blank.
        KeyboardUtils.hideSoftInput(this);
        // Whitespace-only input changes nothing and runs no search.
        if (!etSearch.getText().toString().trim().isEmpty()) {
            boolean isRepeat = false;
            for (int i = 0; i < historyData.size(); i++) {
                if (historyData.get(i).equals(etSearch.getText().toString().trim())) {
                    isRepeat = true;
                }
            }
            // Examples: history [a,b,c] and input "b" gives [b,a,c]; a full list of 10 drops its
            // oldest (last) entry before inserting, so the size stays 10; otherwise the term is
            // inserted at the front.
            if (isRepeat) {
                // move the existing entry to the front instead of keeping a duplicate
                historyData.remove(etSearch.getText().toString().trim());
                historyData.add(0, etSearch.getText().toString().trim());
            } else if (historyData.size() >= historySize) {
                historyData.remove(historyData.size() - 1);
                historyData.add(0, etSearch.getText().toString().trim());
            } else {
                historyData.add(0, etSearch.getText().toString().trim());
            }
            // Saves the whole list under the same key that getSearchHistory reads.
            SPUtils.getInstance().put("SEARCH_HISTORY", new Gson().toJson(historyData));
            // The search uses the untrimmed text, while the history holds the trimmed form.
            searchKeyword(etSearch.getText().toString());
        }
    }


}
