/*
 * Builds a multipart form with an option field and the image file, then returns
 * httpService.uploadHeaderIcon on its parts. The returned observable is not subscribed here; the
 * view model runs it.
 */
package com.dorrano.mingji.ui.telephone.circle;

import com.dorrano.mingji.base.BaseHttpModel;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SubmitCircleModel extends BaseHttpModel {

    public Observable<BaseResponse<String>> uploadPhoto(String filePath) {
        File file = new File(filePath);
        // OkHttp reads the file from the path when the body is written, not when it is created
        // here.
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("option", "headLogo")
                .addFormDataPart("file", file.getName(), fileBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        return httpService.uploadHeaderIcon(parts);
    }

}
