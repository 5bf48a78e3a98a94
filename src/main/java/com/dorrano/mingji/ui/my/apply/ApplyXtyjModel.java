/*
 * Builds the network calls behind the 星兔优教 application: a photo upload, the form submission and
 * the store category list. Each is returned as an Observable of BaseResponse from httpService.
 */
package com.dorrano.mingji.ui.my.apply;

import com.dorrano.mingji.base.BaseHttpModel;
import com.dorrano.mingji.bean.ApplyXtyjResult;
import com.dorrano.mingji.bean.Category;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 星兔优教
 */

public class ApplyXtyjModel extends BaseHttpModel {


    //上传图片
    public Observable<BaseResponse<String>> uploadPhoto(String filePath){
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file is sent as a multipart form with an option field and a file part named after
        // the file; only the parts list of the built body is passed on to uploadHeaderIcon.
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("option","headLogo")
                .addFormDataPart("file", file.getName(), requestBody).build();
        List<MultipartBody.Part> parts = multipartBody.parts();

        Observable<BaseResponse<String>> observable = httpService.uploadHeaderIcon( parts);

        return observable;
    }

    //提交申请
    public Observable<BaseResponse<ApplyXtyjResult>>  applyXtyj(Map<String,String> map){
        return httpService.applyXtyj(map);
    }


    //获取店铺经营类型
    public Observable<BaseResponse<List<Category>>> getCategoryType(){
        return httpService.getCategoryType();
    }
}
