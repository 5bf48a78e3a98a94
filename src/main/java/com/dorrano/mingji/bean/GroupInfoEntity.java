/*
 * Group profile returned together with its member list. The group id and owner uid are ints. Each
 * member is a nested UsersBean that carries both a numeric id and a separate string imId for the
 * chat account.
 */
package com.dorrano.mingji.bean;

import java.util.List;

/**
 * 群资料（含群成员）
 */
public class GroupInfoEntity {

    /** 群 id */
    private int id;
    /** 群主 id */
    private int uid;
    private String name;
    private String imgurl;
    /** 群公告 */
    private String notification;
    /** 群成员 */
    private List<UsersBean> users;

    public int getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getNotification() {
        return notification;
    }

    public List<UsersBean> getUsers() {
        return users;
    }

    /**
     * 群成员
     */
    public static class UsersBean {
        /**
         * Members have two identifiers, so look-ups must use the matching one. The owner's numeric
         * uid compares against id, not imId.
         */
        private int id;
        private String imId;
        private String nickname;
        private String imgurl;

        public int getId() {
            return id;
        }

        public String getImId() {
            return imId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getImgurl() {
            return imgurl;
        }
    }
}
