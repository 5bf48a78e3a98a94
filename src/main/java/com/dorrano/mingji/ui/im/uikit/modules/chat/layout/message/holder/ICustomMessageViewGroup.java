/*
 * Two entry points a custom message renderer calls with its prepared View.
 */
package com.dorrano.mingji.ui.im.uikit.modules.chat.layout.message.holder;

import android.view.View;

/**
 * 给自定义消息换内容的入口：换掉整行，或只换气泡里的内容。
 */
public interface ICustomMessageViewGroup {

    void addMessageItemView(View view);

    void addMessageContentView(View view);
}
