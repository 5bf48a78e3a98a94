/*
 * Hosts two pages, the course home and a ScheduleFragment, behind a two-tab strip, and keeps a
 * schedule type in type that is pushed to the schedule page. The starting page and type come from
 * the intent extras "index" and TYPE, both defaulting to 0. Page changes, the back button and
 * ScheduleEvents posted by course list clicks all adjust type and call setType on the schedule
 * page. The activity registers with EventBus in initData and unregisters in onDestroy.
 */
package com.dorrano.mingji.ui.my.mycourse;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.eventbus.ScheduleEvent;
import com.dorrano.mingji.ui.adapter.CustomTabLayoutAdapter;
import com.example.baselibary.base.BaseNoModeActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCourseActivity extends BaseNoModeActivity {

    /**
     * Extras key read in initData for the initial schedule type.
     */
    public static final String TYPE = "type";
    public static final String Product = "product";

    private TabLayout tab;
    private ViewPager viewPager;
    private CustomTabLayoutAdapter adapter;
    private List<Fragment> fragmentList;
    private ScheduleFragment scheduleFragment;
    /**
     * Page to open first, read from the "index" extra.
     */
    private int index = 0;
    /**
     * Last schedule type applied; on reaching the schedule page only 2 or 3 survive, and any other
     * value becomes 1.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_course;
    }

    @Override
    protected void initView() {
        tab = findViewById(R.id.tab);
        viewPager = findViewById(R.id.viewPager);
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            index = bundle.getInt("index", 0);
            type = bundle.getInt(TYPE, 0);
        }
        fragmentList = new ArrayList<>();
        scheduleFragment = ScheduleFragment.newInstance();
        fragmentList.add(new CourseHomeFragment());
        fragmentList.add(scheduleFragment);
        String[] tabTitle = {"课程", "课表"};
        adapter = new CustomTabLayoutAdapter(this, getSupportFragmentManager(), fragmentList, tabTitle);

        tab.setTabsFromPagerAdapter(adapter);
        TabLayout.TabLayoutOnPageChangeListener listener = new TabLayout.TabLayoutOnPageChangeListener(tab);
        viewPager.addOnPageChangeListener(listener);
        viewPager.setAdapter(adapter);
        tab.setupWithViewPager(viewPager);
        viewPager.setOffscreenPageLimit(2);
        // Custom tab views are set after setupWithViewPager because that call rebuilds the tabs
        // from the adapter; tabs 0 and 1 exist because the adapter holds two fragments.
        tab.getTabAt(0).setCustomView(adapter.getLeftTabView());
        tab.getTabAt(1).setCustomView(adapter.getRightTabView());
        // The jump to the start page happens before the page listener below is added, so it cannot
        // overwrite the type from the extras.
        setViewPagerPosition(index);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // For example, arriving with type 0 and swiping to the schedule page turns type
                // into 1; with type 3 it stays 3, and going back to the course page resets it to
                // 1.
                if (position == 0) {
                    type = 1;
                    scheduleFragment.setType(1, true);
                } else {
                    if (2 == type) {
                        type = 2;
                        scheduleFragment.setType(2, true);
                    } else if (3 == type) {
                        type = 3;
                        scheduleFragment.setType(3, true);
                    } else {
                        type = 1;
                        scheduleFragment.setType(1, true);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            // Back leaves at once from the course page or from schedule type 1; from type 2 or 3
            // it first returns the schedule page to type 1.
            if (viewPager.getCurrentItem() == 0) {
                finish();
            } else {
                if (scheduleFragment != null) {
                    if (1 == scheduleFragment.getType()) {
                        finish();
                    } else {
                        scheduleFragment.setType(1, true);
                    }
                }
            }
        });
        // Applies the type from the extras, which may still be 0, to the schedule page.
        scheduleFragment.setType(type,false);
    }

    public void setViewPagerPosition(int position) {
        viewPager.setCurrentItem(position, true);
    }

    //注销事件
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 定义一个处理消息
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScheduleEvent event) {
        // When this moves the pager off page 0, the page listener runs first with the old type.
        // The event's type is then stored, but only type 2 is pushed to the schedule page here. An
        // event type of 3 is only kept in type for later page changes.
        viewPager.setCurrentItem(1);
        type = event.getType();
        if (2 == type) {
            scheduleFragment.setType(2, true);
        }
    }

}
