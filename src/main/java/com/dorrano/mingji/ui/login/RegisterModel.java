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
 * 注册
 */
public class RegisterModel extends BaseHttpModel {

    public Observable<BaseResponse<ImageCodeBean>> getImageCode() {
        return httpService.getImageCode();
    }

    /**
     * The validate argument is sent under the key "code", the same key register() uses for the SMS
     * code. mobile, token and type are passed through unchecked.
     */
    public Observable<BaseResponse<Object>> getSms(String mobile, String token, String validate, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("token", token);
        map.put("code", validate);
        map.put("type", type);
        return httpService.getSms(map);
    }

    /**
     * The password is sent exactly as given. Nothing is trimmed or checked here, so callers
     * validate before calling.
     */
    public Observable<BaseResponse<UserInfoBean>> register(String mobile, String password, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        map.put("code", code);
        return httpService.register(map);
    }

    /**
     * The params map is forwarded unchanged. The keys it must hold are set by the caller.
     */
    public Observable<BaseResponse<ThirdWebUser>> thirdLogin(Map<String, String> params) {
        return httpService.thirdLogin(params);
    }

    public Observable<BaseResponse<UserInfoBean>> bindingThird(Map<String, String> params) {
        return httpService.bindingThird(params);
    }
}
