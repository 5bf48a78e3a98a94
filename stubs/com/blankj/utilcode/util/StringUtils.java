// Stand-in for AndroidUtilCode (com.blankj.utilcode.util): the served 1.30.7 is built on AndroidX
// (androidx.core/fragment/lifecycle), whose resources clash with this support-library app.
// StringUtils reads string resources (formatted when arguments are given).
package com.blankj.utilcode.util;

public final class StringUtils {
    private StringUtils() {
    }

    public static String getString(int id) {
        return Utils.getApp().getString(id);
    }

    public static String getString(int id, Object... formatArgs) {
        return Utils.getApp().getString(id, formatArgs);
    }
}
