/*
 * Data holder for the friend-request record returned after a request is sent: the sender uid, the
 * target applyUid, how the request was made, a status code and the creation time. Unlike
 * ApplyFriendEntity, it has no name or avatar.
 */
package com.dorrano.mingji.ui.study.entity;

/**
 * 添加好友申请的返回（api/friend 提交后的申请记录）
 */
public class AddFriendEntity {

    /** 申请记录id */
    private int id;
    /** 申请人 */
    private String uid;
    /** 被申请人 */
    private String applyUid;
    /** 添加方式 */
    private String addType;
    /** 1 待通过 2 已通过 3 已拒绝 */
    private int status;
    /**
     * Kept as the raw text from the response.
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

    public String getAddType() {
        return addType;
    }

    public void setAddType(String addType) {
        this.addType = addType;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Any int is accepted; only 1, 2 and 3 are described.
     */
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
