/*
 * Hosts one conversation view. setChatInfo looks up the SDK conversation, registers a message
 * listener and loads the latest page of history into MessageListAdapter. Incoming messages for
 * that same peer pass through onNewMessages. Text from InputLayout and picked files go through
 * sendMessage, which shows each message at once and updates its status when the SDK answers.
 * exitChat must be called when leaving so the listener stops feeding this view.
 */
package com.dorrano.mingji.ui.im.uikit.modules.chat.base;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.im.uikit.base.ITitleBarLayout;
import com.dorrano.mingji.ui.im.uikit.component.TitleBarLayout;
import com.dorrano.mingji.ui.im.uikit.modules.chat.layout.input.InputLayout;
import com.dorrano.mingji.ui.im.uikit.modules.chat.layout.message.MessageListAdapter;
import com.dorrano.mingji.ui.im.uikit.modules.message.MessageInfo;
import com.dorrano.mingji.ui.im.uikit.modules.message.MessageInfoUtil;
import com.dorrano.mingji.ui.im.uikit.utils.FileUtil;
import com.dorrano.mingji.ui.im.uikit.utils.ToastUtil;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 聊天界面：标题栏、消息列表和输入区。setChatInfo 打开一个会话并读出历史消息，
 * 之后收到的新消息和自己发出的消息都加到列表末尾。
 */
public class ChatLayoutUI extends LinearLayout {
    /**
     * Number of history messages fetched by loadMessages; older ones are not paged in.
     */
    private static final int PAGE_COUNT = 20;

    private TitleBarLayout mTitleBar;
    private RecyclerView mMessageList;
    private InputLayout mInputLayout;
    private final MessageListAdapter mAdapter = new MessageListAdapter();

    private ChatInfo mChatInfo;
    /**
     * Null until setChatInfo runs; sendMessage and onNewMessages return early while it is null.
     */
    private TIMConversation mConversation;

    /**
     * Returning false leaves the messages available to the other SDK message listeners as well.
     */
    private final TIMMessageListener mMessageListener = msgs -> {
        onNewMessages(msgs);
        return false;
    };

    public ChatLayoutUI(Context context) {
        super(context);
        init(context);
    }

    public ChatLayoutUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        inflate(context, R.layout.chat_layout, this);
        mTitleBar = findViewById(R.id.chat_title_bar);
        mMessageList = findViewById(R.id.chat_message_layout);
        mInputLayout = findViewById(R.id.chat_input_layout);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // Stacking from the end keeps a short conversation pinned to the bottom, next to the input
        // area.
        manager.setStackFromEnd(true);
        mMessageList.setLayoutManager(manager);
        mMessageList.setAdapter(mAdapter);
        // Typed text always becomes a new text message, never a retry.
        mInputLayout.setOnSendListener(text -> sendMessage(MessageInfoUtil.buildTextMessage(text), false));
    }

    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    public InputLayout getInputLayout() {
        return mInputLayout;
    }

    public ChatInfo getChatInfo() {
        return mChatInfo;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        mChatInfo = chatInfo;
        // Falls back to the id when the name is null or empty: a name of "" and an id of "u123"
        // shows "u123".
        mTitleBar.setTitle(TextUtils.isEmpty(chatInfo.getChatName()) ? chatInfo.getId() : chatInfo.getChatName(),
                ITitleBarLayout.POSITION.MIDDLE);
        mInputLayout.setImId(chatInfo.getId());
        mInputLayout.setChatName(chatInfo.getChatName());
        mInputLayout.setHeaderUrl(chatInfo.getHeaderUrl());
        // Must happen before loadMessages, which calls straight into mConversation.
        mConversation = TIMManager.getInstance().getConversation(chatInfo.getType(), chatInfo.getId());
        // The listener stays registered until exitChat, and it is added again on every call.
        TIMManager.getInstance().addMessageListener(mMessageListener);
        loadMessages();
    }

    private boolean isGroup() {
        // Returns false before any chat info is set.
        return mChatInfo != null && mChatInfo.getType() == TIMConversationType.Group;
    }

    /**
     * 读最近的历史消息（SDK 按新到旧返回，这里倒成旧到新），并标记已读。
     */
    public void loadMessages() {
        mConversation.getMessage(PAGE_COUNT, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("加载消息失败：" + desc);
            }

            @Override
            public void onSuccess(List<TIMMessage> timMessages) {
                // Copies the SDK list before reversing it, so the list handed back is not
                // modified. For example, [m3, m2, m1] becomes [m1, m2, m3], and m3, the newest, is
                // marked read.
                List<TIMMessage> msgs = new ArrayList<>(timMessages);
                Collections.reverse(msgs);
                mAdapter.setData(MessageInfoUtil.TIMMessages2MessageInfos(msgs, isGroup()));
                scrollToEnd();
                // An empty history leaves nothing to mark as read.
                if (!msgs.isEmpty()) {
                    mConversation.setReadMessage(msgs.get(msgs.size() - 1), null);
                }
            }
        });
    }

    private void onNewMessages(List<TIMMessage> msgs) {
        if (mConversation == null) {
            return;
        }
        for (TIMMessage msg : msgs) {
            TIMConversation c = msg.getConversation();
            // The listener sees messages from every conversation, so only those whose type and
            // peer both match the open one are kept.
            if (c == null || c.getType() != mConversation.getType() || !TextUtils.equals(c.getPeer(), mConversation.getPeer())) {
                continue;
            }
            MessageInfo info = MessageInfoUtil.TIMMessage2MessageInfo(msg, isGroup());
            // Own messages are skipped because sendMessage has already put them in the list, and a
            // null conversion result is dropped.
            if (info != null && !msg.isSelf()) {
                mAdapter.addItem(info);
                mConversation.setReadMessage(msg, null);
            }
        }
        scrollToEnd();
    }

    /**
     * 发送一条消息：先加到列表里显示“发送中”，结果回来后更新状态。
     *
     * @param retry 为 true 时是重发列表里已有的那条
     */
    public void sendMessage(final MessageInfo info, boolean retry) {
        if (mConversation == null || info == null) {
            return;
        }
        // The group flag and the sending status are set before the row appears, so the first draw
        // already shows the sending state.
        info.setGroup(isGroup());
        info.setStatus(MessageInfo.MSG_STATUS_SENDING);
        // A retry refreshes the existing row in place instead of appending a duplicate; updateItem
        // does nothing if the item is not in the list.
        if (retry) {
            mAdapter.updateItem(info);
        } else {
            mAdapter.addItem(info);
        }
        scrollToEnd();
        mConversation.sendMessage(info.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                // A failure switches the same row to the failed state, and a later
                // sendMessage(info, true) resends that row.
                info.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                mAdapter.updateItem(info);
                ToastUtil.toastShortMessage("发送失败：" + desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                info.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                mAdapter.updateItem(info);
            }
        });
    }

    /**
     * 把选到的文件发成文件消息。
     */
    public void sendFile(Uri uri) {
        String path = FileUtil.getPathFromUri(uri);
        // A URI that resolves to no path is dropped without sending any message.
        if (!TextUtils.isEmpty(path)) {
            sendMessage(MessageInfoUtil.buildFileMessage(path), false);
        }
    }

    private void scrollToEnd() {
        // The guard avoids scrolling to position -1 when the list is empty.
        if (mAdapter.getItemCount() > 0) {
            mMessageList.scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    /**
     * 离开聊天页时调用，不再接收新消息。
     */
    public void exitChat() {
        TIMManager.getInstance().removeMessageListener(mMessageListener);
    }
}
