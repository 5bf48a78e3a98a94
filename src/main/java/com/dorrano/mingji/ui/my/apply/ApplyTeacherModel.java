/*
 * Builds the two teacher-application requests. uploadPhoto wraps a local image file in a multipart
 * form and returns the server's String response. applyTeacher sends the form map as it is and
 * returns an ApplyTeacherResult.
 */
package com.dorrano.mingji.ui.my.apply;

import com.dorrano.mingji.base.BaseHttpModel;
import com.dorrano.mingji.bean.ApplyTeacherResult;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApplyTeacherModel extends BaseHttpModel {

    public Observable<BaseResponse<String>> uploadPhoto(String filePath) {
        File file = new File(filePath);
        RequestBody fileRBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form carries a fixed option field set to "headLogo" and a file part named after the
        // file itself. Only the list of built parts is passed to uploadHeaderIcon.
        List<MultipartBody.Part> parts = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("option", "headLogo")
                .addFormDataPart("file", file.getName(), fileRBody)
                .build().parts();
        return httpService.uploadHeaderIcon(parts);
    }

    public Observable<BaseResponse<ApplyTeacherResult>> applyTeacher(Map<String, String> map) {
        return httpService.applyTeacher(map);
    }


}
