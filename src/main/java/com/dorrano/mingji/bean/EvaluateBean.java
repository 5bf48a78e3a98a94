/*
 * Read-only evaluation record with text content, creation time, several ids and three separate
 * star ratings for shop, teacher and product. It also carries the author as a UserInfoBean and an
 * imgurls String.
 */
package com.dorrano.mingji.bean;

public class EvaluateBean {

    private String content;
    /**
     * Star ratings are Strings; parse them before averaging and expect null when one is absent.
     */
    private String shopStar;
    private String teacherUid;
    private String uid;
    private String id;
    private String teacherStar;
    private String productStar;
    private String shopUid;
    private UserInfoBean user;
    private String pid;
    private String createTime;
    private String oid;

    /**
     * A single String rather than a list, so callers that need separate entries must split it
     * themselves.
     */
    private String imgurls;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getImgurls() {
        return imgurls;
    }

    public String getOid() {
        return oid;
    }

    public String getPid() {
        return pid;
    }

    public String getProductStar() {
        return productStar;
    }

    public String getShopStar() {
        return shopStar;
    }

    public String getShopUid() {
        return shopUid;
    }

    public String getTeacherStar() {
        return teacherStar;
    }

    public String getTeacherUid() {
        return teacherUid;
    }

    public String getUid() {
        return uid;
    }

    public UserInfoBean getUser() {
        return user;
    }
}
