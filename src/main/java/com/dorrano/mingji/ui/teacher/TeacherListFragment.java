/*
 * Lists teachers page by page in a RecyclerView and opens TeacherDateilsActivity for the tapped
 * row. Refresh, load-more and sort-tab changes all go through getListData. That method uses the
 * shop endpoint when a shop uid was passed, and otherwise the general endpoint with the current
 * orderStr. Results come back through the view model's teachers event: the observer replaces the
 * list when pageNum is 1, appends otherwise, and then advances pageNum, so after each delivery
 * pageNum names the next page to request.
 */
package com.dorrano.mingji.ui.teacher;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.databinding.FragmentTeacherListBinding;
import com.dorrano.mingji.ui.adapter.SearchTeacherAdapter;
import com.dorrano.mingji.ui.custom.RecycleViewDivider;
import com.example.baselibary.base.BaseFragment;
import com.example.baselibary.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 老师列表：分页加载，可按课程数、评分排序；传入店铺 uid 时只列出该店铺的老师
 */
public class TeacherListFragment extends BaseFragment<TeacherListViewModel, FragmentTeacherListBinding> {
    private List<UserInfoBean> teachers = new ArrayList<>();
    private SearchTeacherAdapter mAdapter;
    //页码，从1开始
    private int pageNum = 1;
    //排序方式：课程数courseNum 评价score 倒序desc 正序asc
    private String orderStr = "";
    //是否显示排序栏
    private boolean showSort = true;
    //店铺uid，为空时为全部老师
    private String shopUid = "";
    /**
     * Sort direction flags for the course-count and rating tabs; each one flips on every selection
     * of its tab, so isKC starting true makes the first course-count sort descending.
     */
    private boolean isKC = true;
    private boolean isPj = false;

    public static TeacherListFragment newInstance(boolean showSort, String shopUid) {
        TeacherListFragment fragment = new TeacherListFragment();
        Bundle args = new Bundle();
        args.putBoolean("showSort", showSort);
        args.putString("shopUid", shopUid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public TeacherListViewModel initViewModel() {
        return ViewModelProviders.of(this).get(TeacherListViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_teacher_list;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            showSort = getArguments().getBoolean("showSort", true);
            // Without arguments the defaults apply: the sort bar is shown and all teachers are
            // listed.
            shopUid = getArguments().getString("shopUid", "");
        }
        dataBinding.tbTitle.setVisibility(showSort ? View.VISIBLE : View.GONE);
        dataBinding.divide.setVisibility(showSort ? View.VISIBLE : View.GONE);
        dataBinding.tbTitle.addOnTabSelectedListener(new SortTabListener());
        dataBinding.refreshLayout.setOnRefreshListener((refreshLayout) -> {
            // A refresh restarts at page 1 so that the observer replaces the list rather than
            // appending to it.
            pageNum = 1;
            getListData();
            refreshLayout.finishRefresh(1000);
        });
        dataBinding.refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            getListData();
            refreshLayout.finishLoadMore(1000, true, false);
        });
        viewModel.teachers.observe(this, list -> {
            if (list == null) {
                return;
            }
            // Captured before appending so the adapter is told where the new rows start; e.g. 20
            // rows held and 10 arriving gives an insert of 10 items at position 20.
            int position = teachers.size();
            if (pageNum > 1) {
                teachers.addAll(list);
                mAdapter.notifyItemRangeInserted(position, list.size());
            } else {
                // The list object from the view model becomes the held list, so later pages are
                // appended to it and row clicks read from it.
                teachers = list;
                mAdapter.setTeachers(teachers);
            }
            pageNum++;
        });
        mAdapter = new SearchTeacherAdapter(getActivity());
        dataBinding.rvTeachers.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        dataBinding.rvTeachers.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, DisplayUtil.dpTpPx(getActivity(), 1), getResources().getColor(R.color.divide)));
        dataBinding.rvTeachers.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(getActivity(), TeacherDateilsActivity.class);
            // The tapped row's bean is passed as the serializable "teacher" extra that
            // TeacherDateilsActivity reads.
            intent.putExtra("teacher", teachers.get(position));
            getActivity().startActivity(intent);
        });
        getListData();
    }

    private class SortTabListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Any sort change starts over at page 1 so the new order replaces the old rows.
            pageNum = 1;
            switch (tab.getPosition()) {
                case 0:
                    orderStr = "";
                    break;
                case 1:
                    // Example: with isKC true, selecting this tab flips it to false and requests
                    // "courseNum-desc"; coming back to it after another tab flips it again and
                    // requests "courseNum-asc". Reselecting the current tab does nothing because
                    // onTabReselected is empty.
                    isKC = !isKC;
                    orderStr = isKC ? "courseNum-asc" : "courseNum-desc";
                    break;
                case 2:
                    isPj = !isPj;
                    orderStr = isPj ? "score-asc" : "score-desc";
                    break;
            }
            getListData();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }

    private void getListData() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", "" + pageNum);
        // Shop mode sends only the page number and the shop uid, so the sort order is not applied
        // there.
        if (!TextUtils.isEmpty(shopUid)) {
            params.put("shopUid", shopUid);
            viewModel.getShopTeacherList(params);
        } else {
            params.put("orderStr", orderStr);
            viewModel.getTeacherList(params);
        }
    }
}
