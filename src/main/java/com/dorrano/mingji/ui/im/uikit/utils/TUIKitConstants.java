/*
 * Holds text helpers for the chat kit.
 */
package com.dorrano.mingji.ui.im.uikit.utils;

import android.text.TextUtils;

/**
 * 聊天组件的常量和文字处理。
 */
public class TUIKitConstants {

    /**
     * 把普通文字转成可交给 Html.fromHtml 的 HTML：转义特殊字符，换行变成 &lt;br&gt;。
     */
    public static String covert2HTMLString(String original) {
        if (original == null) {
            return "";
        }
        // Escaping runs before the newline replace, so the inserted <br> tags are not escaped.
        return TextUtils.htmlEncode(original).replace("\n", "<br>");
    }
}
