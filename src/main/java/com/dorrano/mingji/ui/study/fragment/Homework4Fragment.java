/*
 * Shows a list holding one default-constructed CoursewareEntity through StudyListAdapter over the
 * fragment_homework2 layout. It makes no network call, and its click handler is empty, so taps
 * have no effect.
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
import com.dorrano.mingji.ui.study.CoursewareEntity;
import com.dorrano.mingji.ui.study.StudyListAdapter;

import java.util.ArrayList;
import java.util.List;

public class Homework4Fragment extends Fragment {


    private RecyclerView rvStudy;
    private StudyListAdapter studyListAdapter;
    private List<CoursewareEntity> studyBeans = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_homework2, container, false);
        rvStudy = inflate.findViewById(R.id.rv_study);
        // Cleared before adding, so each run of onCreateView on the same instance leaves exactly
        // one row rather than adding another.
        studyBeans.clear();
        studyBeans.add(new CoursewareEntity());
        studyListAdapter = new StudyListAdapter(getContext(), studyBeans, position -> {

        });
        rvStudy.setAdapter(studyListAdapter);

        return inflate;
    }


}
