/*
 * Exposes three server calls as RxJava Observables of BaseResponse, each passed straight through
 * to httpService: a Float fetched by user id, a submission of a key-value map, and a check of a
 * pay password for a user id.
 */
package com.dorrano.mingji.ui.my.apply;

import com.dorrano.mingji.base.BaseHttpModel;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public class ApplyStateModel extends BaseHttpModel {

    public Observable<BaseResponse<Float>> getOzj(String uid) {
        return httpService.getOzj(uid);
    }


    public Observable<BaseResponse<String>> submitBzj(Map<String, Object> map) {
        return httpService.submitBzj(map);
    }

    public Observable<BaseResponse<Boolean>> verifyPayPwd(String uid, String payPwd) {
        return httpService.verifyPayPwd(uid, payPwd);
    }


}
