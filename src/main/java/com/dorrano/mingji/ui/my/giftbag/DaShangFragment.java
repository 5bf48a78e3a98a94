/*
 * Shows one month of records split across two tabs, fed by DaShangViewModel. initData requests the
 * current month, builds the two list fragments and links the ViewPager and TabLayout to each
 * other. It also observes the records event to fill the month header, the totals and both lists.
 * Tapping the month opens a year/month picker, and the choice triggers a new request for that
 * month. Every request built by getList carries the user id, type "2" and category "2".
 */
package com.dorrano.mingji.ui.my.giftbag;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ExpensesRecord;
import com.dorrano.mingji.bean.MExpensesRecord;
import com.dorrano.mingji.databinding.FragmentDaShangBinding;
import com.example.baselibary.base.BaseFragment;
import com.example.baselibary.utils.DataUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class DaShangFragment extends BaseFragment<DaShangViewModel, FragmentDaShangBinding> {
    public static DaShangFragment newInstance() {
        DaShangFragment fragment = new DaShangFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * srFrg receives records whose isIncome is true and zcFrg the rest. Both are created in
     * initFrgs before the pager adapter hands them out.
     */
    private ExceptionalListFragment srFrg;
    private ExceptionalListFragment zcFrg;

    @Override
    public DaShangViewModel initViewModel() {
        return ViewModelProviders.of(this).get(DaShangViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The month is formatted with a two-digit month number, the same shape the picker callback
        // builds.
        getList(TimeUtils.date2String(new Date(), "yyyy年MM月"));
        // initFrgs must run before initViewPager and before any records arrive, because the
        // adapter and the observer both use these instances.
        initFrgs();
        initViewPager();
        viewModel.records.observe(this, mExpensesRecords -> {
            // New lists are made on each update, so entries from an earlier month are not carried
            // into the next one.
            srDatas = new ArrayList<>();
            zcDatas = new ArrayList<>();
            if (mExpensesRecords != null && mExpensesRecords.size() != 0) {
                // Only the first group in the response is used. Its month, totals and records fill
                // the screen.
                MExpensesRecord record = mExpensesRecords.get(0);
                dataBinding.tvMonth.setText(record.getMonth());
                dataBinding.tvExpenditureTotle.setText("支出¥" + record.getExpenditure());
                dataBinding.tvIncomeTotle.setText("收入¥" + record.getIncome());
                for (ExpensesRecord expensesRecord : record.getRecords()) {
                    if (expensesRecord.isIncome()) {
                        srDatas.add(expensesRecord);
                    } else {
                        zcDatas.add(expensesRecord);
                    }
                }
            }else{
                // On an empty or null response the totals show zero and both tabs receive empty
                // lists. The month label is left unchanged in this branch.
                dataBinding.tvExpenditureTotle.setText("支出¥0");
                dataBinding.tvIncomeTotle.setText("收入¥0");
            }
            srFrg.setRecords(srDatas);
            zcFrg.setRecords(zcDatas);
        });
        dataBinding.tvMonth.setOnClickListener(v -> {
            selectMonth(new Random().nextInt(12) + "");
        });
    }

    private void initViewPager() {
        dataBinding.vpContain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab indicator in step when the user swipes between pages.
                dataBinding.tbTitle.setScrollPosition(position, 0, true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        dataBinding.tbTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab taps move the pager, completing the two-way link with the page listener
                // above.
                dataBinding.vpContain.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                dataBinding.vpContain.setCurrentItem(tab.getPosition());
            }
        });
        MyViewpagerAdapter myViewpagerAdapter = new MyViewpagerAdapter(getChildFragmentManager());
        // A limit of 2 with only two pages keeps both list fragments alive while switching.
        dataBinding.vpContain.setOffscreenPageLimit(2);
        dataBinding.vpContain.setAdapter(myViewpagerAdapter);
    }

    /**
     * getItem returns the instances held in fields rather than new ones. Position 0 is srFrg, and
     * every other position is zcFrg.
     */
    public class MyViewpagerAdapter extends FragmentPagerAdapter {
        public MyViewpagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return srFrg;
            } else
                return zcFrg;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    private List<ExpensesRecord> srDatas;
    private List<ExpensesRecord> zcDatas;

    /**
     * month is added only when non-empty; otherwise the query goes out without a "month" key.
     */
    private void getList(String month) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", DataUtils.getUserId());
        map.put("type", "2");
        map.put("category", "2");
        if (!TextUtils.isEmpty(month)) {
            map.put("month", month);
        }
        viewModel.getExpensesRecordForMonth(map);
    }

    private void initFrgs() {
        srFrg = new ExceptionalListFragment(1);
        zcFrg = new ExceptionalListFragment(2);
    }

    private List<String> years = new ArrayList<>();
    private List<List<String>> months = new ArrayList<>();

    private void selectMonth(String month) {
        String[] m = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};
        // 每次打开都重新生成，避免年份重复
        years.clear();
        months.clear();
        Calendar calendar = Calendar.getInstance();
        int start = 2001;
        int end = calendar.get(Calendar.YEAR);
        // The loop counts down from the current year and stops before 2001, so the list runs from
        // the current year to 2002. Each year is paired with the same twelve-month list. With a
        // current year of Y this gives Y minus 2001 entries.
        for (int y = end; y > start; y--) {
            years.add(y + "");
            months.add(Arrays.asList(m));
        }
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), (options1, options2, options3, v) -> {
            String s = "";
            String s1 = "";
            // These guards leave s and s1 as empty strings if the lists are empty.
            if (years.size() > 0) {
                s = years.get(options1);
            }
            if (months.size() > 0 && months.get(options1).size() > 0) {
                s1 = months.get(options1).get(options2);
            }
            dataBinding.tvMonth.setText(s + "年" + s1 + "月");
            // Single-digit months are zero-padded for the request, so "3" becomes "03". The label
            // set just above still shows "3".
            s1 = s1.length() > 1 ? s1 : "0" + s1;
            getList(s + "年" + s1 + "月");
        }).setSubmitText("确定").setCancelText("取消")
                .setTitleText("")
                .setSubCalSize(14)
                .setTitleSize(15)
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.divide))
                .setSubmitColor(getResources().getColor(R.color.font_color_333333))
                .setCancelColor(getResources().getColor(R.color.font_color_333333))
                .setTextColorCenter(getResources().getColor(R.color.font_color_333333))
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .setDecorView(getView().findViewById(R.id.container))
                .build();
        // options1 indexes years and options2 the month within the chosen year, matching the lists
        // just rebuilt.
        pvOptions.setPicker(years, months);//条件选择器
        pvOptions.show();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_da_shang;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

}
