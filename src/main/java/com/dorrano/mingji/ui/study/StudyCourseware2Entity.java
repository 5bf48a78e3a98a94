/*
 * Data holder for one student's copy of an assignment: its own id, the id of the assignment it
 * answers, student and teacher uids, title, comma-separated covers, a status code and the nested
 * HomeWorkEntity. Unlike that nested type, it is not Serializable.
 */
package com.dorrano.mingji.ui.study;

import com.dorrano.mingji.ui.study.entity.HomeWorkEntity;

/**
 * 学生的一份作业（user-work）
 */
public class StudyCourseware2Entity {

    /** 学生作业id */
    private int id;
    /** 作业id */
    private int workId;
    /** 学生 */
    private String uid;
    /**
     * The teacher who set the work, kept apart from uid, which is the student.
     */
    private String teacherUid;
    private String title;
    /** 封面，逗号分隔 */
    private String imgurl;
    /**
     * Raw text from the response, not parsed as a date.
     */
    private String createTime;
    /** 1 未解答 4 待订正 5 已完成 */
    private int status;
    /**
     * The assignment itself. Its int id and workId are separate fields, each filled on its own.
     */
    private HomeWorkEntity homeWork;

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

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTeacherUid() {
        return teacherUid;
    }

    public void setTeacherUid(String teacherUid) {
        this.teacherUid = teacherUid;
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

    public int getStatus() {
        return status;
    }

    /**
     * Any int is stored; only 1, 4 and 5 have a documented meaning.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public HomeWorkEntity getHomeWork() {
        return homeWork;
    }

    public void setHomeWork(HomeWorkEntity homeWork) {
        this.homeWork = homeWork;
    }

}
