/*
 * Read-only holder for one item's values: it has getters but no setters or value-taking
 * constructor, so its fields keep their defaults (null strings, 0 for id and type) unless
 * something fills them by reflection. starCount is kept as text, so numeric use needs parsing
 * first.
 */
package com.dorrano.mingji.bean;

public class ReadLearnBean {
    private String createTime;
    private int id;
    private String imgurl;
    private String starCount;
    private String status;
    private String title;
    private int type;
    private String uid;
    private String userStatus;

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getStarCount() {
        return starCount;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUserStatus() {
        return userStatus;
    }
}
