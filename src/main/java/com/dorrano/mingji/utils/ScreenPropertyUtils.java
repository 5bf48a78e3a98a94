/*
 * Reads the pixel width from the display metrics of the given context's resources, which are
 * fetched once when the object is constructed.
 */
package com.dorrano.mingji.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸
 */
public class ScreenPropertyUtils {
    private final DisplayMetrics metrics;

    public ScreenPropertyUtils(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    /**
     * 屏幕宽度（px）
     */
    public int getWidth() {
        return metrics.widthPixels;
    }
}
