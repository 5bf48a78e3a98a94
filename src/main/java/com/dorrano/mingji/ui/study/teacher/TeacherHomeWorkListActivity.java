/*
 * Lists the homework the logged-in teacher has published and lets the teacher open or delete each
 * one. initData loads the whole list in one request, and works holds the entries behind the
 * adapter; each change to it is followed by a full redraw and an update of the empty hint. Opening
 * an entry shows only the assignment's questions, and deleting removes the entry once the server
 * confirms.
 */
package com.dorrano.mingji.ui.study.teacher;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.study.TeacherPublishWorkListAdapter;
import com.dorrano.mingji.ui.study.entity.HomeWorkEntity;
import com.example.baselibary.base.BaseNoModeActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 老师端：自己布置过的作业，点开看题目，可删除
 */
public class TeacherHomeWorkListActivity extends BaseNoModeActivity implements View.OnClickListener {

    private final List<HomeWorkEntity> works = new ArrayList<>();
    private TeacherPublishWorkListAdapter adapter;
    private TextView tvEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_homework_list;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText("我布置的作业");
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView rvWork = findViewById(R.id.rv_work);
        rvWork.setLayoutManager(new LinearLayoutManager(this));
        // Both callbacks look up the entry in works by the position the adapter reports.
        adapter = new TeacherPublishWorkListAdapter(this, works, new TeacherPublishWorkListAdapter.CallBack() {
            @Override
            public void click(int position) {
                HomeWorkEntity work = works.get(position);
                // Passing 0 as the student-homework id opens the detail in its question-list mode,
                // with edit off and the current user as uid.
                TeacherHomeWorkDetailActivity2.start(false, false, 0, work.getId(), DataUtils.getUserId());
            }

            @Override
            public void del(int position) {
                delete(works.get(position));
            }
        }, true);
        rvWork.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", DataUtils.getUserId());
        // Page 1 with a page size of Integer.MAX_VALUE asks for everything at once, ordered by the
        // descending-id order string.
        map.put("pageNum", 1);
        map.put("pageSize", Integer.MAX_VALUE);
        map.put("orderStr", "id-desc");
        http().teacherPublishWorks(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<HomeWorkEntity>>() {
                    @Override
                    public void onSuccess(List<HomeWorkEntity> data) {
                        // Cleared before adding so that a reload replaces the list; a null reply
                        // leaves it empty and shows the hint.
                        works.clear();
                        if (data != null) {
                            works.addAll(data);
                        }
                        adapter.notifyDataSetChanged();
                        tvEmpty.setVisibility(works.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    private void delete(HomeWorkEntity work) {
        http().delWork(work.getId())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Removed by object only after the server confirms, so a failed delete
                        // leaves the entry in place.
                        works.remove(work);
                        adapter.notifyDataSetChanged();
                        tvEmpty.setVisibility(works.isEmpty() ? View.VISIBLE : View.GONE);
                        ToastUtils.showShort("已删除");
                    }
                });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    private HttpService http() {
        return HttpUtils.getInstance().retrofitClient.create(HttpService.class);
    }
}
