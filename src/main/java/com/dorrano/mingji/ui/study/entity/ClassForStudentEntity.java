/*
 * Data holder for one class the student belongs to. It nests a StudentBean list so one response
 * carries both the class and its members. StudentBean is a static nested type, so it needs no
 * outer instance.
 */
package com.dorrano.mingji.ui.study.entity;

import java.util.List;

/**
 * 学生所在的班级，连同班级里的学生
 */
public class ClassForStudentEntity {

    /**
     * Int id of the class.
     */
    private int id;
    /** 班级名称 */
    private String className;
    /** 班级学生 */
    private List<StudentBean> student;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Returns the stored list itself, or null if none was ever set; callers should treat null as
     * an empty roster.
     */
    public List<StudentBean> getStudent() {
        return student;
    }

    public void setStudent(List<StudentBean> student) {
        this.student = student;
    }

    /**
     * 班级里的一名学生：昵称、头像和积分
     */
    public static class StudentBean {
        /**
         * The only field that identifies the student; nickname and imgurl are for display.
         */
        private String uid;
        private String nickname;
        /** 头像路径 */
        private String imgurl;
        /** 积分 */
        private int score;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public int getScore() {
            return score;
        }

        /**
         * Any int is stored, including negatives.
         */
        public void setScore(int score) {
            this.score = score;
        }

    }

}
