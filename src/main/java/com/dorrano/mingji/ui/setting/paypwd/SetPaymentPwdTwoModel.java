/*
 * Sends the payment-password update for the given user id and form fields through the inherited
 * httpService. It returns that call's Observable without subscribing to it.
 */
package com.dorrano.mingji.ui.setting.paypwd;

import com.dorrano.mingji.base.BaseHttpModel;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public class SetPaymentPwdTwoModel extends BaseHttpModel {

    /**
     * 设置支付密码
     */
    public Observable<BaseResponse<String>> updatePayPwd(String uid, Map<String, String> map) {
        return httpService.updatePayPwd(uid,map);
    }
}
