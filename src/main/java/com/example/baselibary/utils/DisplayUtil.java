/*
 * Converts dp to whole pixels using the screen density.
 */
package com.example.baselibary.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DisplayUtil {

    /**
     * dp 转 px
     */
    public static int dpTpPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds the value. Density 2.75 and 10 dp give 27.5 + 0.5
        // = 28. Negative values round toward zero instead: -10 dp gives -27.
        return (int) (dp * density + 0.5f);
    }
}
