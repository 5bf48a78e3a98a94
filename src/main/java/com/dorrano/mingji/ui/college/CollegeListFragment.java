/*
 * Shows a paged, pull-to-refresh list of followed shops filtered by a type argument, and opens a
 * store screen when a row is tapped. newInstance puts the type in the arguments. initData reads
 * it, builds the list, requests page 1 and observes the view model's result stream. Each request
 * sends the current pageNum. The observer either replaces the list (page 1) or appends to it
 * (later pages), then advances pageNum, so a refresh must reset pageNum to 1 before requesting.
 */
package com.dorrano.mingji.ui.college;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.AttentionShopResult;
import com.dorrano.mingji.databinding.FragmentCollegeListBinding;
import com.dorrano.mingji.ui.adapter.CollegeListAdapter;
import com.dorrano.mingji.ui.custom.RecycleViewDivider;
import com.dorrano.mingji.ui.store.StoreActivity;
import com.dorrano.mingji.ui.store.YpStoreActivity;
import com.example.baselibary.base.BaseFragment;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollegeListFragment extends BaseFragment<CollegeListViewModel, FragmentCollegeListBinding> {

    private CollegeListAdapter collegeListAdapter;

    /**
     * One Intent is reused for every click; its target class and shopId extra are overwritten each
     * time.
     */
    private Intent mIntent = new Intent();

    private String type;

    public static CollegeListFragment newInstance(String type) {
        CollegeListFragment collegeListFragment = new CollegeListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        collegeListFragment.setArguments(bundle);
        return collegeListFragment;
    }

    /**
     * Page to request next; starts at 1 and is advanced only in the observer, after a response has
     * arrived.
     */
    private int pageNum = 1;
    /**
     * Backing list given to the adapter on page 1 and appended to in place afterwards, so later
     * pages need only range-insert notifications.
     */
    private List<AttentionShopResult> datas = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_college_list;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public CollegeListViewModel initViewModel() {
        return ViewModelProviders.of(this).get(CollegeListViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            // Falls back to an empty string when the key is missing; if there are no arguments at
            // all, type stays null and is sent that way.
            type = getArguments().getString("type", "");
        }
        initRecyleView();
        getAttentionShops();
        viewModel.attentionShops.observe(this, attentionShopResults -> {
            int oldSize = datas.size();
            // Later pages append: with 10 rows shown and 10 more arriving, an insert is notified
            // for positions 10 to 19. A null result adds nothing.
            if (pageNum > 1) {
                if (null != attentionShopResults) {
                    datas.addAll(attentionShopResults);
                    collegeListAdapter.notifyItemRangeInserted(oldSize, attentionShopResults.size());
                }
            } else {
                // Page 1 (first load or refresh) replaces the contents; a null result leaves the
                // list empty.
                datas.clear();
                if (null != attentionShopResults) {
                    datas.addAll(attentionShopResults);
                }
                collegeListAdapter.setDatas(datas);
            }
            // Load-more stays enabled only when at least 10 rows came back; a shorter page is
            // taken as the end of the data.
            dataBinding.refreshLayout.setEnableLoadMore(attentionShopResults != null && attentionShopResults.size() >= 10);
            // Advanced even for a null result, so the next load-more asks for the following page.
            pageNum++;
        });
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            getAttentionShops();
            // The refresh indicator closes after a fixed 1000 ms, not when the response arrives.
            refreshLayout.finishRefresh(1000);
        });

        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getAttentionShops();
            // Load-more also closes after 1000 ms and reports success without marking
            // no-more-data; that state is set by setEnableLoadMore in the observer.
            refreshLayout.finishLoadMore(1000, true, false);
        });
    }

    private void initRecyleView() {
        collegeListAdapter = new CollegeListAdapter(getActivity());
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        dataBinding.recycle.addItemDecoration(new RecycleViewDivider(getActivity(), 0, DisplayUtil.dpTpPx(getActivity(), 1), getResources().getColor(R.color.divide)));
        dataBinding.recycle.setAdapter(collegeListAdapter);
        collegeListAdapter.setOnItemClickListener(mShopBean -> {
            // Shops whose type is "3" open YpStoreActivity and all others open StoreActivity;
            // either way the shop uid goes in the shopId extra.
            if (mShopBean.getType().equals("3")) {
                mIntent.setClass(getActivity(), YpStoreActivity.class);
            } else {
                mIntent.setClass(getActivity(), StoreActivity.class);
            }
            mIntent.putExtra("shopId", mShopBean.getUid());
            startActivity(mIntent);
        });
    }

    /**
     * The result is not returned here; it comes back through the attentionShops observer set up in
     * initData.
     */
    private void getAttentionShops() {
        Map<String, String> parms = new HashMap<>();
        parms.put("uid", DataUtils.getUserId());
        parms.put("type", type);
        parms.put("pageNum", pageNum + "");
        viewModel.getAttentionShops(parms);
    }
}
