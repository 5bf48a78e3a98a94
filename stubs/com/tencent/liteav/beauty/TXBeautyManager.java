// Stand-in for LiteAV (com.tencent.liteav.beauty.TXBeautyManager): the beauty filters applied to
// the camera picture. There is no camera here; the levels chosen are kept (getLevel) so that they
// would apply to a picture.
package com.tencent.liteav.beauty;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

public class TXBeautyManager {
    private final Map<String, Float> levels = new HashMap<>();
    private int beautyStyle;
    private Bitmap filter;
    private String motionTmpl = "";
    private boolean motionMute;
    private String greenScreenFile = "";

    private void level(String name, float value) {
        levels.put(name, value);
    }

    /** A level set by one of the setters (by the setter's name without "set"), 0 when never set. */
    public float getLevel(String name) {
        Float v = levels.get(name);
        return v == null ? 0f : v;
    }

    public void setBeautyStyle(int style) {
        beautyStyle = style;
    }

    /**
     * The bitmap is only kept: the filter, style, green-screen file and motion settings here are
     * stored and never read, where the SDK applies them to the video picture.
     */
    public void setFilter(Bitmap image) {
        filter = image;
    }

    public void setFilterStrength(float strength) {
        level("FilterStrength", strength);
    }

    public void setGreenScreenFile(String path) {
        greenScreenFile = path == null ? "" : path;
    }

    public void setBeautyLevel(float v) { level("BeautyLevel", v); }

    public void setWhitenessLevel(float v) { level("WhitenessLevel", v); }

    public void setRuddyLevel(float v) { level("RuddyLevel", v); }

    public void setEyeScaleLevel(float v) { level("EyeScaleLevel", v); }

    public void setFaceSlimLevel(float v) { level("FaceSlimLevel", v); }

    public void setFaceVLevel(float v) { level("FaceVLevel", v); }

    public void setChinLevel(float v) { level("ChinLevel", v); }

    public void setFaceShortLevel(float v) { level("FaceShortLevel", v); }

    public void setNoseSlimLevel(float v) { level("NoseSlimLevel", v); }

    public void setEyeLightenLevel(float v) { level("EyeLightenLevel", v); }

    public void setToothWhitenLevel(float v) { level("ToothWhitenLevel", v); }

    public void setWrinkleRemoveLevel(float v) { level("WrinkleRemoveLevel", v); }

    public void setPounchRemoveLevel(float v) { level("PounchRemoveLevel", v); }

    public void setSmileLinesRemoveLevel(float v) { level("SmileLinesRemoveLevel", v); }

    public void setForeheadLevel(float v) { level("ForeheadLevel", v); }

    public void setEyeDistanceLevel(float v) { level("EyeDistanceLevel", v); }

    public void setEyeAngleLevel(float v) { level("EyeAngleLevel", v); }

    public void setMouthShapeLevel(float v) { level("MouthShapeLevel", v); }

    public void setNoseWingLevel(float v) { level("NoseWingLevel", v); }

    public void setNosePositionLevel(float v) { level("NosePositionLevel", v); }

    public void setLipsThicknessLevel(float v) { level("LipsThicknessLevel", v); }

    public void setFaceBeautyLevel(float v) { level("FaceBeautyLevel", v); }

    public void setMotionTmpl(String path) {
        motionTmpl = path == null ? "" : path;
    }

    public void setMotionMute(boolean mute) {
        motionMute = mute;
    }
}
