/*
 * Reuses all of ChatActivity but inflates a layout that covers only the lower part of the screen,
 * and closes when the uncovered area is tapped.
 */
package com.dorrano.mingji.ui.im.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dorrano.mingji.R;

/**
 * 直播间里和某个人私聊：聊天占屏幕下半部分，上面透出直播画面，点上面空白处关闭。
 */
public class ChatBottomActivity extends ChatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.chat_bottom_activity;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.chat_bottom_outside).setOnClickListener(v -> finish());
    }
}
