/*
 * Builds the network requests behind ApplyXtxyViewModel: the image upload, the application
 * submission and the category list, each returned as an Observable from httpService.
 */
package com.dorrano.mingji.ui.my.apply;

import com.dorrano.mingji.base.BaseHttpModel;
import com.dorrano.mingji.bean.ApplyXtxyResult;
import com.dorrano.mingji.bean.Category;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApplyXtxyModel extends BaseHttpModel {
    /**
     * Wraps the file at path in a form-data multipart body, with an option field set to "headLogo"
     * and the file under "file", then sends the body's parts through uploadHeaderIcon; OkHttp
     * reads the file when the request body is written, not here.
     */
    public Observable<BaseResponse<String>> uploadPhoto(String path) {
        File file = new File(path);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("option", "headLogo");
        builder.addFormDataPart("file", file.getName(), fileBody);
        MultipartBody body = builder.build();
        List<MultipartBody.Part> parts = body.parts();
        return httpService.uploadHeaderIcon(parts);
    }


    public Observable<BaseResponse<ApplyXtxyResult>> applyXtxy(Map<String, String> params) {
        return httpService.applyXtxy(params);
    }

    public Observable<BaseResponse<List<Category>>> getCategoryType(){
        return httpService.getCategoryType();
    }
}
