/*
 * Passes the collected-teacher query parameters to the shared httpService and returns the
 * resulting Observable unsubscribed; CollectTeacherViewModel subscribes to it and receives the
 * list inside the BaseResponse.
 */
package com.dorrano.mingji.ui.my.collect;

import com.dorrano.mingji.base.BaseHttpModel;
import com.dorrano.mingji.bean.CollectTeacherBean;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class CollectTeacherModel extends BaseHttpModel {

    public Observable<BaseResponse<List<CollectTeacherBean>>> getTeacherCollects(Map<String, String> params) {
        return httpService.getTeacherCollects(params);
    }

}
