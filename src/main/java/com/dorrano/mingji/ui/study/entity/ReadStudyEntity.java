/*
 * Data holder for one published reading-study item: id, title, cover path, int type and creation
 * time. It is ReadEntity's fields minus uid and status.
 */
package com.dorrano.mingji.ui.study.entity;

/**
 * 发布的阅读学习
 */
public class ReadStudyEntity {

    private int id;
    private String title;
    /**
     * Cover path.
     */
    private String imgurl;
    /**
     * No meanings are listed here; ReadEntity uses 1 for reading and 2 for thinking.
     */
    private int type;
    private String createTime;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

}
