package com.dorrano.mingji.ui.im.uikit.modules.conversation.base;

import java.io.Serializable;

/**
 * 会话列表里的一项：对方（或群）的 id、标题、头像、最后一条消息、未读数和是否置顶。
 */
public class ConversationInfo implements Serializable {
    private String id;
    private boolean group;
    private String title;
    private String iconUrl;
    private String lastMessage;
    private long lastMessageTime;
    private long unRead;
    private boolean top;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public boolean isGroup() { return group; }
    public void setGroup(boolean group) { this.group = group; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public String getLastMessage() { return lastMessage; }
    public void setLastMessage(String lastMessage) { this.lastMessage = lastMessage; }
    public long getLastMessageTime() { return lastMessageTime; }
    public void setLastMessageTime(long lastMessageTime) { this.lastMessageTime = lastMessageTime; }
    public long getUnRead() { return unRead; }
    public void setUnRead(long unRead) { this.unRead = unRead; }
    public boolean isTop() { return top; }
    public void setTop(boolean top) { this.top = top; }
}
