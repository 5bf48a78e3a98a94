/*
 * Searches shops by name and lists the matches, opening a store screen on tap. The name is read
 * from the "shopName" argument and sent under the same key. Every reply is filtered and then
 * replaces the whole list. Refresh re-sends the identical request and load-more is disabled, so
 * results are never paged.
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
import com.dorrano.mingji.bean.XtsyBean;
import com.dorrano.mingji.databinding.FragmentSearchXyBinding;
import com.dorrano.mingji.ui.adapter.SearchXtxyAdapter;
import com.dorrano.mingji.ui.custom.RecycleViewDivider;
import com.dorrano.mingji.ui.store.StoreActivity;
import com.dorrano.mingji.ui.store.YpStoreActivity;
import com.example.baselibary.base.BaseFragment;
import com.example.baselibary.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchXyFragment extends BaseFragment<SearchXyViewModel,FragmentSearchXyBinding> {
    private String shopName = "";
    private SearchXtxyAdapter adapter;
    /**
     * This one list object is cleared, refilled and given to the adapter on every reply.
     */
    private List<XtsyBean> xtsyList = new ArrayList<>();
    private Intent mIntent = new Intent();
    public static SearchXyFragment newInstance(String keywords){
        SearchXyFragment fragment = new SearchXyFragment();
        Bundle args = new Bundle();
        args.putString("shopName", keywords);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public SearchXyViewModel initViewModel() {
        return ViewModelProviders.of(this).get(SearchXyViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_search_xy;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null)
            shopName = getArguments().getString("shopName", "");
        // The adapter is built before the observer is registered, since the observer calls
        // adapter.setDatas.
        initRecyleView();
        getList();
        // Rows are kept only when not shielded, with a non-null shop whose isJh() is true. For
        // example, four results with two shielded leave at most two rows. A null reply leaves an
        // empty list.
        viewModel.xtsyList.observe(this,list ->{
                    xtsyList.clear();
                    if (list != null) {
                        for (XtsyBean xtsyBean : list) {
                            if (!xtsyBean.isShield() && xtsyBean.getShop() != null && xtsyBean.getShop().isJh()) {
                                xtsyList.add(xtsyBean);
                            }
                        }
                    }
                    adapter.setDatas(xtsyList);
        });
        dataBinding.refreshLayout.setOnRefreshListener((refreshLayout) -> {
            getList();
            refreshLayout.finishRefresh(1000);
        });
        // Load-more is disabled, so the listener below only matters if it is switched on again,
        // and it would refetch the same unpaged list.
        dataBinding.refreshLayout.setEnableLoadMore(false);
        dataBinding.refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            getList();
            refreshLayout.finishLoadMore(1000, true, false);
        });
    }
    /**
     * Unlike SearchXtyjFragment, the name is sent under "shopName" here.
     */
    private void getList() {
        Map<String, String> teacherListPages = new HashMap<>();
        teacherListPages.put("shopName", shopName);
        viewModel.getXtsyList(teacherListPages);
    }
    private void initRecyleView(){
        adapter = new SearchXtxyAdapter(getActivity());
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        dataBinding.recycle.addItemDecoration(new RecycleViewDivider(getActivity(),LinearLayoutManager.HORIZONTAL,
                DisplayUtil.dpTpPx(getActivity(),1),getResources().getColor(R.color.divide)));
        dataBinding.recycle.setAdapter(adapter);
        // A bean whose type is "3" opens YpStoreActivity and anything else opens StoreActivity.
        // The shared Intent has its class and "shopId" extra replaced on each tap.
        adapter.setOnItemClickListener(bean ->{
            if(bean.getType().equals("3")){
                mIntent.setClass(getActivity(), YpStoreActivity.class);
            }else{
                mIntent.setClass(getActivity(), StoreActivity.class);
            }
            mIntent.putExtra("shopId",bean.getUid());
            startActivity(mIntent);

        });
    }
}
