/*
 * Drives the face-verification SDK once its login succeeds and turns a successful scan into an
 * upload. The SDK returns the captured face as a Base64 string; it is decoded to a bitmap, written
 * as a JPEG to the cache directory and posted as a multipart face part with the current user id.
 * AuthFaceConsumer handles the reply and receives the file path for later reuse. Login failures
 * and verification failures that carry an error dismiss the auth screen's progress dialog, reached
 * through the UserInfoConsumer and FaceSignConsumer chain.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.dorrano.mingji.MingjiApplication;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.ToastUtil;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

class FaceLoginListener implements  WbCloudFaceVeirfyLoginListner {

    final  UserInfoConsumer userInfoConsumer;

    FaceLoginListener(UserInfoConsumer userInfoConsumer) {
        this.userInfoConsumer = userInfoConsumer;
    }

    @Override
    public void onLoginSuccess() {
        // The auth activity is the context the SDK starts its verification screen from; the result
        // comes back in the lambda below.
        WbCloudFaceVerifySdk.getInstance().startWbFaceVeirifySdk(userInfoConsumer.faceSignConsumer.activity, result -> {
                // 刷脸验证结果回调
                if (result != null) {
                    if (result.isSuccess() == true) {
                        // A successful result with a blank image string goes no further: no
                        // upload, no toast, and the spinner stays shown.
                        if (!TextUtils.isEmpty(result.getUserImageString().trim())) {
                            try {
                                // If the decoded bytes are not an image, b is null and the
                                // compress call throws, which the catch below logs.
                                byte[] byte1 = Base64.decode(result.getUserImageString().trim(), Base64.DEFAULT);
                                Bitmap b = BitmapFactory.decodeByteArray(byte1, 0, byte1.length);
                                // The decoded photo is saved to a private cache file named by
                                // the current millis, at quality 100, and that path is uploaded.
                                File file = new File(userInfoConsumer.faceSignConsumer.activity.getCacheDir(), System.currentTimeMillis() + ".jpg");
                                // try-with-resources closes the stream before the upload is built,
                                // so the whole JPEG is on disk when the request reads it.
                                try (FileOutputStream out = new FileOutputStream(file)) {
                                    b.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                }
                                String path = file.getAbsolutePath();
                                // The file's bytes are read when OkHttp writes the request body,
                                // not at this point.
                                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                                MultipartBody requestBody = new MultipartBody.Builder()
                                            .setType(MultipartBody.FORM)
                                            .addFormDataPart("face", file.getName(), requestFile)
                                            .build();
                                MingjiApplication.getHttpService().authFace(MingjiApplication.getUserId_2(), requestBody.parts()).compose(RxUtils.schedulersTransformer()).subscribe(
                                            new AuthFaceConsumer(FaceLoginListener.this,path));

                            } catch (Exception e) {
                                // Decode, file and request-building exceptions are only logged; no
                                // toast is shown and the spinner is not dismissed.
                                e.printStackTrace();
                            }
                        }

                    } else {
                        // A failed result without an error object shows nothing and leaves the
                        // spinner shown.
                        if (result.getError() != null) {
                            ToastUtil.showToast("验证失败!");
                            userInfoConsumer.faceSignConsumer.activity.progressDlg.dismiss();
                        }
                    }
                }
        });
    }

    @Override
    public void onLoginFailed(WbFaceError error) {
        // 登录刷脸sdk framework接口失败回调。
        userInfoConsumer.faceSignConsumer.activity.progressDlg.dismiss();
        if (error != null) {
            // Parameter-domain errors get a fixed message, device-domain errors show the SDK's
            // description, and any other domain appends the SDK's reason.
            if (error.getDomain().equals("WBFaceErrorDomainParams")) {
                ToastUtil.showToast("传入参数有误！");
            } else if (error.getDomain().equals("WBFaceErrorDomainDevices")) {
                ToastUtil.showToast(error.getDesc());
            } else {
                ToastUtil.showToast("登录刷脸sdk失败！"+error.getReason());
            }
        }
    }
}
