/*
 * Shows a paged list of evaluations, requested through CourseEvaluateViewModel with the ids given
 * to the constructor and the current page number. The observer on the view model's event replaces
 * the kept list for page 1 or appends later pages to it, then advances pageNum so the next request
 * asks for the following page. It works either inside a CustomViewPager, where it registers its
 * view and pull actions are off, or on its own, where refresh goes back to page 1 and load-more
 * fetches the next page.
 */
package com.dorrano.mingji.ui.goods;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.EvaluateBean;
import com.dorrano.mingji.databinding.PagerCourseEvalateBinding;
import com.dorrano.mingji.ui.adapter.CourseEvaluateAdapter;
import com.dorrano.mingji.ui.custom.CustomViewPager;
import com.dorrano.mingji.ui.custom.RecycleViewDivider;
import com.example.baselibary.base.BaseFragment;
import com.example.baselibary.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The system recreates a fragment through the no-argument constructor, which leaves vp null, the
 * ids empty and refresh off.
 */
@SuppressLint("ValidFragment")
public class CourseEvaluatePager extends BaseFragment<CourseEvaluateViewModel, PagerCourseEvalateBinding> {
    private CourseEvaluateAdapter adapter;
    private boolean isRefreshLayout = false;
    private String pid = "", teacherUid = "", shopUid = "";
    /**
     * The next page to request, starting at 1; refresh resets it and the observer advances it
     * after each delivered page.
     */
    private int pageNum = 1;
    private List<EvaluateBean> evaluates = new ArrayList<>();
    private String layoutType = "1";

    private CustomViewPager vp;

    public CourseEvaluatePager() {
        this(null, "", "1");
    }

    public CourseEvaluatePager(CustomViewPager vp, String pid, String layoutType) {
        this.vp = vp;
        this.pid = pid;
        this.layoutType = layoutType;
    }

    public CourseEvaluatePager(boolean isRefreshLayout, String pid, String teacherUid, String shopUid) {
        this.isRefreshLayout = isRefreshLayout;
        this.pid = pid;
        this.teacherUid = teacherUid;
        this.shopUid = shopUid;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.pager_course_evalate;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public CourseEvaluateViewModel initViewModel() {
        return ViewModelProviders.of(this).get(CourseEvaluateViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // A layoutType of "2" registers this view at pager position 1; any other value, including
        // the default "1", uses position 2.
        if (vp != null) vp.setObjectForPosition(getView(), "2".equals(layoutType) ? 1 : 2);
        setRefreshLayout();

        initEvaluateList();
        getDatas();
        viewModel.evaluates.observe(this, evaluateBeans -> {
            // The adapter first gets the new page alone, and either branch below then gives it the
            // full list.
            adapter.setEvaluates(evaluateBeans);
            // The old size is taken before appending, so the inserted range starts there: with 10
            // shown and 10 received, items 10 to 19 are reported as inserted.
            int currentPos = evaluates.size();
            if (pageNum > 1) {
                evaluates.addAll(evaluateBeans);
                adapter.setEvaluates(evaluates);
                adapter.notifyItemRangeInserted(currentPos, evaluateBeans.size());
            } else {
                // Page 1 replaces the kept list with the received list object itself, and later
                // pages are appended to that object.
                evaluates = evaluateBeans;
                adapter.setEvaluates(evaluates);
            }
            pageNum++;
        });
    }

    private void getDatas() {
        Map<String, String> map = new HashMap<>();
        // Only non-empty ids are sent, with the page number.
        if (!TextUtils.isEmpty(pid)) map.put("pid", pid);
        if (!TextUtils.isEmpty(teacherUid)) map.put("teacherUid", teacherUid);
        if (!TextUtils.isEmpty(shopUid)) map.put("shopUid", shopUid);
        // The page number is sent as a string.
        map.put("pageNum", pageNum + "");
        viewModel.getEvaluates(map);
    }

    private void initEvaluateList() {
        adapter = new CourseEvaluateAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        dataBinding.recycle.addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.HORIZONTAL, DisplayUtil.dpTpPx(getActivity(), 1f),
                getResources().getColor(R.color.gray_F8F8F8)));
        dataBinding.recycle.setLayoutManager(layoutManager);
        dataBinding.recycle.setHasFixedSize(true);
        dataBinding.recycle.setNestedScrollingEnabled(false);
        dataBinding.recycle.setAdapter(adapter);
    }

    private void setRefreshLayout() {
        if (isRefreshLayout) {
            dataBinding.refreshLayout.setEnableLoadMore(true);
            dataBinding.refreshLayout.setEnableRefresh(true);
            //刷新
            dataBinding.refreshLayout.setOnRefreshListener(refreshlayout -> {
                pageNum = 1;
                getDatas();
                // The refresh indicator closes after a fixed 1000 ms, not when the response
                // arrives.
                refreshlayout.finishRefresh(1000);
            });
            //加载更多
            dataBinding.refreshLayout.setOnLoadMoreListener(refreshlayout -> {
                getDatas();
                // Load-more closes the same way after 1000 ms, reporting success with more data
                // still available.
                refreshlayout.finishLoadMore(1000, true, false);//传入false表示加载失败
            });
        } else {
            dataBinding.refreshLayout.setEnableLoadMore(false);
            dataBinding.refreshLayout.setEnableRefresh(false);
        }
    }

}
