// Stand-in for AndroidUtilCode (com.blankj.utilcode.util): the served 1.30.7 is built on AndroidX
// (androidx.core/fragment/lifecycle), whose resources clash with this support-library app.
// ColorUtils reads a colour resource or parses a colour string (#RRGGBB, #AARRGGBB, names).
package com.blankj.utilcode.util;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(Utils.getApp(), id);
    }

    public static int string2Int(String colorString) {
        return Color.parseColor(colorString);
    }
}
