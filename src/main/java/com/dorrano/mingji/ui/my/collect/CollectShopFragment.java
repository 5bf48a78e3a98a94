/*
 * Shows the user's shop collections as a paged, pull-to-refresh list and opens a store screen for
 * a tapped shop. Requests carry the current pageNum and user id. The teachers event from the view
 * model delivers each page of shops, which replaces the list on page 1 and is appended after that;
 * pageNum then advances. initTeacherList builds the adapter before the first request is sent.
 */
package com.dorrano.mingji.ui.my.collect;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.CollectShopBean;
import com.dorrano.mingji.databinding.FragmentCollectShopBinding;
import com.dorrano.mingji.ui.adapter.CollectShopAdapter;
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

/**
 * 店铺收藏
 */
public class CollectShopFragment extends BaseFragment<CollectShopViewModel, FragmentCollectShopBinding> {
    private int pageNum = 1;
    private CollectShopAdapter mAdapter;
    /**
     * One Intent is reused for every click. Each click sets its target class and overwrites
     * shopId, so each launch carries only the current shop's id.
     */
    private Intent mIntent = new Intent();
    private List<CollectShopBean> shops = new ArrayList<>();

    public static CollectShopFragment newInstance() {
        CollectShopFragment fragment = new CollectShopFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_collect_shop;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public CollectShopViewModel initViewModel() {
        return ViewModelProviders.of(this).get(CollectShopViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            getListData();
            refreshLayout.finishRefresh(1000);
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getListData();
            refreshLayout.finishLoadMore(1000, true, false);
        });

        // Same paging as the course list: with pageNum 1 the page replaces shops and pageNum
        // becomes 2; with pageNum 2 the page is appended from index shops.size() and pageNum
        // becomes 3.
        viewModel.teachers.observe(this, teachers -> {
            int startPosition = shops.size();
            if (pageNum > 1) {
                shops.addAll(teachers);
                mAdapter.notifyItemRangeInserted(startPosition, teachers.size());
            } else {
                shops = teachers;
                mAdapter.setShops(shops);
            }
            pageNum++;
        });

        // Order matters: the observer calls into mAdapter, so the adapter must exist before
        // getListData can lead to any delivered page.
        initTeacherList();
        getListData();
    }

    private void getListData() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("uid", DataUtils.getUserId());
        viewModel.getShopCollects(map);
    }

    private void initTeacherList() {
        mAdapter = new CollectShopAdapter(getActivity());
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        RecycleViewDivider divider = new RecycleViewDivider(getActivity(), 0, DisplayUtil.dpTpPx(getActivity(), 1), getResources().getColor(R.color.divide));
        dataBinding.recycle.addItemDecoration(divider);
        dataBinding.recycle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(bean -> {
            if (bean == null) {
                return;
            }
            // Shops of type 3 open YpStoreActivity and every other type opens StoreActivity; both
            // receive the bean's uid as shopId.
            if (bean.getType().equals("3")) {
                mIntent.setClass(getActivity(), YpStoreActivity.class);
            } else {
                mIntent.setClass(getActivity(), StoreActivity.class);
            }
            mIntent.putExtra("shopId", bean.getUid());
            startActivity(mIntent);
        });
    }
}
