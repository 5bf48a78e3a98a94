/*
 * Data holder for one reading or thinking-training item: id, title, cover, creation time, an int
 * type code, a uid and a status.
 */
package com.dorrano.mingji.ui.study.entity;

/**
 * 阅读学习/思维训练的一篇
 */
public class ReadEntity {

    private int id;
    private String title;
    /** 封面 */
    private String imgurl;
    /**
     * Raw text, not parsed.
     */
    private String createTime;
    /** 1 阅读 2 思维 */
    private int type;
    private String uid;
    /**
     * A String, unlike the int status fields elsewhere in this package, so compare it with equals,
     * never ==.
     */
    private String status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getType() {
        return type;
    }

    /**
     * Any int is stored; only 1 and 2 are described.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
