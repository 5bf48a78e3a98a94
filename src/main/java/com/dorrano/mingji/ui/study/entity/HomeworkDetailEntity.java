/*
 * Data holder for the detail view of either a handout or an assignment, so it carries fields for
 * both. These are content, one cover plus a comma-separated image list, a courseware file, a
 * separate file with its display name, and a status. Fields never set stay null, or 0 for the
 * ints.
 */
package com.dorrano.mingji.ui.study.entity;

/**
 * 讲义或作业的详情
 */
public class HomeworkDetailEntity {

    private int id;
    /**
     * Id of the parent assignment, next to this record's own id, as in StudyCourseware2Entity.
     */
    private int workId;
    private String title;
    private String content;
    /** 封面 */
    private String imgurl;
    /** 图片，逗号分隔 */
    private String imgurls;
    /** 课件文件 */
    private String coursewareUrl;
    /**
     * File path whose display name is kept separately in fileUrlName.
     */
    private String fileUrl;
    private String fileUrlName;
    /**
     * Raw text, not parsed.
     */
    private String createTime;
    /**
     * No codes are listed here; StudyCourseware2Entity uses 1, 4 and 5 for a student's work.
     */
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getWorkId() {
        return workId;
    }

    public void setWorkId(int workId) {
        this.workId = workId;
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

    /**
     * Returns the whole comma-separated text; callers split it themselves.
     */
    public String getImgurls() {
        return imgurls;
    }

    public void setImgurls(String imgurls) {
        this.imgurls = imgurls;
    }

    public String getCoursewareUrl() {
        return coursewareUrl;
    }

    public void setCoursewareUrl(String coursewareUrl) {
        this.coursewareUrl = coursewareUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileUrlName() {
        return fileUrlName;
    }

    public void setFileUrlName(String fileUrlName) {
        this.fileUrlName = fileUrlName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
