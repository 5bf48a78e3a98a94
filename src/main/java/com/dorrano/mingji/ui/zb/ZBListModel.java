/*
 * Model for the teacher live list. teacherLives hands the teacher id and the date straight to the
 * inherited httpService and returns its Observable unchanged.
 */
package com.dorrano.mingji.ui.zb;

import com.dorrano.mingji.base.BaseHttpModel;
import com.dorrano.mingji.ui.study.entity.TeacherLiveListEntity;
import com.example.baselibary.http.BaseResponse;

import java.util.List;

import io.reactivex.Observable;

/**
 * 老师某天的直播课
 */
public class ZBListModel extends BaseHttpModel {

    public Observable<BaseResponse<List<TeacherLiveListEntity>>> teacherLives(String teacherUid, String date) {
        return httpService.teacherLives(teacherUid, date);
    }
}
