/*
 * Creates a focusable, wrap-content popup for a given content view and shows it at an offset from
 * another view's top-left corner on screen, returning the window so the caller can dismiss it.
 */
package com.dorrano.mingji.ui.im.uikit.utils;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 在某个视图里的指定位置弹出菜单。
 */
public class PopWindowUtil {

    /**
     * @param contentView 菜单内容
     * @param parent      以它的左上角为原点
     * @param x           相对 parent 的横坐标
     * @param y           相对 parent 的纵坐标
     */
    public static PopupWindow popupWindow(View contentView, View parent, int x, int y) {
        PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable());
        window.setOutsideTouchable(true);
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        // The offsets are added to the parent's screen position: a parent at (100, 300) with x 20
        // and y 40 puts the popup at (120, 340).
        window.showAtLocation(parent, Gravity.NO_GRAVITY, location[0] + x, location[1] + y);
        return window;
    }
}
