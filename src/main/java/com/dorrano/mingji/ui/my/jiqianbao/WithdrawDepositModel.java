/*
 * Passes the withdraw and Alipay-binding requests from the view model straight to the shared
 * httpService and returns its observables unchanged.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import com.dorrano.mingji.base.BaseHttpModel;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public class WithdrawDepositModel extends BaseHttpModel {

    public Observable<BaseResponse<String>> withdraw(Map<String, String> params) {
        return httpService.withdraw(params);

    }

    public Observable<BaseResponse<Boolean>> isBindingAlipay(String userId) {
        return httpService.isBindingAlipay(userId);
    }
}
