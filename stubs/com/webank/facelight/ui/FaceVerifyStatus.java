// Stand-in for WeBank face verification (com.webank.facelight.ui.FaceVerifyStatus): the kinds of
// liveness check.
package com.webank.facelight.ui;

public class FaceVerifyStatus {
    public enum Mode { MIDDLE, REFLECTION, ACT }
}
