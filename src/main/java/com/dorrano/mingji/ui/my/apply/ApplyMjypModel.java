/*
 * A thin wrapper over the inherited httpService: each method only builds the request and returns
 * the Observable, so nothing is sent until the view model subscribes.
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

public class ApplyMjypModel extends BaseHttpModel {

    public Observable<BaseResponse<String>> uploadPhoto(String path) {
        File file = new File(path);
        // The okhttp file body reads the file when the request is written, so the path must still
        // exist at that point.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Builds a multipart form with a fixed option field of "headLogo" and the file under
        // "file", named by its own file name. Only the parts are passed on to uploadHeaderIcon.
        List<MultipartBody.Part> parts = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("option", "headLogo")
                .addFormDataPart("file", file.getName(), requestFile)
                .build().parts();
        return httpService.uploadHeaderIcon(parts);
    }

    public Observable<BaseResponse<ApplyXtxyResult>> applyMjyp(Map<String,String> map) {
        return httpService.applyMjyp(map);
    }

    public Observable<BaseResponse<List<Category>>> getCategoryMJYP() {
        return httpService.getCategoryMJYP();
    }
}
