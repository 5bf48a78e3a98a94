// Stand-in for WeBank face verification (com.webank.facelight.listerners): told whether the SDK
// could log in to WeBank's face service.
package com.webank.facelight.listerners;

import com.webank.facelight.contants.WbFaceError;

public interface WbCloudFaceVeirfyLoginListner {
    void onLoginSuccess();

    void onLoginFailed(WbFaceError error);
}
