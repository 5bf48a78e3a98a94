/*
 * Shows the third home tab, a vertical list of news items loaded through HomeTabThreeViewModel,
 * plus a join button. initData sets up the list and the button; initRecyclerView registers the
 * observer on viewModel.news before starting the request, so the loaded list reaches the adapter.
 * Tapping an item opens InformationDetailsActivity with that item's id; the join button sends
 * signed-in users to ApplyJoinActivity and others to LoginActivity.
 */
package com.dorrano.mingji.ui.home;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.dorrano.mingji.AccountManager;
import com.dorrano.mingji.R;
import com.dorrano.mingji.databinding.FragmentHomeTabThreeBinding;
import com.dorrano.mingji.ui.adapter.InformationAdapter;
import com.dorrano.mingji.ui.custom.RecycleViewDivider;
import com.dorrano.mingji.ui.login.LoginActivity;
import com.dorrano.mingji.ui.my.apply.ApplyJoinActivity;
import com.example.baselibary.base.BaseFragment;
import com.example.baselibary.utils.DisplayUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * A simple {@link BaseFragment} subclass.
 */
public class HomeTabThreeFragment extends BaseFragment<HomeTabThreeViewModel, FragmentHomeTabThreeBinding> {

    private InformationAdapter adapter;
    /**
     * Reused for every item tap; each click replaces it with a fresh Intent before starting the
     * activity.
     */
    private Intent mIntent;

    public HomeTabThreeFragment() {
        // Required empty public constructor
    }


    /**
     * Sets an empty Bundle as arguments; no values are passed in.
     */
    public static HomeTabThreeFragment newInstance() {
        HomeTabThreeFragment fragment = new HomeTabThreeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_tab_three;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        // Base setup runs first, so the binding and view model are in place before the list and
        // click listener use them.
        super.initData();
        initRecyclerView();
        dataBinding.tvJoin.setOnClickListener(v -> {
            // Sign-in state is checked at click time, not when the listener is set, so signing in
            // later changes where the next tap goes.
            if (AccountManager.isSignIn()) {
                ActivityUtils.startActivity(ApplyJoinActivity.class);
            } else {
                ActivityUtils.startActivity(LoginActivity.class);
            }
        });
    }

    @Override
    public HomeTabThreeViewModel initViewModel() {
        return ViewModelProviders.of(this).get(HomeTabThreeViewModel.class);
    }


    private void initRecyclerView() {
        // Fixed query for this tab's news list: the category and order string are sent unchanged
        // to the view model.
        Map<String, String> params = new HashMap<>();
        params.put("category", "jiameng");
        params.put("orderStr", "id-desc");
        adapter = new InformationAdapter(getActivity());
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Divider between rows is 1 dp, converted to pixels for the current screen, drawn in the
        // divide color.
        dataBinding.recycle.addItemDecoration(new RecycleViewDivider(getActivity(), 0, DisplayUtil.dpTpPx(getActivity(), 1.0f), getResources().getColor(R.color.divide)));
        dataBinding.recycle.setAdapter(adapter);
        // Observer is registered before getNews is called below, so the result set by the request
        // has an observer to deliver to.
        viewModel.news.observe(this, newBeans -> {
            adapter.setNewBeans(newBeans);
        });
        adapter.setOnItemClickListener(item -> {
            // The detail screen gets a fixed title and the tapped item's id, the only data it
            // receives from this list.
            mIntent = new Intent(getActivity(), InformationDetailsActivity.class);
            mIntent.putExtra("title", "代理加盟");
            mIntent.putExtra("id", item.getId());
            startActivity(mIntent);
        });
        // Started last, after the adapter, layout manager and observer exist.
        viewModel.getNews(params);
    }

}
