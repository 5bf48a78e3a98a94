/*
 * Forwards info and error logs to android.util.Log, prefixing every tag with "TUIKit-";
 * String.valueOf turns a null message into the text "null".
 */
package com.dorrano.mingji.ui.im.uikit.utils;

import android.util.Log;

/**
 * 聊天组件的日志，统一加前缀。
 */
public class TUIKitLog {
    private static final String PREFIX = "TUIKit-";

    public static void i(String tag, String msg) {
        Log.i(PREFIX + tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(PREFIX + tag, String.valueOf(msg));
    }
}
