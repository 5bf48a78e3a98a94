/*
 * Wraps VideoCourseModel: videoCourse subscribes to the model's request on the RxUtils schedulers
 * and posts the StudyVideo result once on studyVideo for an observing screen. Only success is
 * handled here, so errors fall to BaseConsumer's default handling and nothing is emitted.
 */
package com.dorrano.mingji.ui.course.video;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.StudyVideo;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;

import java.util.Map;

public class VideoCourseViewModel extends BaseViewModel<VideoCourseModel> {

    /**
     * One-shot event, so an observer receives each result once.
     */
    public SingleLiveEvent<StudyVideo> studyVideo = new SingleLiveEvent<>();

    public VideoCourseViewModel(@NonNull Application application) {
        super(application, new VideoCourseModel());
    }

    public void videoCourse(Map<String, String> parms) {
        model.videoCourse(parms).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<StudyVideo>() {
                    @Override
                    public void onSuccess(StudyVideo o) {
                        studyVideo.setValue(o);
                    }
                });
    }
}
