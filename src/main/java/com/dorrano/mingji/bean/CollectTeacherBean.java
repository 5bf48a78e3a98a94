/*
 * Read-only record pairing an id, a uid and a teacherUid with a nested UserInfoBean; every getter
 * may return null.
 */
package com.dorrano.mingji.bean;

public class CollectTeacherBean {

    private String id;
    private String teacherUid;
    private String uid;
    private UserInfoBean webUser;

    public String getId() {
        return id;
    }

    public String getTeacherUid() {
        return teacherUid;
    }

    public String getUid() {
        return uid;
    }

    public UserInfoBean getWebUser() {
        return webUser;
    }
}
