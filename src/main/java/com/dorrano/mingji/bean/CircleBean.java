/*
 * Public-field model of one reply, holding its id, text, author, numeric ids and the Circle it
 * belongs to. replies lists appear both here and in Circle, so the data forms a tree, and any list
 * or nested object may be null.
 */
package com.dorrano.mingji.bean;

import java.util.List;

public class CircleBean {

    public int id;
    public String content;
    public String createTime;
    public UserInfoBean user;
    public int uid;
    public int circleId;
    public Circle circle;
    public int replyId;

    public List<CircleBean> replies;

    /**
     * The post itself, with a like flag and likeCount; replyCount is text while likeCount is an
     * int, so they need different handling when shown or compared.
     */
    public static class Circle {
        public String id;
        public String topic;
        public String content;
        public String imgurl;
        public String createTime;
        public String replyCount;
        public boolean like;
        public int likeCount;
        public String title;
        public String uid;
        public String display;
        public UserInfoBean webUser;
        public List<CircleBean> replies;
    }

    /**
     * Separate nested user type; the user fields of CircleBean and Circle are typed UserInfoBean,
     * not this class.
     */
    public static class User {

        public int id;
        public String username;
        public String nickname;
        public String gender;
        public String password;
        public String communicationAddress;
        public String city;
        public String mobile;
        public String jqb;
        public String tag;
        public String qrPath;
        public String signed;
        public String imgurl;
        public String age;
        public String cityCode;
        public String school;
        public String classNo;
        public String targetSchool;
    }
}
