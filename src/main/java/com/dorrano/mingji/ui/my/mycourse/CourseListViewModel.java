/*
 * Loads the user's course list from HttpService and publishes it through the course event for
 * CourseListFragment to observe. Each list fragment obtains its own instance through
 * ViewModelProviders.of(this), so pages do not share results.
 */
package com.dorrano.mingji.ui.my.mycourse;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.http.HttpService;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.ToastUtil;

import java.util.List;
import java.util.Map;

public class CourseListViewModel extends BaseViewModel {
    public CourseListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Receives a new list on each successful load, and the observer in CourseListFragment replaces
     * its products with it.
     */
    public SingleLiveEvent<List<MProduct>> course = new SingleLiveEvent<>();

    public void getMyCourse(Map<String ,Object> map) {
        // The user id is sent as its own argument and, from CourseListFragment's caller, also
        // inside the map under uid.
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .getMyCourse(DataUtils.getUserId(), map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<MProduct>>() {
                    @Override
                    public void onSuccess(List<MProduct> listBeans) {
                        course.setValue(listBeans);
                    }

                    // After the base error handling runs, the server's message is shown as a
                    // toast; a null exception shows nothing extra.
                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        if (e != null) {
                            ToastUtil.showToast(e.getErrMsg());
                        }
                    }
                });
    }
}
