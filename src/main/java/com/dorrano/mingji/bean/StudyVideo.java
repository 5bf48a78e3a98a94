package com.dorrano.mingji.bean;

import com.dorrano.mingji.ui.study.entity.CoursewareBean;

import java.util.List;

/**
 * Groups one FrequencyManage entry, a list of such entries and a nullable Boolean flag, all
 * read-only. Each FrequencyManage holds one item's text fields, an int status and type, and nested
 * UserInfoBean and CoursewareBean objects.
 */
public class StudyVideo {

    private FrequencyManage audio;
    private List<FrequencyManage> audios;
    /**
     * A boxed Boolean, so it can be null; using getCurrent() directly in an if statement unboxes
     * it and throws NullPointerException when unset.
     */
    private Boolean current;

    public FrequencyManage getAudio() {
        return audio;
    }

    /**
     * Returns the stored list itself, not a copy, and null if never filled.
     */
    public List<FrequencyManage> getAudios() {
        return audios;
    }

    public Boolean getCurrent() {
        return current;
    }

    /**
     * A non-static inner class: each instance is bound to an enclosing StudyVideo, so any code
     * that constructs one must supply an outer StudyVideo instance.
     */
    public class FrequencyManage {
        private String arrangement;
        private String audioNum;
        private String audioSource;
        private String createTime;
        private String createUid;
        private String id;
        private String itemId;
        private String period;
        private int status;
        private String title;
        private int type;
        private String uid;
        private String videoPassword;
        private UserInfoBean teacher;
        private CoursewareBean courseware;

        public String getVideoPassword() {
            return videoPassword;
        }

        public UserInfoBean getTeacher() {
            return teacher;
        }

        public CoursewareBean getCourseware() {
            return courseware;
        }

        public String getArrangement() {
            return arrangement;
        }

        public String getAudioNum() {
            return audioNum;
        }

        public String getAudioSource() {
            return audioSource;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUid() {
            return createUid;
        }

        public String getId() {
            return id;
        }

        public String getItemId() {
            return itemId;
        }

        public String getPeriod() {
            return period;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUid() {
            return uid;
        }
    }

}
