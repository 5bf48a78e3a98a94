/*
 * Places a string on the system clipboard as plain text and confirms with a toast.
 */
package com.dorrano.mingji.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.example.baselibary.utils.ToastUtil;

/**
 * 剪贴板
 */
public class ClipboardUtil {

    /**
     * 复制文本（如分享链接）到剪贴板并提示
     */
    public static void setClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // If the service is unavailable, the method returns quietly and shows no toast.
        if (clipboard == null) {
            return;
        }
        // "text" is only the clip's label; the copied content is the text argument.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtil.showToast(context, "已复制到剪贴板");
    }
}
