/*
 * Shows a teacher's live classes one day at a time. load() puts the chosen date on the title and
 * the adapter, then asks ZBListViewModel for that day. The view model's lives event refills the
 * shared list, refreshes the adapter and toggles the empty label. The previous and next buttons
 * move the Calendar and reload, and tapping a row opens TICClassLiveActivity for that class.
 */
package com.dorrano.mingji.ui.zb;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dorrano.mingji.BR;
import com.dorrano.mingji.R;
import com.dorrano.mingji.databinding.ActivityZblistBinding;
import com.dorrano.mingji.ui.study.entity.TeacherLiveListEntity;
import com.dorrano.mingji.ui.zb.tencent.tic.ui.activities.TICClassLiveActivity;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 老师的直播列表：按天查看直播课，到时间可开播进入课堂
 */
public class ZBListActivity extends BaseActivity<ZBListViewModel, ActivityZblistBinding> {

    /**
     * Backing list shared with ZbListAdapter. It is cleared and refilled in place and never
     * replaced, so the adapter always sees the current rows.
     */
    private final List<TeacherLiveListEntity> lives = new ArrayList<>();
    private ZbListAdapter adapter;
    /**
     * The day being viewed. It starts at now and moves one day per tap; only its formatted date
     * reaches the title and the request.
     */
    private final Calendar day = Calendar.getInstance();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zblist;
    }

    @Override
    protected int initVariableId() {
        return BR.vm;
    }

    @Override
    protected ZBListViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ZBListViewModel.class);
    }

    @Override
    protected void initView() {
        dataBinding.tvTitle.setText("直播列表");
        dataBinding.ivBack.setOnClickListener(this);
        dataBinding.tvPreDay.setOnClickListener(this);
        dataBinding.tvNextDay.setOnClickListener(this);
        // The adapter gets the date once here, and load() updates it on every change of day.
        adapter = new ZbListAdapter(this, lives, position -> {
            TeacherLiveListEntity entity = lives.get(position);
            // liveId 为 0 时课时自身的 id 就是直播 id
            int liveId = entity.getLiveId();
            // Example: a row with liveId 0 and id 42 opens class 42, while a row with liveId 7
            // opens 7 whatever its id.
            TICClassLiveActivity.start(liveId == 0 ? entity.getId() : liveId, true);
        }, currentDate());
        dataBinding.rvZb.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvZb.setAdapter(adapter);
        // A null response is treated as an empty day: the list is emptied and the empty label is
        // shown.
        viewModel.lives.observe(this, data -> {
            lives.clear();
            if (data != null) {
                lives.addAll(data);
            }
            adapter.notifyDataSetChanged();
            dataBinding.tvEmpty.setVisibility(lives.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    protected void initData() {
        load();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从课堂返回后刷新直播状态
        if (adapter != null && !lives.isEmpty()) {
            // lives stays empty until the first response arrives, so a resume right after start
            // sends no second request. A day that shows no rows is not refreshed here.
            load();
        }
    }

    /**
     * Formats the viewed day with DateUtil.parseYyyyMmDd. The same string is used for the title,
     * the adapter and the request.
     */
    private String currentDate() {
        return DateUtil.parseYyyyMmDd(day.getTime());
    }

    /**
     * The title and the adapter date change at once, but the rows change only when the observer
     * fires. Until the response arrives, the previous day's rows sit under the new date.
     */
    private void load() {
        String date = currentDate();
        dataBinding.tvDate.setText(date);
        adapter.setDate(date);
        viewModel.getLives(DataUtils.getUserId(), date);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pre_day:
                // Calendar.add carries across month and year bounds. One step back from March 1
                // gives the last day of February, and one step on from December 31 gives January
                // 1.
                day.add(Calendar.DAY_OF_MONTH, -1);
                load();
                break;
            case R.id.tv_next_day:
                day.add(Calendar.DAY_OF_MONTH, 1);
                load();
                break;
        }
    }
}
