/*
 * Shows long or short toasts with the chat kit's application context, handing each one to
 * BackgroundTasks' runOnUiThread rather than showing it directly.
 */
package com.dorrano.mingji.ui.im.uikit.utils;

import android.widget.Toast;

import com.dorrano.mingji.ui.im.uikit.TUIKit;

/**
 * 聊天组件里的提示，在主线程上弹出。
 */
public class ToastUtil {

    public static void toastLongMessage(final String message) {
        toast(message, Toast.LENGTH_LONG);
    }

    public static void toastShortMessage(final String message) {
        toast(message, Toast.LENGTH_SHORT);
    }

    private static void toast(final String message, final int duration) {
        BackgroundTasks.getInstance().runOnUiThread(() ->
                Toast.makeText(TUIKit.getAppContext(), message, duration).show());
    }
}
