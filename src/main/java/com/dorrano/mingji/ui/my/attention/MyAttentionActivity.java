/*
 * Shows followed shops in a tabbed pager, with one CollegeListFragment per entry in TYPES and the
 * tab label at the same index in TITLES. All pages are kept resident, and the TabLayout takes its
 * tabs from the adapter's page titles.
 */
package com.dorrano.mingji.ui.my.attention;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.databinding.ActivityMyAttentionBinding;
import com.dorrano.mingji.ui.college.CollegeListFragment;
import com.example.baselibary.base.BaseActivity;

/**
 * 我的关注：按店铺类型（书院、幼教、优品）分页列出已关注的店铺。
 */
public class MyAttentionActivity extends BaseActivity<MyAttentionViewModel, ActivityMyAttentionBinding> {
    /**
     * 与 api/user-attention/page 的 type 取值一致，CollegeListAdapter 按同样的值取店铺
     */
    private static final String[] TYPES = {"shuyuan", "youjiao", "youpin"};
    /**
     * Index-aligned with TYPES; both arrays must be the same length, because getCount() uses TYPES
     * while getPageTitle() reads TITLES.
     */
    private static final String[] TITLES = {"书院", "幼教", "优品"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_attention;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected MyAttentionViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MyAttentionViewModel.class);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("我的关注");
        findViewById(R.id.iv_back).setOnClickListener(this);
        // A limit equal to the page count keeps every tab's fragment alive, so switching tabs does
        // not rebuild a page and reload its list.
        dataBinding.vpContain.setOffscreenPageLimit(TYPES.length);
        dataBinding.vpContain.setAdapter(new AttentionPagerAdapter(getSupportFragmentManager()));
        // Called after setAdapter so the tabs are generated from getPageTitle().
        dataBinding.tbTitle.setupWithViewPager(dataBinding.vpContain);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Static, so it holds no reference to the enclosing activity.
     */
    private static class AttentionPagerAdapter extends FragmentPagerAdapter {
        AttentionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment exists yet for the position;
            // each page receives the type string at that index.
            return CollegeListFragment.newInstance(TYPES[position]);
        }

        @Override
        public int getCount() {
            return TYPES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }
    }
}
