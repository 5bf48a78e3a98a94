/*
 * Builds the multipart requests for photo and video uploads and passes the application map through
 * to the HTTP service. Both uploads go to the same uploadHeaderIcon call and differ only in the
 * "option" form value and the file's media type. Each method returns the service's Observable
 * unsubscribed, leaving threading and subscription to the view model.
 */
package com.dorrano.mingji.ui.my.apply;

import com.dorrano.mingji.base.BaseHttpModel;
import com.dorrano.mingji.bean.ApplyPovertyStudentResult;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApplyXab2Model extends BaseHttpModel {

    public Observable<BaseResponse<String>> uploadPhoto(String filePath) {
        File file = new File(filePath);//filePath 图片地址
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The body is built only so that its parts list can be taken out, because the service
        // method accepts a List of parts rather than a body.
        List<MultipartBody.Part> part = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("option", "headLogo")
                .addFormDataPart("file", file.getName(), requestBody)
                .build()
                .parts();
        List<MultipartBody.Part> parts = part;
        return httpService.uploadHeaderIcon(parts);
    }

    public Observable<BaseResponse<String>> uploadVideo(String filePath) {
        File file = new File(filePath);//filePath 视频地址
        // The video part is always labelled video/mp4, whatever the file's real format.
        RequestBody requestBody = RequestBody.create(MediaType.parse("video/mp4"), file);
        List<MultipartBody.Part> part = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("option", "video")
                .addFormDataPart("file", file.getName(), requestBody)
                .build()
                .parts();
        List<MultipartBody.Part> parts = part;
        return httpService.uploadHeaderIcon(parts);
    }




    public Observable<BaseResponse<ApplyPovertyStudentResult>> applyPovertyStudent(Map<String, String> map) {
        return httpService.applyPovertyStudent(map);
    }

}
