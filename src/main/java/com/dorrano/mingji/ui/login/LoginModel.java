/*
 * Builds login requests as field maps for the HTTP service: password login, SMS-code login,
 * third-party login and binding, and the image-code and SMS-code fetches. Each method returns the
 * service's observable without subscribing, so callers choose threads and handle the response.
 */
package com.dorrano.mingji.ui.login;

import com.dorrano.mingji.base.BaseHttpModel;
import com.dorrano.mingji.bean.ImageCodeBean;
import com.dorrano.mingji.bean.ThirdWebUser;
import com.dorrano.mingji.bean.UserInfoBean;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录：账号密码、短信验证码、第三方登录及绑定
 */
public class LoginModel extends BaseHttpModel {

    public Observable<BaseResponse<UserInfoBean>> login(String mobile, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        return httpService.login(map);
    }

    public Observable<BaseResponse<UserInfoBean>> smsLogin(String mobile, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        return httpService.smsLogin(map);
    }

    /**
     * The third-party map is passed through unchanged, with whatever keys the caller put in, and
     * the response type is ThirdWebUser rather than UserInfoBean.
     */
    public Observable<BaseResponse<ThirdWebUser>> thirdLogin(Map<String, String> params) {
        return httpService.thirdLogin(params);
    }

    public Observable<BaseResponse<UserInfoBean>> bindingThird(Map<String, String> params) {
        return httpService.bindingThird(params);
    }

    //图形验证码
    public Observable<BaseResponse<ImageCodeBean>> getImageCode() {
        return httpService.getImageCode();
    }

    //短信验证码，validate 为图形验证码，type 为用途（login/reg/for）
    public Observable<BaseResponse<Object>> getSms(String mobile, String token, String validate, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("token", token);
        // The image-code answer goes under "code", the same key smsLogin uses for the SMS code.
        map.put("code", validate);
        map.put("type", type);
        return httpService.getSms(map);
    }
}
