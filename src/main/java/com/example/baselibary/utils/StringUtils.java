/*
 * Converts dip to pixels by delegating to DisplayUtil.dpTpPx, so both give the same rounded
 * result.
 */
package com.example.baselibary.utils;

import android.content.Context;

/**
 * 字符串与尺寸工具
 */
public class StringUtils {

    /**
     * dip 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        return DisplayUtil.dpTpPx(context, dpValue);
    }
}
