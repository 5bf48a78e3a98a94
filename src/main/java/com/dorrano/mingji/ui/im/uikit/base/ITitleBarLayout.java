/*
 * Lets a caller place text in one of three title-bar slots.
 */
package com.dorrano.mingji.ui.im.uikit.base;

/**
 * 标题栏：左边返回，中间标题，右边操作。
 */
public interface ITitleBarLayout {

    void setTitle(String title, POSITION position);

    enum POSITION {
        LEFT,
        MIDDLE,
        RIGHT
    }
}
