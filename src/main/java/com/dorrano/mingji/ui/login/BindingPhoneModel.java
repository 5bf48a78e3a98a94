/*
 * Network layer for phone binding: it builds the SMS request parameters and forwards the binding
 * map to httpService, returning the Observables for the view model to schedule and subscribe.
 */
package com.dorrano.mingji.ui.login;

import com.dorrano.mingji.base.BaseHttpModel;
import com.dorrano.mingji.bean.UserInfoBean;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class BindingPhoneModel extends BaseHttpModel {

    public Observable<BaseResponse<Object>> getSms(String mobile) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        // Only mobile comes from the caller; code, type and token are fixed values sent with every
        // SMS request from this screen.
        map.put("code", "1");
        map.put("type", "bind");
        map.put("token","1");
        return httpService.getSms(map);
    }

    public Observable<BaseResponse<UserInfoBean>> bindingPhone(Map<String, String> map) {
        return httpService.bindingPhone(map);
    }

}
