/*
 * Serializable data holder for one handout: its id, title, cover and file paths, creation time and
 * uid, with plain getters and setters. Being Serializable lets it travel whole in an Intent or
 * Bundle.
 */
package com.dorrano.mingji.ui.study;

import java.io.Serializable;

/**
 * 学生的讲义（课件）
 */
public class CoursewareEntity implements Serializable {

    /**
     * Numeric id, while CoursewareBean keeps its id as a String, so values do not carry across
     * between the two types without conversion.
     */
    private int id;
    private String title;
    /** 封面 */
    private String imgurl;
    /** 课件文件 */
    private String coursewareUrl;
    /**
     * StudyListAdapter shows this raw text as the row's date line without parsing it.
     */
    private String createTime;
    private String uid;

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

    public String getCoursewareUrl() {
        return coursewareUrl;
    }

    public void setCoursewareUrl(String coursewareUrl) {
        this.coursewareUrl = coursewareUrl;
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

}
