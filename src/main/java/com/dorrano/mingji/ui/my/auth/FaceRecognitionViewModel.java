/*
 * Uploads the real-name verification data and fetches the signature for the face-recognition step,
 * reporting each outcome through observable events. realAuth turns three local image paths into
 * multipart parts and posts them with the current user id, name and id number. The server's
 * Boolean verdict is published on isSuccess. getFaceSign requests a FaceSign and publishes it on
 * faceSign, or fires faceSignFail when the call fails. Both calls run through
 * RxUtils.schedulersTransformer before subscribing, and an error carrying an ApiException shows
 * its message as a toast.
 */
package com.dorrano.mingji.ui.my.auth;

import android.app.Application;
import android.support.annotation.NonNull;
import android.util.Log;

import com.dorrano.mingji.bean.FaceSign;
import com.dorrano.mingji.http.HttpService;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.ToastUtil;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FaceRecognitionViewModel extends BaseViewModel {
    /**
     * Carries the Boolean result of realAuth; it is set only from onSuccess, so a failed request
     * never sets it.
     */
    public SingleLiveEvent<Boolean> isSuccess = new SingleLiveEvent();
    public SingleLiveEvent<FaceSign> faceSign = new SingleLiveEvent();
    /**
     * Signals that getFaceSign failed; it carries no message of its own, because the error text is
     * shown as a toast instead.
     */
    public SingleLiveEvent<String> faceSignFail = new SingleLiveEvent();

    public FaceRecognitionViewModel(@NonNull Application application) {
        super(application);
    }

    public void realAuth(String realName,
                         String idNum,
                         String idFrontPath,
                         String idReversePath,
                         String facePath) {
        Log.i("realAuth", "idFrontPath=" + idFrontPath);
        Log.i("realAuth", "idReversePath=" + idReversePath);
        Log.i("realAuth", "facePath=" + facePath);
        // Each path becomes a File whose name is sent as the part's filename; OkHttp reads the
        // file content only when the request body is written during the call.
        File idFrontFile = new File(idFrontPath);
        File idReverseFile = new File(idReversePath);
        File face = new File(facePath);
        RequestBody idFrontBody = RequestBody.create(MediaType.parse("multipart/form-data"), idFrontFile);
        RequestBody idReverseBody = RequestBody.create(MediaType.parse("multipart/form-data"), idReverseFile);
        RequestBody faceBody = RequestBody.create(MediaType.parse("multipart/form-data"), face);

        // Each image part is preceded by a text part named option whose value repeats that image's
        // field name, so the form alternates option/cardImage, cardImage file, option/cardBack,
        // cardBack file, option/face, face file, six parts in that order.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("option", "cardImage");
        builder.addFormDataPart("cardImage", idFrontFile.getName(), idFrontBody);

        builder.addFormDataPart("option", "cardBack");
        builder.addFormDataPart("cardBack", idReverseFile.getName(), idReverseBody);

        builder.addFormDataPart("option", "face");
        builder.addFormDataPart("face", face.getName(), faceBody);
        // Only the list of parts is kept, because the service method takes parts rather than a
        // whole MultipartBody; the FORM type set on the builder is not carried by the list itself.
        List<MultipartBody.Part> parts = builder.build().parts();

        HttpUtils.getInstance()
                .retrofitClient
                .create(HttpService.class)
                .realAuth(DataUtils.getUserId(), realName, idNum, parts)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isSuccess) {
                        // The outer class is named explicitly because the callback parameter
                        // isSuccess shadows the field of the same name.
                        FaceRecognitionViewModel.this.isSuccess.setValue(isSuccess);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        if (e != null) {
                            ToastUtil.showToast(e.getErrMsg());
                        }
                    }
                });
    }

    /**
     * 获取人脸识别sign
     */
    public void getFaceSign() {
        HttpUtils.getInstance()
                .retrofitClient
                .create(HttpService.class)
                .getFaceSign()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<FaceSign>() {
                    @Override
                    public void onSuccess(FaceSign faceSign) {
                        // The outer class is named explicitly because the callback parameter
                        // faceSign shadows the field of the same name.
                        FaceRecognitionViewModel.this.faceSign.setValue(faceSign);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        if (e != null) {
                            ToastUtil.showToast(e.getErrMsg());
                        }
                        // Fired after the toast for every error, including a null exception, so
                        // the screen can react to the failure.
                        faceSignFail.setValue("");
                    }

                });
    }

}
