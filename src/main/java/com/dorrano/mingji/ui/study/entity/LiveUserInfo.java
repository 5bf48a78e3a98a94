/*
 * Data holder linking one user to one live room: a record id, the room's int liveId, the user's
 * uid and the full UserInfoBean profile.
 */
package com.dorrano.mingji.ui.study.entity;

import com.dorrano.mingji.bean.UserInfoBean;

/**
 * 直播间里的一位用户
 */
public class LiveUserInfo {

    private int id;
    /**
     * Room id as an int, the same type as TeacherLiveListEntity.liveId.
     */
    private int liveId;
    private String uid;
    /** 用户资料 */
    private UserInfoBean user;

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

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Null until set.
     */
    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

}
