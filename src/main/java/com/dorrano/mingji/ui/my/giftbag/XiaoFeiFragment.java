/*
 * Lists the user's spending records grouped by month, for one category read from the fragment
 * arguments. initData() wires up the adapter, observes viewModel.records and requests all months.
 * The adapter's callbacks open a year-month picker, the month bill page or a single record's
 * detail page. A picked year and month is formatted and sent back through getList(), and its
 * result arrives through the same observer, which replaces the list.
 */
package com.dorrano.mingji.ui.my.giftbag;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ExpensesRecord;
import com.dorrano.mingji.bean.MExpensesRecord;
import com.dorrano.mingji.databinding.FragmentXiaoFeiBinding;
import com.dorrano.mingji.ui.adapter.SpendingBilAdapter;
import com.example.baselibary.base.BaseFragment;
import com.example.baselibary.utils.DataUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消费记录页：按月列出消费账单。category 为 1 时是集钱宝的记录（钱包页），为 2 时是星券的记录（礼包页）。
 * 点月份可换月份，点"月账单"进入 MonthBillActivity，点一条记录进入 BillDetailsActivity。
 */
public class XiaoFeiFragment extends BaseFragment<XiaoFeiViewModel, FragmentXiaoFeiBinding> {
    /**
     * 记录类型：1 为消费（打赏页用 2）
     */
    private static final int TYPE_XIAOFEI = 1;
    /**
     * Defaults to 1 when no arguments are set; newInstance() is how another value is supplied.
     */
    private int category = 1;
    private SpendingBilAdapter adapter;
    /**
     * Owned here and handed to the adapter; the observer clears and refills it for every result.
     */
    private List<MExpensesRecord> datas = new ArrayList<>();
    /**
     * Picker data rebuilt on every selectMonth() call; months holds one identical 12-entry list
     * per year, index-aligned with years.
     */
    private List<String> years = new ArrayList<>();
    private List<List<String>> months = new ArrayList<>();
    /**
     * One Intent reused for both destinations, with setClass switching the target before each
     * launch.
     */
    private Intent intent = new Intent();

    public static XiaoFeiFragment newInstance(int category) {
        XiaoFeiFragment fragment = new XiaoFeiFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("category", category);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public XiaoFeiViewModel initViewModel() {
        return ViewModelProviders.of(this).get(XiaoFeiViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_xiao_fei;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null)
            category = getArguments().getInt("category", 1);
        initList();
        viewModel.records.observe(this, records -> {
            datas.clear();
            if (records != null)
                datas.addAll(records);
            adapter.setRecords(datas);
            // Scrolled to the top because a new result replaces the whole list.
            dataBinding.recycle.scrollToPosition(0);
        });
        // 不带月份时取全部月份的账单
        getList("");
    }

    private void initList() {
        adapter = new SpendingBilAdapter(getActivity());
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        dataBinding.recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new SpendingBilAdapter.OnItemClickListener() {
            @Override
            public void selectMonthClickListener(MExpensesRecord record) {
                selectMonth();
            }

            @Override
            public void monthBillClickListener(MExpensesRecord record) {
                intent.setClass(getActivity(), MonthBillActivity.class);
                // The month bill page receives the same record type and category as this list.
                intent.putExtra("type", TYPE_XIAOFEI);
                intent.putExtra("category", category);
                startActivity(intent);
            }

            @Override
            public void itemClickListener(ExpensesRecord record) {
                intent.setClass(getActivity(), BillDetailsActivity.class);
                // BillDetailsActivity 用 getString 读 id
                intent.putExtra("id", record.getId());
                startActivity(intent);
            }
        });
    }

    private void getList(String month) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", DataUtils.getUserId());
        map.put("type", TYPE_XIAOFEI + "");
        map.put("category", category + "");
        // Only a non-empty month adds the key; uid, type and category are sent as strings with
        // every request.
        if (!TextUtils.isEmpty(month)) {
            map.put("month", month);
        }
        viewModel.getExpensesRecordForMonth(map);
    }

    /**
     * 年份从今年到 2002 年，每年 1-12 月，选中后按 "yyyy年MM月" 重新查询
     */
    private void selectMonth() {
        String[] ms = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};
        years.clear();
        months.clear();
        // Years descend from the current one, so picker index 0 is this year; the loop stops once
        // y reaches the 2001 bound.
        for (int y = Calendar.getInstance().get(Calendar.YEAR); y > 2001; y--) {
            years.add(y + "");
            months.add(Arrays.asList(ms));
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), (options1, options2, options3, v) -> {
            // Size guards give empty text for empty lists, although the loop always adds at least
            // the current year.
            String yearText = years.size() > 0 ? years.get(options1) : "";
            String monthText = months.size() > 0 && months.get(options1).size() > 0 ? months.get(options1).get(options2) : "";
            // Single-digit months get a leading zero. For example, picking index 2 under the first
            // year sends the current year followed by 年03月, while 10 to 12 stay two digits.
            getList(yearText + "年" + (monthText.length() <= 1 ? "0" + monthText : monthText) + "月");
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
                .build();
        // A two-level picker: the month column shown follows the selected year index.
        pvOptions.setPicker(years, months);
        pvOptions.show();
    }
}
