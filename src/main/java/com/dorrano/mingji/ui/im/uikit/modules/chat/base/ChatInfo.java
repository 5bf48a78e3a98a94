/*
 * Serializable description of the conversation to open. ChatLayoutUI.setChatInfo reads it for the
 * title, the input-area details and the SDK conversation lookup.
 */
package com.dorrano.mingji.ui.im.uikit.modules.chat.base;

import com.tencent.imsdk.TIMConversationType;

import java.io.Serializable;

/**
 * 打开聊天页用的会话信息：会话类型、对方（或群）的 IM id、名字和头像。
 */
public class ChatInfo implements Serializable {
    private String chatName;
    /**
     * Defaults to a one-to-one conversation unless a group type is set.
     */
    private TIMConversationType type = TIMConversationType.C2C;
    private String id;
    private String headerUrl;

    public String getChatName() { return chatName; }
    public void setChatName(String chatName) { this.chatName = chatName; }
    public TIMConversationType getType() { return type; }
    public void setType(TIMConversationType type) { this.type = type; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getHeaderUrl() { return headerUrl; }
    public void setHeaderUrl(String headerUrl) { this.headerUrl = headerUrl; }
}
