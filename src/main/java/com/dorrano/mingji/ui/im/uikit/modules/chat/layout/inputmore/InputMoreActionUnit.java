/*
 * Mutable description of one entry in the more panel. Both ids are resource ids, 0 until set, and
 * the listener may stay null, which InputLayout checks before calling it.
 */
package com.dorrano.mingji.ui.im.uikit.modules.chat.layout.inputmore;

import android.view.View;

/**
 * 输入区“更多”面板里的一个功能：图标、标题和点击处理。
 */
public class InputMoreActionUnit {
    private int iconResId;
    /**
     * A string resource id passed to setText(int), not literal text.
     */
    private int titleId;
    private View.OnClickListener onClickListener;

    public int getIconResId() { return iconResId; }
    public void setIconResId(int iconResId) { this.iconResId = iconResId; }
    public int getTitleId() { return titleId; }
    public void setTitleId(int titleId) { this.titleId = titleId; }
    public View.OnClickListener getOnClickListener() { return onClickListener; }
    public void setOnClickListener(View.OnClickListener onClickListener) { this.onClickListener = onClickListener; }
}
