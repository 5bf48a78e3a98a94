/*
 * Shows a monthly bill screen with two pages, expenditure and income, each a ChatFragment built
 * from one server response. initView reads type and category from the launch extras and sends them
 * with the user id through the view model. It then waits on the monthChat event, and only when
 * data arrives does it build the fragments and wire the ViewPager and TabLayout, so no page exists
 * before the response. Tab labels come from tabList, filled with the two totals in the same order
 * as pager positions 0 and 1. The pager and tab listeners share lastIndex so the selected tab is
 * drawn black with a visible divider and the other grey.
 */
package com.dorrano.mingji.ui.my.giftbag;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.MonthChat;
import com.dorrano.mingji.databinding.ActivityMonthBillBinding;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.utils.DataUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonthBillActivity extends BaseActivity<MonthBillViewModel, ActivityMonthBillBinding> {
    /**
     * Expenditure entries for page 0; it stays an empty list when the response has none, so the
     * fragment still receives a non-null list.
     */
    private List<MonthChat.ChatEntity> zcList = new ArrayList<>();
    /**
     * Income entries for page 1, kept under the same rule as zcList.
     */
    private List<MonthChat.ChatEntity> srList = new ArrayList<>();
    private ChatFragment zcFrg;
    private int type;
    private int category;
    private ChatFragment srFrg;
    /**
     * Money labels for the two tabs, index 0 expenditure and index 1 income; getCustomView reads
     * them by position, so both must be added before setTabLayout runs.
     */
    private List<String> tabList = new ArrayList<>();
    private MyViewpagerAdapter viewpagerAdapter;
    /**
     * Position of the tab last drawn as selected, so onPageSelected knows which one to grey out;
     * it starts at 0 because page 0 is selected first.
     */
    private int lastIndex = 0;

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_month_bill;
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // Without extras, type and category stay 0, and 0 is what the request then sends.
            type = bundle.getInt("type");
            category = bundle.getInt("category");
        }

        initHead();
        // Sends the request; the observer registered below renders whatever result arrives.
        getExpensesRecordChat();
        viewModel.monthChat.observe(this, new Observer<MonthChat>() {
            @Override
            public void onChanged(@Nullable MonthChat data) {
                if (null != data) {
                    // Each label is a total with a yuan sign in front, e.g. an expenditure of
                    // 120.5 gives "¥ 120.5"; expenditure goes in first to match tab position 0.
                    tabList.add("¥ " + data.getExpenditure());
                    tabList.add("¥ " + data.getIncome());
                    // A null or empty list from the server is ignored, keeping the previous list,
                    // which is initially empty.
                    if (null != data.getExpenditureList() && data.getExpenditureList().size() > 0) {
                        zcList = data.getExpenditureList();
                    }

                    if (null != data.getIncomeList() && data.getIncomeList().size() > 0) {
                        srList = data.getIncomeList();
                    }
                    // Fragments must exist before initViewPager, because the adapter's getItem
                    // returns these two fields.
                    initFrgs();
                    initViewPager();
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected MonthBillViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MonthBillViewModel.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void initHead() {
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("月账单");
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    private void initFrgs() {
        zcFrg = ChatFragment.newInstance(zcList);
        srFrg = ChatFragment.newInstance(srList);
    }


    private void getExpensesRecordChat() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", DataUtils.getUserId());
        // The request map holds only strings, so the ints are concatenated into text, e.g. type 2
        // becomes "2".
        params.put("type", type + "");
        params.put("category", category+"");
        viewModel.getExpensesRecordChat(params);
    }


    private void initViewPager() {
        dataBinding.vpContain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                // Moves the tab indicator to the page reached by swiping.
                dataBinding.tbTitle.setScrollPosition(position, 0, true);

                // Draws the newly selected page's tab black with its divider shown.
                View view = dataBinding.tbTitle.getTabAt(position).getCustomView();
                TextView titleView = view.findViewById(R.id.tv_home_tab);
                TextView money = view.findViewById(R.id.tv_money);
                titleView.setTextColor(getResources().getColor(R.color.black));
                money.setTextColor(getResources().getColor(R.color.black));
                view.findViewById(R.id.divide).setVisibility(View.VISIBLE);


                // Greys the tab recorded in lastIndex and hides its divider, then records the new
                // position.
                View lastView = dataBinding.tbTitle.getTabAt(lastIndex).getCustomView();
                TextView lastTitleView = lastView.findViewById(R.id.tv_home_tab);
                TextView lastMoney = lastView.findViewById(R.id.tv_money);
                lastTitleView.setTextColor(getResources().getColor(R.color.font_color_999999));
                lastMoney.setTextColor(getResources().getColor(R.color.font_color_999999));
                lastView.findViewById(R.id.divide).setVisibility(View.INVISIBLE);

                lastIndex = position;
                // Selecting the tab keeps TabLayout in step with swipes; this also fires
                // onTabSelected, which sets the same page and lastIndex again.
                dataBinding.tbTitle.getTabAt(position).select();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        dataBinding.tbTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                dataBinding.vpContain.setCurrentItem(tab.getPosition());//这个是切换viewpager的
                View view = tab.getCustomView();
                TextView titleView = view.findViewById(R.id.tv_home_tab);
                TextView money = view.findViewById(R.id.tv_money);
                titleView.setTextColor(getResources().getColor(R.color.black));
                money.setTextColor(getResources().getColor(R.color.black));
                view.findViewById(R.id.divide).setVisibility(View.VISIBLE);

                // Keeps lastIndex in step when the change starts from a tab tap instead of a
                // swipe.
                lastIndex = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Greys the tab that lost selection and hides its divider, undoing what
                // onTabSelected drew.
                View view = tab.getCustomView();
                TextView titleView = view.findViewById(R.id.tv_home_tab);
                TextView money = view.findViewById(R.id.tv_money);
                titleView.setTextColor(getResources().getColor(R.color.font_color_999999));
                money.setTextColor(getResources().getColor(R.color.font_color_999999));
                view.findViewById(R.id.divide).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewpagerAdapter = new MyViewpagerAdapter(getSupportFragmentManager());
        // A limit of 2 covers both pages, so neither fragment is torn down when the other is
        // shown.
        dataBinding.vpContain.setOffscreenPageLimit(2);
        dataBinding.vpContain.setAdapter(viewpagerAdapter);
        // Tabs are built only after the adapter exists, because their views come from the
        // adapter's getCustomView.
        setTabLayout();
        dataBinding.tbTitle.setTabIndicatorFullWidth(false);
    }

    public void setTabLayout() {
        // Clears existing tabs so a repeated call still leaves exactly two.
        dataBinding.tbTitle.removeAllTabs();
        // Two tabs, matching the adapter's getCount.
        for (int position = 0; position < 2; position++) {
            TabLayout.Tab tab = dataBinding.tbTitle.newTab();
            tab.setCustomView(viewpagerAdapter.getCustomView(position));//这个是为了自定义tab ui的
            dataBinding.tbTitle.addTab(tab);
        }
    }

    /**
     * Pager adapter over the two fragments: position 0 gives the expenditure fragment and any
     * other position the income one.
     */
    public class MyViewpagerAdapter extends FragmentPagerAdapter {
        public MyViewpagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return zcFrg;
            }
            return srFrg;
        }


        // 返回自定的item view
        public View getCustomView(int position) {
            // Inflated with no parent; the tab attaches it when the view is set.
            View view = LayoutInflater.from(MonthBillActivity.this).inflate(R.layout.custom_tab, null);
            TextView titleView = view.findViewById(R.id.tv_home_tab);
            TextView money = view.findViewById(R.id.tv_money);
            View divide = view.findViewById(R.id.divide);
            // Position 0 starts in the selected style and position 1 in the unselected one,
            // matching page 0 being shown first.
            if (position == 0) {
                titleView.setText("支出");
                titleView.setTextColor(getResources().getColor(R.color.black));
                money.setTextColor(getResources().getColor(R.color.black));
                divide.setVisibility(View.VISIBLE);
            } else {
                titleView.setText("收入");
                divide.setVisibility(View.INVISIBLE);
                titleView.setTextColor(getResources().getColor(R.color.font_color_999999));
                money.setTextColor(getResources().getColor(R.color.font_color_999999));
            }

            // The money label comes from tabList at the same position, so tabList must already
            // hold both entries.
            money.setText(tabList.get(position));
            return view;
        }


        @Override
        public int getCount() {
            return 2;
        }
    }


}
