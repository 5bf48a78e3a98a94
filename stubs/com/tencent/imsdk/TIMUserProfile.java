// Stand-in for the Tencent IM SDK (com.tencent.imsdk): a user's profile as this device knows it.
package com.tencent.imsdk;

public class TIMUserProfile {
    private final String identifier;
    private String nickName = "";
    private String faceUrl = "";
    private String allowType = "";

    TIMUserProfile(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getAllowType() {
        return allowType;
    }

    /**
     * Tags other than these three are dropped here, while the SDK's profile also holds fields such
     * as gender, birthday and signature.
     */
    void set(String tag, Object value) {
        String v = value == null ? "" : String.valueOf(value);
        if (TIMUserProfile.TAG_NICK.equals(tag)) {
            nickName = v;
        } else if (TIMUserProfile.TAG_FACE_URL.equals(tag)) {
            faceUrl = v;
        } else if (TIMUserProfile.TAG_ALLOW_TYPE.equals(tag)) {
            allowType = v;
        }
    }

    public static final String TAG_NICK = "Tag_Profile_IM_Nick";
    public static final String TAG_FACE_URL = "Tag_Profile_IM_Image";
    public static final String TAG_ALLOW_TYPE = "Tag_Profile_IM_AllowType";
}
