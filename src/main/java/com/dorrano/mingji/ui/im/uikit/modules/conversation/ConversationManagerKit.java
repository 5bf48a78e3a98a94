package com.dorrano.mingji.ui.im.uikit.modules.conversation;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dorrano.mingji.ui.im.uikit.TUIKit;
import com.dorrano.mingji.ui.im.uikit.modules.conversation.base.ConversationInfo;
import com.dorrano.mingji.ui.im.uikit.modules.message.MessageInfo;
import com.dorrano.mingji.ui.im.uikit.modules.message.MessageInfoUtil;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMUserProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 会话列表的数据：从 IM 读出单聊和群聊会话，置顶的排在前面，其余按最后消息时间从新到旧。
 * 置顶的会话 id 存在本地；有新消息、删除或置顶时通知列表刷新。
 */
public class ConversationManagerKit {
    private static final String SP_NAME = "_conversation_top";
    private static final String TOP_LIST = "top_list";
    private static ConversationManagerKit instance;

    private final List<ConversationInfo> mConversations = new ArrayList<>();
    private final List<Runnable> mChangeListeners = new ArrayList<>();
    private final TIMMessageListener mMessageListener = msgs -> {
        loadConversation();
        return false;
    };
    private boolean mListening;

    public static synchronized ConversationManagerKit getInstance() {
        if (instance == null) {
            instance = new ConversationManagerKit();
        }
        return instance;
    }

    public List<ConversationInfo> getConversations() {
        return mConversations;
    }

    public void addChangeListener(Runnable listener) {
        if (!mChangeListeners.contains(listener)) {
            mChangeListeners.add(listener);
        }
    }

    public void removeChangeListener(Runnable listener) {
        mChangeListeners.remove(listener);
    }

    /**
     * 重新读出全部会话。
     */
    public void loadConversation() {
        if (!mListening) {
            TIMManager.getInstance().addMessageListener(mMessageListener);
            mListening = true;
        }
        Set<String> tops = getTopIds();
        List<ConversationInfo> list = new ArrayList<>();
        for (TIMConversation conversation : TIMManager.getInstance().getConversationList()) {
            if (conversation.getType() != TIMConversationType.C2C && conversation.getType() != TIMConversationType.Group) {
                continue;
            }
            list.add(toInfo(conversation, tops));
        }
        Collections.sort(list, (a, b) -> {
            if (a.isTop() != b.isTop()) {
                return a.isTop() ? -1 : 1;
            }
            return Long.compare(b.getLastMessageTime(), a.getLastMessageTime());
        });
        mConversations.clear();
        mConversations.addAll(list);
        notifyChanged();
    }

    private ConversationInfo toInfo(TIMConversation conversation, Set<String> tops) {
        ConversationInfo info = new ConversationInfo();
        boolean group = conversation.getType() == TIMConversationType.Group;
        String peer = conversation.getPeer();
        info.setId(peer);
        info.setGroup(group);
        info.setTop(tops.contains(peer));
        info.setUnRead(conversation.getUnreadMessageNum());
        String title = peer;
        if (group) {
            if (!TextUtils.isEmpty(conversation.getGroupName())) {
                title = conversation.getGroupName();
            }
        } else {
            TIMUserProfile profile = TIMFriendshipManager.getInstance().queryUserProfile(peer);
            if (profile != null) {
                if (!TextUtils.isEmpty(profile.getNickName())) {
                    title = profile.getNickName();
                }
                info.setIconUrl(profile.getFaceUrl());
            }
        }
        info.setTitle(title);
        TIMMessage last = conversation.getLastMsg();
        MessageInfo lastInfo = MessageInfoUtil.TIMMessage2MessageInfo(last, group);
        if (lastInfo != null) {
            info.setLastMessage(lastInfo.getExtra());
            info.setLastMessageTime(lastInfo.getMsgTime());
        }
        return info;
    }

    /**
     * 删掉一个会话（连同本地消息）。
     */
    public void deleteConversation(String id, boolean isGroup) {
        TIMManager.getInstance().deleteConversation(isGroup ? TIMConversationType.Group : TIMConversationType.C2C, id);
        for (int i = mConversations.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(mConversations.get(i).getId(), id)) {
                mConversations.remove(i);
            }
        }
        Set<String> tops = getTopIds();
        if (tops.remove(id)) {
            saveTopIds(tops);
        }
        notifyChanged();
    }

    /**
     * 置顶或取消置顶，之后重新排序。
     */
    public void setConversationTop(String id, boolean top) {
        Set<String> tops = getTopIds();
        if (top) {
            tops.add(id);
        } else {
            tops.remove(id);
        }
        saveTopIds(tops);
        loadConversation();
    }

    private void notifyChanged() {
        for (Runnable listener : new ArrayList<>(mChangeListeners)) {
            listener.run();
        }
    }

    private SharedPreferences sp() {
        return TUIKit.getAppContext().getSharedPreferences(TIMManager.getInstance().getLoginUser() + SP_NAME, Context.MODE_PRIVATE);
    }

    private Set<String> getTopIds() {
        return new HashSet<>(sp().getStringSet(TOP_LIST, new HashSet<>()));
    }

    private void saveTopIds(Set<String> ids) {
        sp().edit().putStringSet(TOP_LIST, ids).apply();
    }
}
