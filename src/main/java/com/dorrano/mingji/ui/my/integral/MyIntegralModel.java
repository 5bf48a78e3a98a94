/*
 * Thin pass-through to the shared HTTP service. Each method returns its Observable without
 * subscribing, so threading and subscription are left to the caller.
 */
package com.dorrano.mingji.ui.my.integral;

import com.dorrano.mingji.base.BaseHttpModel;
import com.dorrano.mingji.bean.JqbXbBean;
import com.example.baselibary.http.BaseResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 积分：按月分组的积分流水、当前积分。
 */
public class MyIntegralModel extends BaseHttpModel {

    public Observable<BaseResponse<List<JqbXbBean>>> getIntegralRecordForPage(Map<String, String> map) {
        // The caller supplies the paging and filter keys in map.
        return httpService.getIntegralRecordForPage(map);
    }

    public Observable<BaseResponse<Integer>> getCurrIntegral(String uid) {
        return httpService.getCurrIntegral(uid);
    }
}
