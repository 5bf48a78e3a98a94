/*
 * Forwards the QR request map to the inherited httpService and returns its observable
 * unsubscribed, leaving subscription to the caller.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import com.dorrano.mingji.base.BaseHttpModel;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public class PaymentCodeModel extends BaseHttpModel {
    public Observable<BaseResponse<String>> getQR(Map<String, String> map) {
        return httpService.getQR(map);
    }
}
