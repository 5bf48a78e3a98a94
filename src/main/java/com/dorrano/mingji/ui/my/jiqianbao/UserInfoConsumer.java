/*
 * Builds the face-verify SDK input from the user's real name and ID number plus the server-issued
 * signature fields, then initialises the SDK with a FaceLoginListener. It stores the signature's
 * user id on the auth activity, and the SDK input reads that same value back from there.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import android.os.Bundle;

import com.dorrano.mingji.bean.FaceSign;
import com.dorrano.mingji.bean.UserInfoBean;
import com.example.baselibary.http.BaseConsumer;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyStatus;

class UserInfoConsumer extends BaseConsumer<UserInfoBean> {

     final FaceSignConsumer faceSignConsumer;
     final FaceSign faceSign;

    UserInfoConsumer(FaceSignConsumer faceSignConsumer, FaceSign faceSign) {
        this.faceSignConsumer = faceSignConsumer;
        this.faceSign = faceSign;
    }

    @Override
    public void onSuccess(final UserInfoBean t) {
        String name = t.getRealName();
        String idcard = t.getCardNum();
        // A fixed prefix plus the current millis, so starts made in different milliseconds send
        // different order numbers.
        String orderNo = "testReflect" + System.currentTimeMillis();
        String version = faceSign.getVersion();
        String webank_appId = faceSign.getWbappid();
        String nonce = faceSign.getNonceStr();
        // Stored on the activity before the input is built, because InputData below takes the user
        // id from the activity field.
        faceSignConsumer.activity.userId = faceSign.getUserId();
        String sign = faceSign.getSign();
        /*
         * 保留字段 值为 01
         */
        String agreement_no = "01";
        String licence = "YOUR_WBCF_LICENCE";
        /*
         * 必填字段  wbcfLicence
         */
        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(
                name, agreement_no, idcard, orderNo, webank_appId, version,
                nonce, faceSignConsumer.activity.userId, sign, FaceVerifyStatus.Mode.ACT, licence);
        /*
         * 必填字段
         */
        Bundle data = new Bundle();
        // The SDK reads its input from the bundle under the key inputData, so that key must stay
        // as written.
        data.putSerializable("inputData", inputData);
        /*
         * 非必填字段
         */
        data.putBoolean("showSuccessPage", false);
        data.putBoolean("showFailPage", false);
        /*
         * 非必填字段，ui色值，此处使用黑色主题： black
         */
        data.putString("colorMode", "black");
         /*
         * 非必填字段。
         * 是否上传刷脸过程中的视频和ects数据   true：上传  false： 不上传
         */
        data.putBoolean("videoUpload", false);
        /*
          非必填字段
         */
        data.putBoolean("enableCloseEyes", true);
        data.putBoolean("playVoice", true);
        data.putString("compareType", "none");
        // Uses the application context; the login result reaches FaceLoginListener, which keeps
        // this consumer to get back to the activity and its spinner.
        WbCloudFaceVerifySdk.getInstance().init(faceSignConsumer.activity.getApplicationContext(), data, new FaceLoginListener(this));



    }
}
