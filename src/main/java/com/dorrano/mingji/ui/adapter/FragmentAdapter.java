/*
 * Pages over a given list of DiscountCouponFragment instances and takes each tab title from the
 * fragment's own getFragmentTitle.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dorrano.mingji.ui.my.discount.DiscountCouponFragment;

import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {

    private Context context;
    private List<DiscountCouponFragment> lists;

    public FragmentAdapter(FragmentManager fm, Context context, List<DiscountCouponFragment> lists) {
        super(fm);
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return lists != null ? lists.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return lists.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return lists.get(position).getFragmentTitle();
    }

    /**
     * FragmentPagerAdapter tags fragments by this id, so with the position as id a page whose
     * fragment is already in the manager is reused rather than fetched again through getItem.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
