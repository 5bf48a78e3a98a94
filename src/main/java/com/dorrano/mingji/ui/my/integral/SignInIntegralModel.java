/*
 * Wraps the two check-in calls on the inherited httpService: submitSgined checks in a user id, and
 * getSginedList fetches signed dates for a query map. Both return Observables that the caller must
 * subscribe to.
 */
package com.dorrano.mingji.ui.my.integral;

import com.dorrano.mingji.base.BaseHttpModel;
import com.dorrano.mingji.bean.SginBean;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class SignInIntegralModel extends BaseHttpModel {

    public Observable<BaseResponse<SginBean>> submitSgined(String uid) {
        return httpService.sgined(uid);
    }

    public Observable<BaseResponse<List<SginBean>>> getSginedList(Map<String, String> map) {
        return httpService.getSginedList(map);
    }

}
