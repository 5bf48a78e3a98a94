/*
 * Holds the network calls behind the teacher details page and publishes their results through two
 * SingleLiveEvent fields that the activity observes. getTeacherDetails feeds teacherDetails and
 * isCollectTeacher feeds isCollect. collectTeacher chains into isCollectTeacher with the same
 * parameter map, so the collect state is fetched again after each change. Errors are left to
 * BaseConsumer's handling, except in collectTeacher, which also shows the server message.
 */
package com.dorrano.mingji.ui.teacher;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.ApplyResultBean;
import com.dorrano.mingji.bean.CollectTeacherBean;
import com.dorrano.mingji.http.HttpService;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.ToastUtil;

import java.util.Map;

/**
 * 老师介绍：老师入驻时提交的资料（简介、证书、荣誉），以及是否收藏该老师
 */
public class TeacherIntroduceViewModel extends BaseViewModel {

    public SingleLiveEvent<ApplyResultBean> teacherDetails = new SingleLiveEvent<>();
    //是否已收藏
    public SingleLiveEvent<Boolean> isCollect = new SingleLiveEvent<>();

    public TeacherIntroduceViewModel(@NonNull Application application) {
        super(application);
    }

    public void getTeacherDetails(String uid) {
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .getTeacherDetails(uid)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<ApplyResultBean>() {
                    @Override
                    public void onSuccess(ApplyResultBean bean) {
                        teacherDetails.setValue(bean);
                    }
                });
    }

    public void isCollectTeacher(Map<String, String> map) {
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .isCollectTeacher(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Boolean>() {
                    @Override
                    public void onSuccess(Boolean collected) {
                        // A null body is published as false, so observers always receive a
                        // non-null Boolean.
                        isCollect.setValue(collected != null && collected);
                    }
                });
    }

    //收藏/取消收藏，完成后重新查询收藏状态
    public void collectTeacher(Map<String, String> map) {
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .collectTeacher(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<CollectTeacherBean>() {
                    @Override
                    public void onSuccess(CollectTeacherBean bean) {
                        // The same uid/teacherUid map is reused for the state query, and the
                        // activity updates its button only from that result.
                        isCollectTeacher(map);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        // The server error text is shown on top of the base handling; a null
                        // exception skips the toast.
                        if (e != null) ToastUtil.showToast(e.getErrMsg());
                    }
                });
    }
}
