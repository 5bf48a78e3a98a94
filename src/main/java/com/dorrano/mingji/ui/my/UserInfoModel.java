/*
 * Builds the network calls for the profile screen on the inherited httpService. uploadPhoto sends
 * one local image as multipart form parts, with an "option" field of "headLogo" whatever the image
 * is for. comfire forwards the edited fields and the user id to the modify request.
 */
package com.dorrano.mingji.ui.my;

import com.dorrano.mingji.base.BaseHttpModel;
import com.dorrano.mingji.bean.UserInfoBean;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoModel extends BaseHttpModel {
    public void loadHeader(String filePath) {
        Map<String, String> map = new HashMap<>();
        map.put("file", filePath);
    }

    public Observable<BaseResponse<String>> uploadPhoto(String filePath) {
        File file = new File(filePath);
        // OkHttp reads the file contents when the request body is written, not here.
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Only the parts are kept, because the upload service method takes a list of parts.
        List<MultipartBody.Part> parts = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("option", "headLogo")
                .addFormDataPart("file", file.getName(), fileBody)
                .build().parts();
        return httpService.uploadHeaderIcon(parts);
    }

    public Observable<BaseResponse<UserInfoBean>> comfire(Map<String, String> map, String userId) {
        return httpService.modifyInfo(map, userId);
    }
}
