/*
 * Fetches one teacher's live classes for one date through ZBListModel and publishes the list on
 * the lives event, which ZBListActivity observes. A failure publishes nothing: the base consumer's
 * error handling runs first, then the error message is shown as a toast.
 */
package com.dorrano.mingji.ui.zb;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.ui.study.entity.TeacherLiveListEntity;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.ToastUtil;

import java.util.List;

/**
 * 直播列表：按日期取老师的直播课
 */
public class ZBListViewModel extends BaseViewModel<ZBListModel> {

    public ZBListViewModel(@NonNull Application application) {
        super(application, new ZBListModel());
    }

    /**
     * Carries each response exactly as received, null included. The observer decides how to show
     * an empty day.
     */
    public SingleLiveEvent<List<TeacherLiveListEntity>> lives = new SingleLiveEvent<>();

    /**
     * Every call sends a new request. Responses are not matched to the date that asked for them,
     * so whichever arrives last sets the list.
     */
    public void getLives(String teacherUid, String date) {
        model.teacherLives(teacherUid, date).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<TeacherLiveListEntity>>() {
                    @Override
                    public void onSuccess(List<TeacherLiveListEntity> response) {
                        lives.setValue(response);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        if (e != null) ToastUtil.showToast(e.getErrMsg());
                    }
                });
    }
}
