/*
 * Draws a month calendar of daily check-ins and lets the user check in. In initView, getLocalTime
 * reads the current date, and initList then builds the grid cells and the adapter. initData
 * requests this month's signed dates, marks those days, and disables the button if today is among
 * them. datas, lastDays and adapter are written by initList and read by the observers, so initList
 * has to run before any response arrives. A successful check-in posts an UpdateIntergralEvent and
 * reloads the month so that the new mark appears.
 */
package com.dorrano.mingji.ui.my.integral;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.MDateBean;
import com.dorrano.mingji.bean.SginBean;
import com.dorrano.mingji.bean.UpdateIntergralEvent;
import com.dorrano.mingji.databinding.ActivitySignInIntegralBinding;
import com.dorrano.mingji.ui.adapter.CalendarAdapter;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.DateUtil;
import com.example.baselibary.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 每日签到
 */

public class SignInIntegralActivity extends BaseActivity<SignInIntegralViewModel, ActivitySignInIntegralBinding> {
    /**
     * Set from Calendar.DAY_OF_WEEK in getLocalTime; initList turns it into the number of leading
     * cells.
     */
    private int weekOfOneDayOfMonth = 0;    //本月第一天是星期几，1为星期日
    private int daysOfMonth;    //本月的天数
    private CalendarAdapter adapter;
    /**
     * Grid cells in display order: leading previous-month cells, every day of this month, then
     * trailing cells. A day of this month sits at index lastDays + day - 1.
     */
    private List<MDateBean> datas;

    /**
     * Used both to build today's string for comparison with signed dates and to format the leading
     * cells, so signed dates only match in this yyyy-MM-dd shape.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

    private Intent intent = new Intent();
    /**
     * Filled by getLocalTime; month is 1-based, so March is 3.
     */
    private int month, year, day = 0;
    //在这个月前还需要几天
    private int lastDays = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in_integral;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected void initView() {
        initHead();
        getLocalTime();
        dataBinding.tvSignIn.setOnClickListener(this);
        dataBinding.tvAwardRecord.setOnClickListener(this);
    }

    @Override
    protected void initData() {

        // The month is zero-padded (month 3 gives "03", while 11 stays "11"), which forms the
        // year-month value sent to the server.
        getList(year + "-" + (("" + month).length() > 1 ? month : "0" + month));
        viewModel.sginedList.observe(this, bean -> {
            // With no grid cells or no signed dates there is nothing to mark, so the adapter keeps
            // its current cells.
            if (datas == null || datas.size() == 0 || bean == null || bean.size() == 0) {
                return;
            }
            Calendar currMonth = Calendar.getInstance();
            currMonth.setTimeInMillis(System.currentTimeMillis());
            String currmonth = formatter.format(currMonth.getTime());
            for (SginBean b : bean) {
                String sgindate = b.getSignedDate();
                // A signed date equal to today's yyyy-MM-dd string means today's check-in is done,
                // so the button is disabled and relabelled.
                if (sgindate != null && sgindate.equals(currmonth)) {
                    dataBinding.tvSignIn.setEnabled(false);
                    dataBinding.tvSignIn.setText("已签到");
                }
            }
            //签到日期
            List<LocalDate> locadlist = new ArrayList<>();
            for (SginBean s : bean) {
                if (!TextUtils.isEmpty(s.getSignedDate())) {
                    // Empty dates are skipped; the rest are parsed as yyyy-MM-dd, and any other
                    // shape would make LocalDate.parse throw.
                    locadlist.add(LocalDate.parse(s.getSignedDate(), DateTimeFormatter.ofPattern("yyyy-MM-dd")));
                }
            }
            //日
            List<Integer> slist = new ArrayList<>();
            for (LocalDate s : locadlist) {
                // Maps a day of the month to its grid index: with lastDays 3, day 5 becomes index
                // 7. The size check drops any day that would fall past the last cell.
                if (lastDays + s.getDayOfMonth() <= datas.size()) {
                    slist.add(lastDays + s.getDayOfMonth() - 1);
                }


                Log.i("getDayOfMonth", "" + (lastDays + s.getDayOfMonth()));
            }
            for (Integer i : slist) {
                datas.get(i).setSignIn(true);
            }

            // datas is reused rather than rebuilt, so flags set by an earlier response stay set
            // when the list is handed back.
            adapter.setDatas(datas);

        });
        // After a check-in succeeds, the event is posted with 2 for any points listeners. The
        // month is then fetched again so that today's cell gets marked and the button is disabled.
        viewModel.sgined.observe(this, bean -> {
            ToastUtil.showToast("签到成功");
            EventBus.getDefault().post(new UpdateIntergralEvent(2));
            getList(year + "-" + (("" + month).length() > 1 ? month : "0" + month));


        });
    }

    @Override
    protected SignInIntegralViewModel initViewModel() {
        return ViewModelProviders.of(this).get(SignInIntegralViewModel.class);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_sign_in) {
            viewModel.submitSgined(DataUtils.getUserId());

        } else if (i == R.id.iv_back) {
            finish();

        } else if (i == R.id.tv_award_record) {
            intent.setClass(this, AwardRecordActivity.class);
            intent.putExtra("type", "sign");
            intent.putExtra("title", "奖励记录");
            startActivity(intent);

        }

    }

    private void getLocalTime() {
        try {
            Calendar now = Calendar.getInstance();
            now.setTimeInMillis(System.currentTimeMillis());
            year = now.get(Calendar.YEAR);
            month = now.get(Calendar.MONTH) + 1;
            day = now.get(Calendar.DAY_OF_MONTH);
            // Read while still on today's date, so it is this month's length, such as 30 or 31.
            daysOfMonth = now.getActualMaximum(Calendar.DAY_OF_MONTH);
            now.set(Calendar.DAY_OF_MONTH, 1);
            // DAY_OF_WEEK of the 1st; a month starting on a Wednesday gives 4.
            weekOfOneDayOfMonth = now.get(Calendar.DAY_OF_WEEK);
            dataBinding.tvCurrentMonth.setText(year + "年" + (("" + month).length() > 1 ? month : "0" + month) + "月");

            // The grid is built inside initView, so it exists before initData sends its request.
            // An exception here is only printed, and the grid is then left unbuilt.
            initList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initList() {
        List<MDateBean> lastlist = new ArrayList<>();
        datas = new ArrayList<>();
        //给前面的日期补齐
        if (weekOfOneDayOfMonth > 1) {
            lastDays = weekOfOneDayOfMonth - 1;
        }
        Calendar firstDay = Calendar.getInstance();
        firstDay.set(Calendar.DAY_OF_MONTH, 1);

        for (int i = 0; i < lastDays; i++) {
            Calendar previous = DateUtil.backward(firstDay);
            previous.get(Calendar.DAY_OF_MONTH);
            MDateBean bean = new MDateBean();
            bean.setCurrMonth(false);
            bean.setNum(previous.get(Calendar.DAY_OF_MONTH) + "");
            bean.setDateStr(formatter.format(firstDay.getTime()));
            bean.setSignIn(false);
            lastlist.add(bean);
        }
        if (lastlist.size() > 0) {
            Collections.reverse(lastlist);
            datas.addAll(lastlist);
        }
        //定义当月日期
        for (int i = 0; i < daysOfMonth; i++) {
            MDateBean bean = new MDateBean();
            bean.setCurrMonth(true);
            bean.setNum((i + 1) + "");
            // This-month cells use an unpadded month and day, unlike the yyyy-MM-dd form; for
            // example, day 5 of month 3 gives year-3-5.
            bean.setDateStr(year + "-" + month + "-" + (i + 1));
            bean.setSignIn(false);
            datas.add(bean);
        }

        Calendar nextMonth = Calendar.getInstance();
        nextMonth.setTimeInMillis(System.currentTimeMillis());
        nextMonth.add(Calendar.MONTH, 1);

        // The number of trailing cells is 7 - needDate when needDate is from 1 to 7: a value of 7
        // adds none and 4 adds three. They are numbered from 1 and dated in the month held by
        // nextMonth.
        int needDate = DateUtil.getWeekNumber(year + "-" + month + "-" + daysOfMonth, formatter);
        if (needDate > 0 && needDate < 8) {
            for (int i = 0; i < 7 - needDate; i++) {

                MDateBean bean = new MDateBean();
                bean.setCurrMonth(false);
                bean.setNum((i + 1) + "");
                bean.setDateStr(nextMonth.get(Calendar.YEAR) + "-" + (nextMonth.get(Calendar.MONTH) + 1) + "-" + (i + 1));
                bean.setSignIn(false);
                datas.add(bean);
            }


        }

        adapter = new CalendarAdapter(this);
        dataBinding.recycleCalendar.setLayoutManager(new GridLayoutManager(this, 7));
        dataBinding.recycleCalendar.setAdapter(adapter);
        adapter.setDatas(datas);
        adapter.setOnItemClickListener(position -> {
        });


    }

    private void initHead() {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("签到积分");
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    /**
     * The month parameter shadows the field; an empty value leaves the month key out of the query.
     */
    private void getList(String month) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", DataUtils.getUserId());
        Log.i("month", month);
        if (!TextUtils.isEmpty(month)) {
            map.put("month", month);
        }

        viewModel.getSginedList(map);
    }
}
