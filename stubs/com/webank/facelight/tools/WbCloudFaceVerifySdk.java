// Stand-in for WeBank face verification (com.webank.facelight.tools.WbCloudFaceVerifySdk): WeBank's
// face service and a front camera cannot be had here, so no check can be made: init reports a
// failed log-in (domain WBFaceErrorDomainDevices) after checking the input it was given, and a
// verification started anyway finishes unsuccessful with the same reason. Only a test's own call,
// passNextCheckForTest, makes the next check (init with valid input, then the verification) pass
// with the face picture it gives.
package com.webank.facelight.tools;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.ui.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {
    public static final String INPUT_DATA = "inputData";

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    private final Handler main = new Handler(Looper.getMainLooper());

    /** The face picture (Base64) the next check passes with, set only by a test; null: no check can be made. */
    private static volatile String nextFaceForTest;

    /** For tests only: the next face check passes, reporting this face picture (Base64). */
    public static void passNextCheckForTest(String userImageBase64) {
        nextFaceForTest = userImageBase64;
    }

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    public interface FaceVerifyResultListener {
        void onFinish(WbFaceVerifyResult result);
    }

    /** What a face check is made for (the order, the person, the signature of the app's server). */
    public static class InputData implements Serializable {
        public final String userName;
        public final String agreementNo;
        public final String idNo;
        public final String orderNo;
        public final String appId;
        public final String version;
        public final String nonce;
        public final String userId;
        public final String sign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String licence;

        public InputData(String userName, String agreementNo, String idNo, String orderNo, String appId, String version,
                         String nonce, String userId, String sign, FaceVerifyStatus.Mode verifyMode, String licence) {
            this.userName = userName;
            this.agreementNo = agreementNo;
            this.idNo = idNo;
            this.orderNo = orderNo;
            this.appId = appId;
            this.version = version;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
            this.verifyMode = verifyMode;
            this.licence = licence;
        }
    }

    private static WbFaceError noCheck() {
        return new WbFaceError(WbFaceError.WBFaceErrorDomainDevices, "41001", "无法进行人脸核验",
                "no camera and no face service on this device");
    }

    public void init(Context context, Bundle data, final WbCloudFaceVeirfyLoginListner listener) {
        Object input = data == null ? null : data.getSerializable(INPUT_DATA);
        final WbFaceError error;
        if (!(input instanceof InputData)) {
            error = new WbFaceError(WbFaceError.WBFaceErrorDomainParams, "11000", "传入参数有误", "inputData missing");
        } else if (TextUtils.isEmpty(((InputData) input).sign) || TextUtils.isEmpty(((InputData) input).nonce)) {
            error = new WbFaceError(WbFaceError.WBFaceErrorDomainParams, "11001", "传入参数有误", "sign or nonce missing");
        } else {
            error = nextFaceForTest != null ? null : noCheck();
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null && error == null) {
                    listener.onLoginSuccess();
                } else if (listener != null) {
                    listener.onLoginFailed(error);
                }
            }
        });
    }

    public void startWbFaceVeirifySdk(Context context, final FaceVerifyResultListener listener) {
        final String face = nextFaceForTest;
        nextFaceForTest = null;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onFinish(face != null ? new WbFaceVerifyResult(true, face, null)
                            : new WbFaceVerifyResult(false, "", noCheck()));
                }
            }
        });
    }
}
