/*
 * Data holder for one scheduled live lesson on a teacher's day: record id, room id, lesson name,
 * begin and end times as text, an int status code and the MProduct course it belongs to.
 */
package com.dorrano.mingji.ui.study.entity;

import com.dorrano.mingji.bean.MProduct;

/**
 * 老师某天的一节直播课
 */
public class TeacherLiveListEntity {

    private int id;
    /**
     * Live room id, the same int type as LiveUserInfo.liveId.
     */
    private int liveId;
    /** 课时名称 */
    private String course;
    /**
     * Raw strings; any comparison or duration needs parsing first.
     */
    private String beginTime;
    private String endTime;
    /** 1 未开播 2 直播中 3 已结束 */
    private int liveStatus;
    /** 所属课程 */
    private MProduct product;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLiveId() {
        return liveId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    /**
     * Stores any int; only 1, 2 and 3 are described.
     */
    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public MProduct getProduct() {
        return product;
    }

    public void setProduct(MProduct product) {
        this.product = product;
    }

}
