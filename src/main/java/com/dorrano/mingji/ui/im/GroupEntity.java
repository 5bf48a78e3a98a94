/*
 * Serializable holder for one chat group with plain getters and setters, so it can be put into an
 * Intent or Bundle. The int fields default to 0 and the strings to null until set.
 */
package com.dorrano.mingji.ui.im;

import java.io.Serializable;

/**
 * 群聊接口（api/chat-group）返回的一个群：服务器 id、IM 群 id、群名、群头像、群主和群公告。
 */
public class GroupEntity implements Serializable {
    private int id;
    private String imId;
    private String name;
    private String imgurl;
    private int uid;
    private String notification;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getImId() { return imId; }
    public void setImId(String imId) { this.imId = imId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getImgurl() { return imgurl; }
    public void setImgurl(String imgurl) { this.imgurl = imgurl; }
    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public String getNotification() { return notification; }
    public void setNotification(String notification) { this.notification = notification; }
}
