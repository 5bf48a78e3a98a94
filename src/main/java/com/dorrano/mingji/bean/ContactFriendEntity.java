/*
 * Address-book match: the matched user's avatar, nickname and phone, with fri marking users
 * already added as friends.
 */
package com.dorrano.mingji.bean;

/**
 * 通讯录好友（按手机号匹配到的用户）
 */
public class ContactFriendEntity {

    private String imgurl;
    private String nickname;
    private String mobile;
    /** 是否已是好友 */
    private boolean fri;

    public String getImgurl() {
        return imgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public boolean isFri() {
        return fri;
    }
}
