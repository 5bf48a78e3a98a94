/*
 * Searches shops by name, lists the matches and opens a store screen on tap. The name comes from
 * the "shopName" argument and is sent under the key "name". Each reply replaces the whole list
 * after filtering. Refresh repeats the same request, and load-more is disabled, so there is no
 * paging.
 */
package com.dorrano.mingji.ui.search;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.XtyjBean;
import com.dorrano.mingji.databinding.FragmentSearchXtyjBinding;
import com.dorrano.mingji.ui.adapter.SearchXtyjAdapter;
import com.dorrano.mingji.ui.custom.RecycleViewDivider;
import com.dorrano.mingji.ui.store.StoreActivity;
import com.dorrano.mingji.ui.store.YpStoreActivity;
import com.example.baselibary.base.BaseFragment;
import com.example.baselibary.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchXtyjFragment extends BaseFragment<SearchXtyjViewModel,FragmentSearchXtyjBinding> {
    private String shopName = "";
    private SearchXtyjAdapter adapter;
    /**
     * The adapter is handed this same list each time, after it has been cleared and refilled.
     */
    private List<XtyjBean> xtyjList = new ArrayList<>();
    private Intent mIntent = new Intent();
    public static SearchXtyjFragment newInstance(String keywords) {
        SearchXtyjFragment fragment = new SearchXtyjFragment();
        Bundle args = new Bundle();
        args.putString("shopName", keywords);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null)
            shopName = getArguments().getString("shopName", "");
        // The adapter must exist before the observer below calls setDatas on it.
        initRecyleView();
        getList();
        // Only items that are not shielded, have a shop, and whose shop's isJh() is true are kept.
        // For example, three results where one is shielded and one has no shop leave a single row.
        // A null reply clears the list.
        viewModel.xtyjList.observe(this,list -> {
                    xtyjList.clear();
                    if (list != null) {
                        for (XtyjBean xtyjBean : list) {
                            if (!xtyjBean.isShield() && xtyjBean.getShop() != null && xtyjBean.getShop().isJh()) {
                                xtyjList.add(xtyjBean);
                            }
                        }
                    }
                    adapter.setDatas(xtyjList);

        });

        dataBinding.refreshLayout.setOnRefreshListener((refreshLayout) -> {
            getList();
            refreshLayout.finishRefresh(1000);
        });
        // Load-more is off, so the listener below is inert unless this is re-enabled, and it would
        // only reload the same list.
        dataBinding.refreshLayout.setEnableLoadMore(false);
        dataBinding.refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            getList();
            refreshLayout.finishLoadMore(1000, true, false);
        });

    }

    @Override
    public SearchXtyjViewModel initViewModel() {
        return ViewModelProviders.of(this).get(SearchXtyjViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_search_xtyj;
    }
    @Override
    public int initVariableId() {
        return 3;
    }
    /**
     * The search term goes under "name", while SearchXyFragment sends it under "shopName".
     */
    private void getList() {
        Map<String, String> teacherListPages = new HashMap<>();
        teacherListPages.put("name", shopName);
        viewModel.getXtyjList(teacherListPages);
    }
    private void initRecyleView(){
        adapter = new SearchXtyjAdapter(getActivity());
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        dataBinding.recycle.addItemDecoration(new RecycleViewDivider(getActivity(),LinearLayoutManager.HORIZONTAL,
                DisplayUtil.dpTpPx(getActivity(),1),getResources().getColor(R.color.divide)));
        dataBinding.recycle.setAdapter(adapter);
        // Type "3" opens YpStoreActivity and any other type opens StoreActivity. The one Intent is
        // reused, with its target class and "shopId" extra overwritten on each tap.
        adapter.setOnItemClickListener(xtyjBean -> {
            if(xtyjBean.getType().equals("3")){
                mIntent.setClass(getActivity(), YpStoreActivity.class);
            }else{
                mIntent.setClass(getActivity(), StoreActivity.class);
            }

            mIntent.putExtra("shopId",xtyjBean.getUid());
            startActivity(mIntent);
        });

    }
}
