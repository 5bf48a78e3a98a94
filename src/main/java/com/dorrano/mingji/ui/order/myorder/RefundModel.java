/*
 * Wraps the HTTP service calls behind the refund screen: submitting a refund, listing refund
 * reasons and uploading one photo. uploadPhoto turns a local file path into multipart form parts.
 * Every method returns an unscheduled Observable, and RefundViewModel applies the threading and
 * subscribes.
 */
package com.dorrano.mingji.ui.order.myorder;

import com.dorrano.mingji.base.BaseHttpModel;
import com.dorrano.mingji.bean.RefundReason;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RefundModel extends BaseHttpModel {

    public Observable<BaseResponse<String>> orderRefund(String orderId, Map<String, String> params) {
        return httpService.orderRefund(orderId, params);
    }

    public Observable<BaseResponse<String>> uploadPhoto(String photoPath) {
        File file = new File(photoPath);
        // The form holds an "option" field and a "file" part carrying the file's own name. Only
        // its parts list is sent, not the built body.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("option", "headLogo")
                .addFormDataPart("file", file.getName(), requestFile)
                .build();
        List<MultipartBody.Part> parts = requestBody.parts();

        return httpService.uploadHeaderIcon(parts);
    }

    public Observable<BaseResponse<List<RefundReason>>> getRefundReasons(){return httpService.getRefundReasons();}
}
