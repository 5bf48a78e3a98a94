/*
 * Passes the user id and parameter map straight to the inherited httpService's Alipay binding call
 * and returns the Observable without subscribing.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import com.dorrano.mingji.base.BaseHttpModel;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public class BindingAlipayModel extends BaseHttpModel {

    public Observable<BaseResponse<String>> bindingAlipay(String userId, Map<String, Object> params) {
        return httpService.bindingAlipay(userId, params);
    }
}
