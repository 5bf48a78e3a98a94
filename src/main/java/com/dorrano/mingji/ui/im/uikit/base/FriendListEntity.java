/*
 * Plain serializable holder for one friend entry. Every field starts null and is filled only
 * through the setters, and being Serializable lets the object travel in an Intent or Bundle extra.
 */
package com.dorrano.mingji.ui.im.uikit.base;

import java.io.Serializable;

/**
 * 好友列表接口（api/friend）返回的一位好友：应用里的用户 id、IM id、昵称和头像（相对路径）。
 */
public class FriendListEntity implements Serializable {
    private String id;
    private String imId;
    private String nickname;
    private String imgurl;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getImId() { return imId; }
    public void setImId(String imId) { this.imId = imId; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getImgurl() { return imgurl; }
    public void setImgurl(String imgurl) { this.imgurl = imgurl; }
}
