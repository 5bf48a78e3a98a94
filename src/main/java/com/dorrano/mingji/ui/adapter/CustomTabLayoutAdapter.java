/*
 * Feeds a list of fragments to a ViewPager through FragmentStatePagerAdapter, one page per list
 * entry, and builds two custom tab header views from the titles array. The page count comes from
 * fragmentList alone, while titles is read only by the two tab-view builders, which use its first
 * two entries.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrano.mingji.R;

import java.util.List;

public class CustomTabLayoutAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragmentList;
    private String[] titles;
    private Context context;
    private LayoutInflater mInflater;
    public CustomTabLayoutAdapter(Context context, FragmentManager fm, List<Fragment> fragmentList,String[] titles) {
        super(fm);
        this.fragmentList = fragmentList;
        this.titles = titles;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    /**
     * 给左边的Tab view赋值
     */
    public View getLeftTabView(){
        // Inflates a new item_tab_left view on every call, with no parent so no parent layout
        // params apply, and labels it with titles[0]; titles must be non-null and non-empty.
        View v = null;
        mInflater = LayoutInflater.from(context);
        v = mInflater.inflate(R.layout.item_tab_left, null);
        TextView tv = (TextView) v.findViewById(R.id.tab_text_left);
        tv.setText(titles[0]);
        return v;
    }

    /**
     * 给右边的Tab view赋值
     */
    public View getRightTabView(){
        // Works like getLeftTabView but uses item_tab_right and titles[1], so titles needs at
        // least two entries.
        View v = null;
        mInflater = LayoutInflater.from(context);
        v = mInflater.inflate(R.layout.item_tab_right, null);
        TextView tv = (TextView) v.findViewById(R.id.tab_text_right);
        tv.setText(titles[1]);
        return v;
    }
}
