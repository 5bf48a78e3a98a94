/*
 * Shows one user's distribution reward records for a single month, filtered by the payType
 * fragment argument. initData builds the list, asks DistributionAwardViewModel for the current
 * month and watches its records event, which refills the adapter each time a response arrives. A
 * month picker built in selectMonth sends later requests through the same getFenxiaoRecord path,
 * so every load, initial or picked, lands in the one observer. Tapping a record opens
 * FenxiaoRecordDetailsActivity with the record id.
 */
package com.dorrano.mingji.ui.my.giftbag;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.FenxiaoRecordResult;
import com.dorrano.mingji.databinding.FragmentDistributionAwardBinding;
import com.dorrano.mingji.ui.adapter.DistributionAwardAdapter;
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

public class DistributionAwardFragment extends BaseFragment<DistributionAwardViewModel, FragmentDistributionAwardBinding> {
    private DistributionAwardAdapter adapter;
    private List<String> years = new ArrayList<>();
    private List<List<String>> months = new ArrayList<>();
    private Intent intent = new Intent();
    /**
     * Defaults to 1 when the fragment has no arguments; sent as the "type" request parameter.
     */
    private int payType = 1;
    /**
     * Backing list owned by the fragment and handed to the adapter; it is cleared and refilled on
     * every result rather than replaced.
     */
    private ArrayList<FenxiaoRecordResult> fxList = new ArrayList<>();
    /**
     * Stores the index under "payType" so initData can read it back from getArguments.
     */
    public static DistributionAwardFragment newInstance(int index) {
        DistributionAwardFragment fragment = new DistributionAwardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("payType", index);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public DistributionAwardViewModel initViewModel() {
        DistributionAwardViewModel viewModel = ViewModelProviders.of(this).get(DistributionAwardViewModel.class);
        return viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Arguments are read before any request so the first call already carries the right type.
        if(getArguments() != null)
            payType = getArguments().getInt("payType");
        // Must run before the observer is registered, because the observer calls adapter.setDatas
        // and would hit a null adapter otherwise.
        initList();
        // Same "yyyy年MM月" shape that the picker callback builds, so the server sees one month
        // format from both paths.
        String month = TimeUtils.date2String(new Date(), "yyyy年MM月");
        getFenxiaoRecord(month);
        viewModel.records.observe(this, records -> {
            fxList.clear();
            // A null result empties the list rather than leaving stale rows.
            if (records != null)
                fxList.addAll(records);
            adapter.setDatas(fxList);
            // Jumps back to the top so a newly chosen month is not shown scrolled partway down.
            dataBinding.recycle.scrollToPosition(0);
        });
    }

    private void initList() {
        adapter = new DistributionAwardAdapter(getActivity());
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        dataBinding.recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new DistributionAwardAdapter.OnItemClickListener() {
            @Override
            public void onSelectMonthClick(FenxiaoRecordResult result) {
                Random r = new Random();
                // Opens the month picker; the argument passed here is not read by selectMonth.
                selectMonth(r.nextInt(12) + "");
            }

            @Override
            public void onGoDetails(FenxiaoRecordResult.FenxiaoRecord item) {
                //进入奖励详情页面
                intent.setClass(getActivity(), FenxiaoRecordDetailsActivity.class);
                intent.putExtra("id", item.getId());
                getActivity().startActivity(intent);
            }

            @Override
            public void onItemClick(FenxiaoRecordResult.FenxiaoRecord item) {
            }
        });
    }

    /**
     * Rebuilds the picker data on each call, which is why years and months are cleared first, so
     * repeated opens do not append duplicates. Every year gets the same twelve-entry month list.
     */
    private void selectMonth(String month) {
        String[] ms = new String[]{"1","2","3","4","5","6","7","8","9","10","11","12"};
        List<String> lists = new ArrayList<>();
        years.clear();
        months.clear();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Counts down from the current year and stops after 2002, so the newest year is first in
        // the wheel.
        while(year > 2001){
            years.add(year + "");
            months.add(Arrays.asList(ms));
            year--;
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String yearText = years.size() > 0 ? years.get(options1) : "";
            // options1 indexes the year wheel and options2 the month wheel; options3 is unused
            // because only two levels are set. The size checks give empty text if the lists are
            // empty.
            String monthText = months.size() > 0 && months.get(options1).size() > 0 ? months.get(options1).get(options2) : "";
            // Pads single-digit months: picking month "3" yields "<year>年03月", while "11" stays
            // "<year>年11月".
            String tx = yearText + "年" + (monthText.length() <= 1 ? "0" + monthText : monthText) + "月";
            getFenxiaoRecord(tx);
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("")//标题
                .setSubCalSize(14)//确定和取消文字大小
                .setTitleSize(15)//标题文字大小
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                .setDividerColor(getResources().getColor(R.color.divide))
                .setSubmitColor(getResources().getColor(R.color.font_color_333333))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.font_color_333333))//取消按钮文字颜色
                .setTextColorCenter(getResources().getColor(R.color.font_color_333333))//滚轮文字颜色
                .setContentTextSize(18)//设置滚轮文字大小
                .setOutSideCancelable(true)//点击外部dismiss
                .setDecorView((ViewGroup) getView().findViewById(R.id.container))//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .build();
        pvOptions.setPicker(years, months);
        pvOptions.show();
    }

    /**
     * The result is not returned here; it arrives asynchronously through viewModel.records and the
     * observer in initData.
     */
    private void getFenxiaoRecord(String month){
        Map<String, Object> params = new HashMap<>();
        params.put("uid", DataUtils.getUserId());
        params.put("type", payType);
        params.put("month", month);
        viewModel.getFenxiaoRecord(params);
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_distribution_award;
    }
}
