/*
 * A Fragment that keeps a reference to the chat layout it belongs to. The layout is null until
 * setChatLayout runs, and the setter returns this for chaining.
 */
package com.dorrano.mingji.ui.im.uikit.modules.chat.base;

import android.support.v4.app.Fragment;

/**
 * 输入区里自定义面板的基类，面板通过 getChatLayout() 发消息。
 */
public class BaseInputFragment extends Fragment {
    private ChatLayoutUI mChatLayout;

    public ChatLayoutUI getChatLayout() {
        return mChatLayout;
    }

    public BaseInputFragment setChatLayout(ChatLayoutUI chatLayout) {
        mChatLayout = chatLayout;
        return this;
    }
}
