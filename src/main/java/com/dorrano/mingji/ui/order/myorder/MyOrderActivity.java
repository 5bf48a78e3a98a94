/*
 * Hosts the my-orders screen as two tabs over a ViewPager. The first page is the all-orders
 * MyOrderFragment, which has its own inner tabs, and the second is an after-sale order list.
 * initData relies on tab and viewPager having already been looked up in initView. It wires the
 * pager and tabs, then replaces each tab's view with a custom one from the adapter.
 */
package com.dorrano.mingji.ui.order.myorder;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.adapter.CustomTabLayoutAdapter;
import com.example.baselibary.base.BaseNoModeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc :我的订单页面
 */
public class MyOrderActivity extends BaseNoModeActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    private TabLayout tab;
    private ViewPager viewPager;

    @Override
    protected void initView() {
        tab = findViewById(R.id.tab);
        viewPager = findViewById(R.id.viewPager);
    }

    private List<Fragment> fragmentList;
    private CustomTabLayoutAdapter adapter;

    @Override
    protected void initData() {
        fragmentList = new ArrayList<>();
        fragmentList.add(new MyOrderFragment());
        // Status 999 is the code that OrderListFragment.getList turns into its after-sale status
        // filter; true marks the list as after-sale.
        fragmentList.add(OrderListFragment.newInstance(999, true));
        String[] titles = {"全部订单", "售后订单"};
        adapter = new CustomTabLayoutAdapter(this, getSupportFragmentManager(), fragmentList, titles);
        tab.setTabsFromPagerAdapter(adapter);
        //TabLayout页面联动
        TabLayout.TabLayoutOnPageChangeListener tabLayoutOnPageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tab);
        viewPager.addOnPageChangeListener(tabLayoutOnPageChangeListener);
        // The adapter is set before setupWithViewPager, which rebuilds the tabs from it. The
        // custom views below must therefore be applied afterwards, or they would be discarded.
        viewPager.setAdapter(adapter);
        tab.setupWithViewPager(viewPager);
        // With only two pages, a limit of 2 keeps both fragments alive while switching.
        viewPager.setOffscreenPageLimit(2);
        // getTabAt(0) and getTabAt(1) rely on the two tabs created from the two-page adapter.
        tab.getTabAt(0).setCustomView(adapter.getLeftTabView());
        tab.getTabAt(1).setCustomView(adapter.getRightTabView());
        setViewPagerPosition(0);

        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
    }

    /**
     * Public so other code can move the pager; 0 is the all-orders page and 1 is after-sale.
     */
    public void setViewPagerPosition(int position) {
        viewPager.setCurrentItem(position);
    }
}
