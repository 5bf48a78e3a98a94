// Stand-in for the LiteAV beauty demo (com.tencent.liteav.demo.beauty.IBeautyKit): what a
// BeautyPanel drives: the beauty settings of the video being sent (levels 0..9).
package com.tencent.liteav.demo.beauty;

import android.graphics.Bitmap;

public interface IBeautyKit {
    void setFilter(Bitmap bmp, int strength);

    void setFilterStrength(float strength);

    void setGreenScreenFile(String path);

    void setBeautyStyle(int beautyStyle);

    void setBeautyLevel(int beautyLevel);

    void setWhitenessLevel(int whitenessLevel);

    void setRuddyLevel(int ruddyLevel);

    void setEyeScaleLevel(int eyeScaleLevel);

    void setFaceSlimLevel(int faceSlimLevel);

    void setFaceVLevel(int faceVLevel);

    void setChinLevel(int chinLevel);

    void setFaceShortLevel(int faceShortLevel);

    void setNoseSlimLevel(int noseSlimLevel);

    void setEyeLightenLevel(int eyeLightenLevel);

    void setToothWhitenLevel(int toothWhitenLevel);

    void setWrinkleRemoveLevel(int wrinkleRemoveLevel);

    void setPounchRemoveLevel(int pounchRemoveLevel);

    void setSmileLinesRemoveLevel(int smileLinesRemoveLevel);

    void setForeheadLevel(int foreheadLevel);

    void setEyeDistanceLevel(int eyeDistanceLevel);

    void setEyeAngleLevel(int eyeAngleLevel);

    void setMouthShapeLevel(int mouthShapeLevel);

    void setNoseWingLevel(int noseWingLevel);

    void setNosePositionLevel(int nosePositionLevel);

    void setLipsThicknessLevel(int lipsThicknessLevel);

    void setFaceBeautyLevel(int faceBeautyLevel);

    void setMotionTmpl(String tmplName);

    void setMotionMute(boolean motionMute);
}
