/*
 * Shows a paged, sortable list of teachers matching a search keyword and opens a teacher's details
 * on tap. Tab picks, pull-to-refresh and load-more all build a request through getListData, which
 * the view model sends. Replies come back through the view model's teachers event. The observer
 * uses pageNum to decide whether a reply replaces the list or extends it, then advances pageNum.
 * So pageNum names the page being requested and also tells the observer, when a reply arrives,
 * whether it is a first page.
 */
package com.dorrano.mingji.ui.search;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.databinding.FragmentSearchTeacterBinding;
import com.dorrano.mingji.ui.adapter.SearchTeacherAdapter;
import com.dorrano.mingji.ui.custom.RecycleViewDivider;
import com.dorrano.mingji.ui.teacher.TeacherDateilsActivity;
import com.example.baselibary.base.BaseFragment;
import com.example.baselibary.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchTeacterFragment extends BaseFragment<SearchTeacterViewModel, FragmentSearchTeacterBinding> {
    /**
     * The click handler indexes this list by adapter position. A first page replaces it, and later
     * pages are appended to it.
     */
    private List<UserInfoBean> teachers = new ArrayList<>();
    private SearchTeacherAdapter mAdapter;
    //页码，从1开始,分页查询第几页
    private int pageNum = 1;
    //排序方式：课程数courseNum 评价score 倒序desc 正序asc
    private String orderStr = "";
    private String keywords = "";
    private Intent mIntent;
    /**
     * Each pick of a sort tab flips its flag before the order is chosen. With isKC starting true,
     * the first pick of tab 1 asks for "courseNum-desc". With isPj starting false, the first pick
     * of tab 2 asks for "score-asc".
     */
    private boolean isKC = true;
    private boolean isPj = false;

    public static SearchTeacterFragment newInstance(String keywords) {
        SearchTeacterFragment fragment = new SearchTeacterFragment();
        Bundle args = new Bundle();
        args.putString("keywords", keywords);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SearchTeacterViewModel initViewModel() {
        return ViewModelProviders.of(this).get(SearchTeacterViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null)
            keywords = getArguments().getString("keywords", "");
        // Every tab sets pageNum back to 1 so the reply replaces the list. Tab 0 clears the order
        // but leaves isKC and isPj as they are.
        dataBinding.tbTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        pageNum = 1;
                        orderStr = "";
                        getListData(orderStr, keywords);
                        break;
                    case 1:
                        pageNum = 1;
                        isKC = !isKC;
                        if (isKC) {
                            orderStr = "courseNum-asc";
                        } else {
                            orderStr = "courseNum-desc";
                        }
                        getListData(orderStr, keywords);
                        break;
                    case 2:
                        pageNum = 1;
                        isPj = !isPj;
                        if (isPj) {
                            orderStr = "score-asc";
                        } else {
                            orderStr = "score-desc";
                        }
                        getListData(orderStr, keywords);
                        break;
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The indicator closes after a fixed 1000 ms, not when data arrives.
        dataBinding.refreshLayout.setOnRefreshListener((refreshLayout) -> {
            pageNum = 1;
            getListData(orderStr, keywords);
            refreshLayout.finishRefresh(1000);
        });
        // This sends pageNum as the observer last advanced it. For example, once page 1 has
        // arrived pageNum is 2, so this asks for page 2.
        dataBinding.refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            getListData(orderStr, keywords);
            refreshLayout.finishLoadMore(1000, true, false);
        });
        // pageNum still holds the requested page when this runs. Page 1 replaces the list. A later
        // page is appended and only the new range is announced: 10 rows plus 10 new ones inserts
        // positions 10 to 19. A failed request never reaches here, so the next load-more asks for
        // the same page again.
        viewModel.teachers.observe(this, list -> {
            int position = teachers.size();
            if (pageNum > 1) {
                teachers.addAll(list);
                mAdapter.notifyItemRangeInserted(position, list.size());
            } else {
                teachers = list;
                mAdapter.setTeachers(teachers);
            }
            pageNum++;
        });
        initTeacherList();
        getListData(orderStr, keywords);

    }

    private void initTeacherList() {
        mAdapter = new SearchTeacherAdapter(getActivity());
        dataBinding.rvTeachers.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        dataBinding.rvTeachers.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, DisplayUtil.dpTpPx(getActivity(), 1), getResources().getColor(R.color.divide)));
        dataBinding.rvTeachers.setAdapter(mAdapter);

        // The chosen UserInfoBean is taken from this fragment's teachers list and sent as the
        // "teacher" extra.
        mAdapter.setOnItemClickListener(position -> {
            mIntent = new Intent(getActivity(), TeacherDateilsActivity.class);
            mIntent.putExtra("teacher", teachers.get(position));
            getActivity().startActivity(mIntent);
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_search_teacter;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    /**
     * pageNum is sent as a decimal string and orderStr is always put, even when empty. For
     * example, page 2 by score with no keyword gives pageNum=2 and orderStr=score-desc.
     */
    private void getListData(String orderStr,String keywords) {
        Map<String, String> teacherListPages = new HashMap<>();
        teacherListPages.put("pageNum", "" + pageNum);
        teacherListPages.put("orderStr", orderStr);
        if (!TextUtils.isEmpty(keywords)){
            teacherListPages.put("keywords",keywords);
        }
        viewModel.getTeacherList(teacherListPages);
    }
}
