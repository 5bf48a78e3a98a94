/*
 * Data holder for one user in search results: id, nickname, avatar path and a flag for whether the
 * user is already a friend.
 */
package com.dorrano.mingji.ui.study.entity;

/**
 * 搜索到的用户，fri 表示是否已是好友
 */
public class FriendEntity {

    /**
     * A String, unlike the int ids of the friend-request records.
     */
    private String id;
    private String nickname;
    /** 头像路径 */
    private String imgurl;
    /** 是否已是好友 */
    private boolean fri;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    /**
     * False when never set, the same as "not a friend".
     */
    public boolean isFri() {
        return fri;
    }

    public void setFri(boolean fri) {
        this.fri = fri;
    }

}
