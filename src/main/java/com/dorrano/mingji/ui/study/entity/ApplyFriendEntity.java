/*
 * Data holder for an incoming friend request, shown with the sender's nickname and avatar, plus a
 * status code and creation time.
 */
package com.dorrano.mingji.ui.study.entity;

/**
 * 好友申请：申请人的名字和头像，status 1 待处理 2 已通过 3 已拒绝
 */
public class ApplyFriendEntity {

    /** 申请记录id，同意时作为路径参数 */
    private int id;
    /**
     * The other party of the request. Here applyUid is the sender, the reverse of AddFriendEntity,
     * where uid is the sender.
     */
    private String uid;
    /** 申请人id */
    private String applyUid;
    /** 申请人昵称 */
    private String applyName;
    /** 申请人头像路径 */
    private String applyImgurl;
    /**
     * A plain int with no check against the three documented codes.
     */
    private int status;
    /**
     * Raw text from the response.
     */
    private String createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getApplyUid() {
        return applyUid;
    }

    public void setApplyUid(String applyUid) {
        this.applyUid = applyUid;
    }

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public String getApplyImgurl() {
        return applyImgurl;
    }

    public void setApplyImgurl(String applyImgurl) {
        this.applyImgurl = applyImgurl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

}
