/*
 * Serializable data holder for a courseware item: id, title, cover and file path. It has no time
 * or uid, and can be passed whole between screens.
 */
package com.dorrano.mingji.ui.study.entity;

import java.io.Serializable;

/**
 * 课件：标题、封面和课件文件路径
 */
public class CoursewareBean implements Serializable {

    /**
     * A String here, while CoursewareEntity uses an int, so mapping one to the other needs
     * parsing.
     */
    private String id;
    private String title;
    /** 封面 */
    private String imgurl;
    /** 课件文件路径 */
    private String coursewareUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public String getCoursewareUrl() {
        return coursewareUrl;
    }

    public void setCoursewareUrl(String coursewareUrl) {
        this.coursewareUrl = coursewareUrl;
    }

}
