/*
 * Fetches one page of collected teachers and publishes it to the fragment through the teachers
 * event. The request comes from CollectTeacherModel and passes through
 * RxUtils.schedulersTransformer. Its outcome is delivered through BaseConsumer: a success sets
 * teachers, and a failure shows the error message as a toast.
 */
package com.dorrano.mingji.ui.my.collect;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.CollectTeacherBean;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.ToastUtil;

import java.util.List;
import java.util.Map;

public class CollectTeacherViewModel extends BaseViewModel<CollectTeacherModel> {

    /**
     * Observed by CollectTeacherFragment; each value is one page, and the fragment decides whether
     * to replace or append it.
     */
    public SingleLiveEvent<List<CollectTeacherBean>> teachers = new SingleLiveEvent<>();

    public CollectTeacherViewModel(@NonNull Application application) {
        super(application, new CollectTeacherModel());
    }

    public void getTeacherCollects(Map<String, String> params) {

        model.getTeacherCollects(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<CollectTeacherBean>>() {
                    @Override
                    public void onSuccess(List<CollectTeacherBean> t) {
                        teachers.setValue(t);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // Base handling runs first; the null check avoids calling getErrMsg on a
                        // missing exception.
                        super._onError(e);
                        if (e != null) ToastUtil.showToast(e.getErrMsg());
                    }
                });
    }

}
