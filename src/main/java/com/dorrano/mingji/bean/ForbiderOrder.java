/*
 * Read-only record with user display data (imgurl, nickname, signed, gender), ids and a status,
 * exposed through getters only.
 */
package com.dorrano.mingji.bean;

public class ForbiderOrder {

    private String imgurl;
    private String nickname;
    private String uid;
    private String shopUid;
    private String id;
    private String status;
    private String signed;
    /**
     * gender is an int that reads 0 when never set, while the other fields are Strings that read
     * null.
     */
    private int gender;
    public int getGender() {
        return gender;
    }

    public String getSigned() {
        return signed;
    }

    public String getId() {
        return id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getShopUid() {
        return shopUid;
    }

    public String getStatus() {
        return status;
    }

    public String getUid() {
        return uid;
    }
}
