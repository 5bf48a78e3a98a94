/*
 * Network calls for the join form. uploadPhoto wraps a local image file as multipart parts with a
 * fixed "option" field and sends them to the upload endpoint. applyJoin forwards the field map
 * unchanged.
 */
package com.dorrano.mingji.ui.my.apply;

import com.dorrano.mingji.base.BaseHttpModel;
import com.dorrano.mingji.bean.ApplyJoinResult;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApplyJoinModel extends BaseHttpModel {

    /**
     * 上传图片
     */
    public Observable<BaseResponse<String>> uploadPhoto(String path) {
        File file = new File(path);
        // The whole file becomes the request body; OkHttp reads it when the request is written,
        // not here.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // A full multipart body is built only to take its list of parts, because the upload call
        // accepts parts rather than a body.
        List<MultipartBody.Part> parts = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("option", "headLogo")
                .addFormDataPart("file", file.getName(), requestFile)
                .build()
                .parts();
        return httpService.uploadHeaderIcon(parts);
    }

    /**
     * 加盟申请
     */
    public Observable<BaseResponse<ApplyJoinResult>> applyJoin(Map<String,String> datas){
        // The map is sent exactly as the activity built it, empty photo URLs included.
        return httpService.applyJoin(datas);
    }
}
