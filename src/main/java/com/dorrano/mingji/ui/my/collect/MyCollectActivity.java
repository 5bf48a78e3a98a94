/*
 * Hosts the collections screen: a header with a back button and a title, and a ViewPager of three
 * fragments for collected courses, shops and teachers, kept in step with a TabLayout. initView
 * builds the header first and then the pager. Page changes move the tab indicator and tab taps
 * move the pager, so either control can drive the other.
 */
package com.dorrano.mingji.ui.my.collect;

import android.arch.lifecycle.ViewModelProviders;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.databinding.ActivityMyCollectBinding;
import com.example.baselibary.base.BaseActivity;

public class MyCollectActivity extends BaseActivity<MyCollectViewModel, ActivityMyCollectBinding> {
    @Override
    protected void initView() {

        initHead();
        initViewPager();

    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected MyCollectViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MyCollectViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        // Only the back button is routed here, registered in initHead; it closes the activity.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 初始化页面头部
     */
    private void initHead() {
        TextView title = findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(this);

        title.setText("我的收藏");
    }


    private void initViewPager() {
        dataBinding.vpContain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Moves the tab indicator to the page swiped to; the third argument also updates
                // which tab text is shown as selected.
                dataBinding.tbTitle.setScrollPosition(i, 0f, true);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        dataBinding.tbTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab tap switches the pager to that tab's position; reselection below repeats
                // the same call.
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
        MyViewpagerAdapter mAdapter = new MyViewpagerAdapter(getSupportFragmentManager());
        // A limit of 3 covers more than the two neighbours a three-page pager can have, so the
        // views of all pages stay alive once created.
        dataBinding.vpContain.setOffscreenPageLimit(3);
        dataBinding.vpContain.setAdapter(mAdapter);
    }

    /**
     * Maps position 0 to courses, 1 to shops and any other position to teachers; getCount limits
     * positions to 0 through 2.
     */
    public class MyViewpagerAdapter extends FragmentPagerAdapter {


        public MyViewpagerAdapter(FragmentManager fm) {
            super(fm);

        }

        /**
         * FragmentPagerAdapter calls this only when the fragment manager has no fragment for the
         * position yet, so each newInstance runs once per position while that fragment is held.
         */
        @Override
        public Fragment getItem(int i) {
            Fragment fragment;
            if (i == 0) {
                fragment = CollectCourseFragment.newInstance();
            } else if (i == 1) {
                fragment = CollectShopFragment.newInstance();
            } else {
                fragment = CollectTeacherFragment.newInstance();
            }


            return fragment;
        }

        @Override
        public int getCount() {
            return 3;
        }
    }


}
