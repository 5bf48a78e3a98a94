/*
 * Read-only notification item: int id, title, body text and time string, plus an unread flag for
 * marking new entries.
 */
package com.dorrano.mingji.bean;

/**
 * 消息通知
 */
public class NewMessageEntity {

    private int id;
    private String title;
    private String content;
    private String msgTime;
    /** 是否未读 */
    private boolean unread;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public boolean isUnread() {
        return unread;
    }
}
