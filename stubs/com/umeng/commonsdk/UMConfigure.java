// Stand-in for Umeng common (com.umeng.commonsdk.UMConfigure): the served AAR carries native code
// for Arm only and reports to Umeng's servers, which cannot be reached here. It keeps the app key
// and channel given to preInit/init.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;
    private static String channel;

    public static void preInit(Context context, String key, String ch) {
        appKey = key;
        channel = ch;
    }

    /**
     * Only stores key and channel; nothing is reported.
     */
    public static void init(Context context, String key, String ch, int deviceType, String pushSecret) {
        appKey = key;
        channel = ch;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getChannel() {
        return channel;
    }
}
