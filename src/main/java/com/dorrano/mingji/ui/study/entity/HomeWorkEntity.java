/*
 * Serializable data holder for a teacher's assignment: title, content, comma-separated covers,
 * creation time, the teacher's uid and their institution as a ShopBean. Writing it through Java
 * serialization also writes the ShopBean, which must then be Serializable as well, or the write
 * fails.
 */
package com.dorrano.mingji.ui.study.entity;

import com.dorrano.mingji.bean.ShopBean;
import java.io.Serializable;

/**
 * 老师布置的作业
 */
public class HomeWorkEntity implements Serializable {

    private int id;
    private String title;
    /**
     * Body text, separate from the title.
     */
    private String content;
    /** 封面，多张以逗号分隔 */
    private String imgurl;
    /**
     * Raw text, not parsed as a date.
     */
    private String createTime;
    /** 布置的老师 */
    private String uid;
    /** 老师所在的机构 */
    private ShopBean shop;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Null until set.
     */
    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

}
