/*
 * Lists the current user's courseware, newest first, and opens HomeworkDetailActivity2 with the
 * title "讲义" and the tapped item. onCreateView builds the adapter over studyBeans and then starts
 * one request; its result replaces studyBeans in place and notifies the adapter.
 */
package com.dorrano.mingji.ui.study.fragment;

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
import com.dorrano.mingji.ui.study.CoursewareEntity;
import com.dorrano.mingji.ui.study.StudyListAdapter;
import com.dorrano.mingji.ui.study.student.HomeworkDetailActivity2;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

public class Homework1Fragment extends Fragment {
    private RecyclerView rvStudy;
    private StudyListAdapter studyListAdapter;

    /**
     * Shared by reference with studyListAdapter, so it is only cleared and refilled, never
     * reassigned.
     */
    private List<CoursewareEntity> studyBeans = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_homework1, container, false);

        rvStudy = inflate.findViewById(R.id.rv_study);
        // The item is looked up in studyBeans at tap time, so the detail screen gets the row
        // currently shown at that position.
        studyListAdapter = new StudyListAdapter(getContext(), studyBeans, position ->
                HomeworkDetailActivity2.start("讲义", studyBeans.get(position))
        );
        rvStudy.setAdapter(studyListAdapter);
        // Sends the user id and the sort key "id-desc", so the newest courseware is listed first.
        HttpUtils.getInstance().retrofitClient
                .create(HttpService.class)
                .studentCourseware(DataUtils.getUserId(), "id-desc")
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<CoursewareEntity>>() {
                    @Override
                    public void onSuccess(List<CoursewareEntity> result) {
                        // Cleared before the null check, so a null result empties the list;
                        // FragmentHomeworkB3 keeps its old rows in that case.
                        studyBeans.clear();
                        if (result != null) {
                            studyBeans.addAll(result);
                        }
                        studyListAdapter.notifyDataSetChanged();
                    }
                });
        return inflate;
    }
}
