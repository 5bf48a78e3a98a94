/*
 * Reads bar heights in pixels from framework dimension resources looked up by name, returning 0
 * when a resource is missing.
 */
package com.dorrano.mingji.ui.im.uikit.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * 状态栏和虚拟导航栏的高度。
 */
public class NavigationBarUtils {

    public static int getStatusBarHeight(Context context) {
        return dimen(context, "status_bar_height");
    }

    /**
     * 设备有虚拟导航栏时返回它的高度，没有时返回 0。
     */
    public static int getVirtualBarHeight(Context context) {
        Resources res = context.getResources();
        int show = res.getIdentifier("config_showNavigationBar", "bool", "android");
        // Only an explicit false forces 0; when the flag resource is absent, the navigation bar
        // height is still returned.
        if (show > 0 && !res.getBoolean(show)) {
            return 0;
        }
        return dimen(context, "navigation_bar_height");
    }

    private static int dimen(Context context, String name) {
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 for an unknown name, so id > 0 means the resource was found.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
