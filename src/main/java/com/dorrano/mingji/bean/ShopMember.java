package com.dorrano.mingji.bean;

import java.io.Serializable;

/**
 * Read-only record tying a member's uid to a shop's shopUid, with a nickname, an image, a
 * createTime and points. It has no setters and is Serializable. integral is stored as text, so any
 * arithmetic on points needs parsing first.
 */
public class ShopMember implements Serializable {
    private String imgurl;
    private String integral;    // 积分
    private String nickname;
    private String createTime;
    private String id;
    private String shopUid;
    private String uid;


    public String getImgurl() {
        return imgurl;
    }

    public String getIntegral() {
        return integral;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getShopUid() {
        return shopUid;
    }

    public String getUid() {
        return uid;
    }
}
