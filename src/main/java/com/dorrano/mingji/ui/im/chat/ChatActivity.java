/*
 * Opens a one-to-one or group conversation from the ChatInfo in the "chatInfo" extra, and closes
 * at once when that is missing or has no id. ChatLayoutHelper customizes the chat layout. For
 * one-to-one chats, the peer's app user id is fetched by IM id and handed to the helper later, so
 * it is set only once that request succeeds. The title bar's right button opens group details or
 * the peer's profile. Subclasses can swap the layout through getLayoutId, but the new layout must
 * still contain chat_layout.
 */
package com.dorrano.mingji.ui.im.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.im.contact.FriendProfileActivity;
import com.dorrano.mingji.ui.im.helper.ChatLayoutHelper;
import com.dorrano.mingji.ui.im.uikit.base.ITitleBarLayout;
import com.dorrano.mingji.ui.im.uikit.modules.chat.base.ChatInfo;
import com.dorrano.mingji.ui.im.uikit.modules.chat.base.ChatLayoutUI;
import com.dorrano.mingji.ui.im.uikit.modules.chat.layout.input.InputLayout;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.tencent.imsdk.TIMConversationType;

/**
 * 单聊/群聊页，extra "chatInfo" 是要打开的会话。单聊时先查出对方在应用里的用户 id，送礼物时用；
 * 标题栏右边进对方资料（单聊）或群资料（群聊）。
 */
public class ChatActivity extends AppCompatActivity {
    protected ChatLayoutUI chatLayout;
    protected ChatInfo chatInfo;

    /**
     * Called from onCreate before any view lookup; ChatBottomActivity overrides it.
     */
    protected int getLayoutId() {
        return R.layout.chat_activity;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        chatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        // Returning right after finish skips all setup, so chatLayout stays null; onDestroy checks
        // for that.
        if (chatInfo == null || TextUtils.isEmpty(chatInfo.getId())) {
            finish();
            return;
        }
        chatLayout = findViewById(R.id.chat_layout);
        chatLayout.setChatInfo(chatInfo);
        // Any conversation type other than Group is handled as one-to-one.
        final boolean group = chatInfo.getType() == TIMConversationType.Group;
        final ChatLayoutHelper helper = new ChatLayoutHelper(this, chatInfo.getId(), chatInfo.getChatName(),
                chatInfo.getHeaderUrl(), group);
        helper.customizeChatLayout(chatLayout);
        if (!group) {
            HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                    .queryFriendInfo(chatInfo.getId())
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<UserInfoBean>() {
                        @Override
                        public void onSuccess(UserInfoBean bean) {
                            // The app id arrives as a string and is parsed to int. A null bean or
                            // an empty id leaves the helper without one.
                            if (bean != null && !TextUtils.isEmpty(bean.getId())) {
                                helper.setUserId(Integer.parseInt(bean.getId()));
                            }
                        }
                    });
        }
        chatLayout.getTitleBar().setTitle(getString(group ? R.string.group_detail : R.string.im_profile), ITitleBarLayout.POSITION.RIGHT);
        chatLayout.getTitleBar().setOnRightClickListener(v -> {
            if (group) {
                GroupInfoActivity.start(this, chatInfo.getId());
            } else {
                Intent intent = new Intent(this, FriendProfileActivity.class);
                // The profile screen receives the same ChatInfo under "content" and reads its id
                // as the IM id.
                intent.putExtra("content", chatInfo);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picked-file result is handled here; its Uri goes straight to the chat layout to
        // be sent.
        if (requestCode == InputLayout.REQUEST_CODE_FILE && resultCode == Activity.RESULT_OK
                && data != null && data.getData() != null) {
            chatLayout.sendFile(data.getData());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers the early return in onCreate, where the layout was never assigned.
        if (chatLayout != null) {
            chatLayout.exitChat();
        }
    }
}
