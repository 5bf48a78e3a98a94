/*
 * Feeds a ViewPager from two parallel lists held by reference. Changes made to either list show
 * once the pager adapter is notified.
 */
package com.dorrano.mingji.ui.study;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 带标题的分页：第 i 页是 fragments 的第 i 个，标题是 titles 的第 i 个
 */
public class PageTitleAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public PageTitleAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // No bounds check; position must be below getCount.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows fragments only; a null list gives zero pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may be null or shorter than fragments. For example, with three fragments and two
        // titles, page 2 gets a null title instead of throwing.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
