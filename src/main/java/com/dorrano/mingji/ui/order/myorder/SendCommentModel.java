/*
 * Wraps the two network calls of the comment screen through the inherited httpService: uploading
 * one image file as a multipart form, and posting the comment parameters.
 */
package com.dorrano.mingji.ui.order.myorder;

import com.dorrano.mingji.base.BaseHttpModel;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SendCommentModel extends BaseHttpModel {

    /**
     * Builds a form with a fixed "option" field and a "file" part carrying the file's own name. It
     * passes the individual parts to uploadHeaderIcon; the path is not checked before the body is
     * built.
     */
    public Observable<BaseResponse<String>> uploadPhoto(String path) {
        File file = new File(path);
        // 创建RequestBody，其中 MediaType.parse()的参数，就是请求头中的Content-Type，
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // 创建分部请求体，因为我们要上传文件，也就意味着我们要提交一个表单文件，
        // 这时候，我们就需要创建一个 MultipartBody，而非普通的 RequestBody
        // 这里因为是先创建 MultipartBody.Builder,所以后面在分部请求体的时候用的 addFormDataPart() 方法，而不是addPart()
        // 第一个参数为表单字段名，第二个参数为文件名，第三个参数为 RequestBody类型的 file
        List<MultipartBody.Part> parts = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("option", "headLogo")
                .addFormDataPart("file", file.getName(), requestBody)
                .build()
                .parts();
        return httpService.uploadHeaderIcon(parts);
    }


    /**
     * Passes the map through unchanged, so the caller decides the key names.
     */
    public Observable<BaseResponse<String>> orderComment(Map<String, String> params) {
        return httpService.orderComment(params);
    }
}
