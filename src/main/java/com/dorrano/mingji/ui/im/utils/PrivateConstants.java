/*
 * Holds compile-time constants: per push channel an app id, an app key where present and a long
 * business id, plus a separate BUGLY_APPID string.
 */
package com.dorrano.mingji.ui.im.utils;

public class PrivateConstants {
    /**
     * 腾讯云推送接入
     */
    //小米推送 appid, appkey
    public static final String XM_PUSH_APPID = "";
    public static final String XM_PUSH_APPKEY = "";
    public static final long XM_PUSH_BUZID = 0;

    //华为推送 appid
    public static final String HW_PUSH_APPID = "";
    public static final long HW_PUSH_BUZID = 0;

    //魅族推送 appid, appkey
    public static final String MZ_PUSH_APPID = "";
    public static final String MZ_PUSH_APPKEY = "";
    public static final long MZ_PUSH_BUZID = 0;

    //vivo 推送 appid, appkey
    public static final String VIVO_PUSH_APPID = "";
    public static final String VIVO_PUSH_APPKEY = "";
    public static final long VIVO_PUSH_BUZID = 0;

    //Google
    public static final long GOOGLE_FCM_PUSH_BUZID = 0;

    /**
     * RDM(bugly)注册appid
     */
    public static final String BUGLY_APPID = "YOUR_BUGLY_APPID";
}
