/*
 * Forwards the course request map to the httpService inherited from BaseHttpModel and returns the
 * response Observable unsubscribed, leaving scheduling and subscription to VideoCourseViewModel.
 */
package com.dorrano.mingji.ui.course.video;

import com.dorrano.mingji.base.BaseHttpModel;
import com.dorrano.mingji.bean.StudyVideo;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public class VideoCourseModel extends BaseHttpModel {

    public Observable<BaseResponse<StudyVideo>> videoCourse(Map<String, String> parms) {
        return httpService.videoCourse(parms);
    }
}
