/*
 * Lists the current user's work items for one status or for gift items, and routes taps by status.
 * The constructor fixes status and gift. onCreateView turns them into query parameters, requests
 * every matching row in one page and replaces studyBeans in place. Tabs with status 1 or 4 open
 * HomeWorkDetailActivity; every other status opens TeacherHomeWorkDetailActivity2 in the mode set
 * by true and false.
 */
package com.dorrano.mingji.ui.study.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrano.mingji.R;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.study.StudyCourseware2Entity;
import com.dorrano.mingji.ui.study.adapter.StudyList2Adapter;
import com.dorrano.mingji.ui.study.student.HomeWorkDetailActivity;
import com.dorrano.mingji.ui.study.teacher.TeacherHomeWorkDetailActivity2;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("ValidFragment")
public class Homework2Fragment extends Fragment {

    private RecyclerView rvStudy;
    private StudyList2Adapter studyListAdapter;

    private List<StudyCourseware2Entity> studyBeans = new ArrayList<>();
    /**
     * FragmentHomeworkB1 passes 1, 4, 5 or -1 here; only 1 and 4 lead to HomeWorkDetailActivity.
     */
    private int status;
    /**
     * When true, status is left out of the query and the value is also forwarded to
     * HomeWorkDetailActivity.
     */
    private boolean gift;

    @SuppressLint("ValidFragment")
    public Homework2Fragment(int status, boolean gift) {
        this.status = status;
        this.gift = gift;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_homework2, container, false);
        rvStudy = inflate.findViewById(R.id.rv_study);
        // For status 4, a tap calls HomeWorkDetailActivity.start(4, "待订正", workId, id, gift). For
        // status 5 or -1, it calls TeacherHomeWorkDetailActivity2.start(true, false, id, workId,
        // uid) instead.
        studyListAdapter = new StudyList2Adapter(getContext(), studyBeans, position -> {
            StudyCourseware2Entity entity = studyBeans.get(position);
            // 1: 未解答, 4: 待订正
            if (status == 1 || status == 4) {
                HomeWorkDetailActivity.start(status, getTitle(status), entity.getWorkId(), entity.getId(), gift);
            } else {
                TeacherHomeWorkDetailActivity2.start(true,false,entity.getId(),entity.getWorkId(),entity.getUid());
            }
        });
        rvStudy.setAdapter(studyListAdapter);

        // For (5, false) the map holds status=5, gift=false, uid, pageSize, orderStr and pageNum.
        // For (-1, true) it holds the same keys without status.
        Map<String, Object> map = new HashMap<>();
        if (!gift) {
            map.put("status", status);
        }
        map.put("gift", gift);
        map.put("uid", DataUtils.getUserId());
        // Integer.MAX_VALUE on page 1 fetches every matching row in one response.
        map.put("pageSize", Integer.MAX_VALUE);
        map.put("orderStr", "id-desc");
        map.put("pageNum", 1);

        HttpUtils.getInstance().retrofitClient
                .create(HttpService.class)
                .userWork(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<StudyCourseware2Entity>>() {
                    @Override
                    public void onSuccess(List<StudyCourseware2Entity> result) {
                        // Results replace the earlier rows, so a repeated call does not add
                        // duplicates.
                        if (result != null) {
                            studyBeans.clear();
                            studyBeans.addAll(result);
                        }
                        // Called even when the result is null, in which case the earlier rows
                        // stay.
                        studyListAdapter.notifyDataSetChanged();
                    }
                });
        return inflate;
    }

    /**
     * Maps 1, 4 and 5 to the same tab names FragmentHomeworkB1 uses; any other value, including
     * -1, gives "点评奖励". The click handler only calls it for 1 and 4.
     */
    private String getTitle(int status) {
        String title = "点评奖励";
        switch (status) {
            case 1:
                title = "未解答";
                break;
            case 4:
                title = "待订正";
                break;
            case 5:
                title = "已完成";
                break;
        }
        return title;
    }
}
