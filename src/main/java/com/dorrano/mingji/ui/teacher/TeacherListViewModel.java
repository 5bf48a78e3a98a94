/*
 * Loads one page of teachers from either the general teacher list or a shop's teacher list and
 * publishes it as a List<UserInfoBean> on the single teachers event. This lets TeacherListFragment
 * observe one source whichever endpoint it used. The shop response wraps each teacher in a
 * StoreTeacherBean and is unwrapped here.
 */
package com.dorrano.mingji.ui.teacher;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.StoreTeacherBean;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.http.HttpService;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 老师列表：全部老师或某个店铺（机构）的老师
 */
public class TeacherListViewModel extends BaseViewModel {

    public SingleLiveEvent<List<UserInfoBean>> teachers = new SingleLiveEvent<>();

    public TeacherListViewModel(@NonNull Application application) {
        super(application);
    }

    public void getTeacherList(Map<String, String> map) {
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .getTeacherList(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<UserInfoBean>>() {
                    @Override
                    public void onSuccess(List<UserInfoBean> userInfoBeans) {
                        // The body is passed on as is, including null, which the fragment's
                        // observer ignores.
                        teachers.setValue(userInfoBeans);
                    }
                });
    }

    //店铺的老师
    public void getShopTeacherList(Map<String, String> map) {
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .getShopTeacherPageList(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<StoreTeacherBean>>() {
                    @Override
                    public void onSuccess(List<StoreTeacherBean> list) {
                        // Entries without a teacher are dropped and a null body becomes an empty
                        // list, so this path never publishes null; e.g. three entries with one
                        // teacher missing publish two.
                        List<UserInfoBean> result = new ArrayList<>();
                        if (list != null) {
                            for (StoreTeacherBean bean : list) {
                                if (bean.getTeacher() != null) {
                                    result.add(bean.getTeacher());
                                }
                            }
                        }
                        teachers.setValue(result);
                    }
                });
    }
}
