// Stand-in for WeBank face verification (com.webank.facelight.contants): the outcome of a face
// check: success, the face picture (Base64) and, when it failed, the error.
package com.webank.facelight.contants;

public class WbFaceVerifyResult {
    private final boolean success;
    private final String userImageString;
    private final WbFaceError error;

    public WbFaceVerifyResult(boolean success, String userImageString, WbFaceError error) {
        this.success = success;
        this.userImageString = userImageString;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getUserImageString() {
        return userImageString;
    }

    public WbFaceError getError() {
        return error;
    }
}
