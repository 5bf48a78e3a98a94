/*
 * Shows the all-orders page as five status-filtered OrderListFragment pages under a TabLayout,
 * with a search box. Tapping a tab moves the pager, and swiping the pager moves the tab indicator
 * and empties the search box. A search action sends the trimmed text to the fragment at the
 * current pager index. For that reason, orderListFragments must stay in step with the instances
 * the pager actually shows, which the adapter's instantiateItem ensures.
 */
package com.dorrano.mingji.ui.order.myorder;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.databinding.FragmentMyOrderBinding;
import com.example.baselibary.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc :我的订单里面的列表fragment
 */
public class MyOrderFragment extends BaseFragment<MyOrderViewModel, FragmentMyOrderBinding> {
    /**
     * The index matches both pager position and tab order. Entries are overwritten in
     * instantiateItem with the instances the fragment manager returns.
     */
    private List<OrderListFragment> orderListFragments = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_order;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public MyOrderViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MyOrderViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Status codes in tab order: 0, 1, 8, 3, 4. Each code selects the request filter in
        // OrderListFragment.getList, and 0 adds no status filter.
        orderListFragments.add(OrderListFragment.newInstance(0,false));
        orderListFragments.add(OrderListFragment.newInstance(1,false));
        orderListFragments.add(OrderListFragment.newInstance(8,false));
        orderListFragments.add(OrderListFragment.newInstance(3,false));
        orderListFragments.add(OrderListFragment.newInstance(4,false));


        initViewPager();
    }

    private void initViewPager() {
        dataBinding.vpContain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // setScrollPosition only moves the indicator to the new page; it does not select
                // the tab.
                dataBinding.etSearch.setText("");
                dataBinding.tbTitle.setScrollPosition(i,0,true);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        //TabLayout与ViewPager联动
        dataBinding.tbTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                dataBinding.vpContain.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting sets the same page again, which leaves the pager where it is.
                dataBinding.vpContain.setCurrentItem(tab.getPosition());
            }
        });

        MyViewpagerAdapter fragmentPagerAdapter = new MyViewpagerAdapter(getChildFragmentManager());
        // A limit of 5 is at least the page count, so all five pages stay retained and keep their
        // loaded lists while swiping.
        dataBinding.vpContain.setOffscreenPageLimit(5);
        dataBinding.vpContain.setAdapter(fragmentPagerAdapter);

        dataBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is consumed; returning false for other actions
            // lets default handling proceed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(getActivity());
                // The current pager index picks the fragment, so the search applies to the visible
                // status page only.
                orderListFragments.get(dataBinding.vpContain.getCurrentItem()).search(dataBinding.etSearch.getText().toString().trim());
                return true;
            }
            return false;
        });

    }

    public class MyViewpagerAdapter extends FragmentPagerAdapter {
        public MyViewpagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance for this position rather than creating a new fragment.
            return orderListFragments.get(position);
        }

        @Override
        public int getCount() {
            return orderListFragments.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After a restore the manager may hand back an existing fragment instead of calling
            // getItem, so keep the list pointing at the instance actually shown.
            Object item = super.instantiateItem(container, position);
            orderListFragments.set(position, (OrderListFragment) item);
            return item;
        }
    }
}
