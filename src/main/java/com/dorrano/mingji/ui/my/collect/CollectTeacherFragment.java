/*
 * Shows the collected teachers for the user id from DataUtils as a paged vertical list with
 * pull-to-refresh and load-more. Each page request goes from getListData to
 * CollectTeacherViewModel and comes back through its teachers event. The observer then either
 * replaces the list (first page) or appends to it (later pages), and advances pageNum. pageNum is
 * the state shared by the refresh listeners, the request builder and the observer. A tap on a row
 * opens TeacherDateilsActivity with that teacher.
 */
package com.dorrano.mingji.ui.my.collect;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.CollectTeacherBean;
import com.dorrano.mingji.databinding.FragmentCollectTeacherBinding;
import com.dorrano.mingji.ui.adapter.CollectTeacherAdapter;
import com.dorrano.mingji.ui.custom.RecycleViewDivider;
import com.dorrano.mingji.ui.teacher.TeacherDateilsActivity;
import com.example.baselibary.base.BaseFragment;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectTeacherFragment extends BaseFragment<CollectTeacherViewModel, FragmentCollectTeacherBinding> {

    private List<CollectTeacherBean> teachers = new ArrayList<>();
    private CollectTeacherAdapter mAdapter;
    /**
     * Next page to request, starting at 1; refresh resets it to 1 and it is incremented only in
     * the observer, when a page arrives.
     */
    private int pageNum = 1;

    public static CollectTeacherFragment newInstance() {

        Bundle args = new Bundle();

        CollectTeacherFragment fragment = new CollectTeacherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_collect_teacher;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public CollectTeacherViewModel initViewModel() {
        return ViewModelProviders.of(this).get(CollectTeacherViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        // The refresh and load-more indicators close on a fixed 1000 ms delay, not when the
        // response arrives. Refresh first resets pageNum so that the observer replaces the list
        // instead of appending.
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            getListData();
            refreshLayout.finishRefresh(1000);
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getListData();
            refreshLayout.finishLoadMore(1000, true, false);
        });

        // Example: a first response of 10 rows with pageNum 1 replaces the list and pageNum
        // becomes 2. The next response of 10 rows is appended, calls notifyItemRangeInserted(10,
        // 10), and pageNum becomes 3. start is read before addAll so that it holds the old size.
        viewModel.teachers.observe(this, teachers -> {
            int start = this.teachers.size();
            if (pageNum > 1) {
                this.teachers.addAll(teachers);
                mAdapter.notifyItemRangeInserted(start, teachers.size());
            } else {
                // On the first page the field takes the delivered list object itself, so later
                // pages are added to that same list.
                this.teachers = teachers;
                mAdapter.setTeachers(this.teachers);
            }
            pageNum++;
        });

        // The adapter must exist before the first request, because the observer above calls
        // mAdapter when a page arrives.
        initTeacherList();
        getListData();
    }

    private void initTeacherList() {
        mAdapter = new CollectTeacherAdapter(getActivity());
        dataBinding.rvTeachers.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Draws a 1 dp divider in the divide colour between rows.
        dataBinding.rvTeachers.addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.HORIZONTAL, DisplayUtil.dpTpPx(getActivity(), 1), getResources().getColor(R.color.divide)));
        dataBinding.rvTeachers.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(t -> {
            Intent intent = new Intent(getActivity(), TeacherDateilsActivity.class);
            intent.putExtra("teacher", t);
            getActivity().startActivity(intent);
        });
    }

    /**
     * Sends pageNum as a string together with the user id; the page number is advanced only in the
     * observer, never here.
     */
    private void getListData() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", pageNum + "");
        params.put("uid", DataUtils.getUserId());
        viewModel.getTeacherCollects(params);
    }

}
