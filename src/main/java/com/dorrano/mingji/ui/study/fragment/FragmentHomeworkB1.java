/*
 * Builds a five-tab pager: one courseware tab followed by four Homework2Fragment tabs. Three of
 * those tabs filter by status 1, 4 and 5, and the last one lists gift items. The fragments list
 * and the titles list are filled in the same order, and PageTitleAdapter pairs them by index, so
 * tab i shows titles.get(i) over fragments.get(i).
 */
package com.dorrano.mingji.ui.study.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.study.PageTitleAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentHomeworkB1 extends Fragment {

    private ViewPager vpStudy;
    private List<Fragment> fragments = new ArrayList<>();
    private TabLayout tabTitle;
    private List<String> titles = new ArrayList<>();
    private PageTitleAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_homework_b1, container, false);
        vpStudy = inflate.findViewById(R.id.vp);
        tabTitle = inflate.findViewById(R.id.tb_title);
        // Tab labels are taken from the adapter's page titles, which are set further down through
        // setAdapter.
        tabTitle.setupWithViewPager(vpStudy);

        // onCreateView can run again on the same fragment instance when its view is recreated.
        // Clearing first keeps the lists at exactly five entries instead of growing to ten.
        fragments.clear();
        titles.clear();
        fragments.add(new Homework1Fragment());
        fragments.add(new Homework2Fragment(1, false));
        fragments.add(new Homework2Fragment(4, false));
        fragments.add(new Homework2Fragment(5, false));
        // Status -1 is never sent, because Homework2Fragment leaves status out of its query when
        // gift is true.
        fragments.add(new Homework2Fragment(-1, true));

        // The order must match the fragments above, so reordering one list means reordering the
        // other.
        titles.add("作业讲义");
        titles.add("未解答");
        titles.add("待订正");
        titles.add("已完成");
        titles.add("点评奖励");

        // The limit equals the page count of 5, so every tab stays loaded once created and its
        // request is not repeated on swipe.
        vpStudy.setOffscreenPageLimit(titles.size());
        adapter = new PageTitleAdapter(getChildFragmentManager(), fragments, titles);
        vpStudy.setAdapter(adapter);
        return inflate;
    }
}
