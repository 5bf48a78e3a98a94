/*
 * Fetches one page of teachers for the given query map and publishes the list through the teachers
 * event that the search fragment observes.
 */
package com.dorrano.mingji.ui.search;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.http.HttpService;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;

import java.util.List;
import java.util.Map;

public class SearchTeacterViewModel extends BaseViewModel {

    /**
     * It is set only on success. Because there is no error override, a failed request publishes
     * nothing here.
     */
    public SingleLiveEvent<List<UserInfoBean>> teachers = new SingleLiveEvent<>();
    public SearchTeacterViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * The map is passed to the service unchanged, so the caller owns the paging, order and keyword
     * keys.
     */
    public void getTeacherList(Map<String, String> map){
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .getTeacherList(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<UserInfoBean>>() {

                    @Override
                    public void onSuccess(List<UserInfoBean> userInfoBeans) {
                        teachers.setValue(userInfoBeans);
                    }
                });
    }
}
