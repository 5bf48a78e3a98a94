/*
 * Passes the top-up parameters to httpService.voucher and returns that call's Observable, whose
 * BaseResponse carries a string payload.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import com.dorrano.mingji.base.BaseHttpModel;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public class VoucherJqbModel extends BaseHttpModel {

    /**
     * 请求 充值信息
     */
    public Observable<BaseResponse<String>> voucher(Map<String, String> params) {
        return httpService.voucher(params);
    }
}
