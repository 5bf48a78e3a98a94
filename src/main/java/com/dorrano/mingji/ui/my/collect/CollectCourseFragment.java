/*
 * Shows the user's course collections as a paged, pull-to-refresh list and opens
 * GoodsDetailsActivity for a tapped entry. Each request sends the current pageNum and user id
 * through the view model. The products observer either replaces the list for page 1 or appends a
 * later page, then advances pageNum for the next request.
 */
package com.dorrano.mingji.ui.my.collect;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.CollectProductBean;
import com.dorrano.mingji.databinding.FragmentCollectCourseBinding;
import com.dorrano.mingji.ui.adapter.CollectCourseAdapter;
import com.dorrano.mingji.ui.custom.RecycleViewDivider;
import com.dorrano.mingji.ui.goods.GoodsDetailsActivity;
import com.example.baselibary.base.BaseFragment;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课程收藏
 */
public class CollectCourseFragment extends BaseFragment<CollectCourseViewModel, FragmentCollectCourseBinding> {
    private CollectCourseAdapter mAdapter;
    private List<CollectProductBean> products = new ArrayList<>();
    private Intent mIntent;
    /**
     * Page number for the next request; refresh resets it to 1, and the observer advances it after
     * each delivered page.
     */
    private int pageNum = 1;

    public static CollectCourseFragment newInstance() {
        CollectCourseFragment fragment = new CollectCourseFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_collect_course;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public CollectCourseViewModel initViewModel() {
        return ViewModelProviders.of(this).get(CollectCourseViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        mAdapter = new CollectCourseAdapter(getActivity());
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        RecycleViewDivider divider = new RecycleViewDivider(getActivity(), 0, DisplayUtil.dpTpPx(getActivity(), 1), getResources().getColor(R.color.divide));
        dataBinding.recycle.addItemDecoration(divider);
        dataBinding.recycle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(product -> {
            mIntent = new Intent(getActivity(), GoodsDetailsActivity.class);
            // Comparing from the literal keeps a null sell type from throwing; type 1 is added
            // only for mjs items.
            if ("mjs".equals(product.getSellType())) {
                mIntent.putExtra("type", 1);
            }
            mIntent.putExtra("bottomType", 1);
            mIntent.putExtra("layoutType", 2);
            mIntent.putExtra("title", "");//商品名称
            mIntent.putExtra("id", product.getId());
            // Later puts overwrite bottomType: it starts at 1, becomes 4 for shared items and 5
            // for jlb items, so an item that is both shared and jlb ends with 5.
            if (product.isShare()) {
                mIntent.putExtra("bottomType", 4);
            }

            if (product.isJlb()) {
                mIntent.putExtra("bottomType", 5);
            }
            getActivity().startActivity(mIntent);
        });
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            getListData();
            // The refresh animation is closed after 1000 ms whether or not the response has
            // arrived.
            refreshLayout.finishRefresh(1000);
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getListData();
            // Closes load-more after 1000 ms, reported as successful and without marking the list
            // fully loaded, so load-more stays available even after a page comes back empty.
            refreshLayout.finishLoadMore(1000, true, false);
        });
        viewModel.products.observe(this, products -> {
            int startPosition = this.products.size();
            // Example: the first load runs with pageNum 1, replaces the list and leaves pageNum at
            // 2; a load-more then requests page 2, appends its items from the old size and sets
            // pageNum to 3. Refresh resets pageNum to 1 before requesting, so its result takes the
            // replace branch.
            if (pageNum > 1) {
                this.products.addAll(products);
                mAdapter.notifyItemRangeInserted(startPosition, products.size());
            } else {
                // Replacing keeps the received list object itself, so later pages are appended
                // into that same list.
                this.products = products;
                mAdapter.setProducts(this.products);
            }
            pageNum++;
        });

        getListData();
    }

    private void getListData() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("uid", DataUtils.getUserId());
        viewModel.getProductCollects(map);
    }
}
