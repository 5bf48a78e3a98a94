/*
 * Requests an SMS code for setting the payment password by sending mobile, token, type and code to
 * getSms as a form map. It then rewraps the loosely typed reply so the screen always gets a
 * BaseResponse<String>.
 */
package com.dorrano.mingji.ui.setting.paypwd;

import com.dorrano.mingji.base.BaseHttpModel;
import com.example.baselibary.http.BaseResponse;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 设置支付密码第一步：给账号手机号发短信验证码。
 */
public class SetPaymentPwdModel extends BaseHttpModel {

    /**
     * api/sms 的 data 不定型，这里转成字符串交给页面
     *
     * @param type 验证码用途，设置支付密码为 "pay"
     */
    public Observable<BaseResponse<String>> getSms(String mobile, String token, String type, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("token", token);
        map.put("type", type);
        map.put("code", code);
        // Code and message pass through unchanged. Non-null data becomes text with String.valueOf,
        // so the number 123 becomes "123"; null data stays null and never becomes the text "null".
        return httpService.getSms(map).map(response -> {
            BaseResponse<String> result = new BaseResponse<>();
            result.setCode(response.getCode());
            result.setMsg(response.getMsg());
            result.setData(response.getData() == null ? null : String.valueOf(response.getData()));
            return result;
        });
    }
}
