/*
 * Wraps a featured live entry, a list of other entries and a current flag, all as plain mutable
 * fields with getters and setters and no other logic. The featured entry is a LiveBean and list
 * items are LivesBean. The two nested classes share field names and types but are unrelated types,
 * so converting between them means copying field by field. Its layout matches StudentLiveEntity,
 * yet StudyLiveEntity.LiveBean and StudentLiveEntity.LiveBean are distinct classes and not
 * interchangeable.
 */
package com.dorrano.mingji.ui.study.entity;

import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.UserInfoBean;

import java.util.List;

/**
 * No constructor sets anything, so live and lives start null and current starts false.
 */
public class StudyLiveEntity {
    /**
     * Stored as given; nothing here relates it to live, lives or any nested live flag.
     */
    private boolean current;
    /**
     * A LiveBean, not a boolean; the nested LiveBean also has a boolean named live, so check which
     * one a call refers to.
     */
    private LiveBean live;
    /**
     * The list reference is kept without copying; changes made through the caller's list or
     * through getLives() affect this object.
     */
    private List<LivesBean> lives;

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public LiveBean getLive() {
        return live;
    }

    public void setLive(LiveBean live) {
        this.live = live;
    }

    public List<LivesBean> getLives() {
        return lives;
    }

    /**
     * Accepts null or an empty list alike; callers reading getLives() need to handle both.
     */
    public void setLives(List<LivesBean> lives) {
        this.lives = lives;
    }

    /**
     * Static nested class, so instances need no enclosing StudyLiveEntity and keep no link back to
     * one.
     */
    public static class LiveBean {
        /**
         * Kept as strings; neither the format nor the order of beginDate and endDate is enforced
         * here.
         */
        private String beginDate;
        private String classId;
        private CoursewareBean courseware;
        private String endDate;
        /**
         * Counter fields take any int, negatives included, and read 0 until set.
         */
        private int giftCount;
        private int id;
        private String imgurl;
        private int itemId;
        private String jiangyi;
        private String jimgurl;
        private String jname;
        private String keqiance;
        private boolean live;
        private int personCount;
        private int pid;
        /**
         * Object fields such as product, courseware and teacher share the reference passed to
         * their setters.
         */
        private MProduct product;
        private int score;
        private int shopUid;
        private UserInfoBean teacher;
        /**
         * Held apart from teacher; setting either leaves the other unchanged.
         */
        private int teacherUid;

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public CoursewareBean getCourseware() {
            return courseware;
        }

        public void setCourseware(CoursewareBean courseware) {
            this.courseware = courseware;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public int getGiftCount() {
            return giftCount;
        }

        public void setGiftCount(int giftCount) {
            this.giftCount = giftCount;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public String getJiangyi() {
            return jiangyi;
        }

        public void setJiangyi(String jiangyi) {
            this.jiangyi = jiangyi;
        }

        public String getJimgurl() {
            return jimgurl;
        }

        public void setJimgurl(String jimgurl) {
            this.jimgurl = jimgurl;
        }

        public String getJname() {
            return jname;
        }

        public void setJname(String jname) {
            this.jname = jname;
        }

        public String getKeqiance() {
            return keqiance;
        }

        public void setKeqiance(String keqiance) {
            this.keqiance = keqiance;
        }

        /**
         * Boolean getter follows the is-prefix form; false until setLive(true).
         */
        public boolean isLive() {
            return live;
        }

        public void setLive(boolean live) {
            this.live = live;
        }

        public int getPersonCount() {
            return personCount;
        }

        public void setPersonCount(int personCount) {
            this.personCount = personCount;
        }

        /**
         * Returns 0 if pid was never set, which looks the same as a stored 0.
         */
        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public MProduct getProduct() {
            return product;
        }

        public void setProduct(MProduct product) {
            this.product = product;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getShopUid() {
            return shopUid;
        }

        public void setShopUid(int shopUid) {
            this.shopUid = shopUid;
        }

        public UserInfoBean getTeacher() {
            return teacher;
        }

        public void setTeacher(UserInfoBean teacher) {
            this.teacher = teacher;
        }

        public int getTeacherUid() {
            return teacherUid;
        }

        public void setTeacherUid(int teacherUid) {
            this.teacherUid = teacherUid;
        }
    }

    /**
     * Twin of LiveBean with identical fields and accessors, but a separate type, so list items
     * cannot be handed to setLive() directly.
     */
    public static class LivesBean {
        private String beginDate;
        private String classId;
        private CoursewareBean courseware;
        private String endDate;
        private int giftCount;
        /**
         * id and itemId are separate ints; nothing here links them or checks one against the
         * other.
         */
        private int id;
        private String imgurl;
        private int itemId;
        private String jiangyi;
        private String jimgurl;
        private String jname;
        private String keqiance;
        /**
         * Per-item flag, independent of StudyLiveEntity.current and of the featured entry's own
         * flag.
         */
        private boolean live;
        private int personCount;
        private int pid;
        private MProduct product;
        private int score;
        private int shopUid;
        /**
         * The teacher object may be null while teacherUid is non-zero, or the reverse; the class
         * does not reconcile them.
         */
        private UserInfoBean teacher;
        private int teacherUid;

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public CoursewareBean getCourseware() {
            return courseware;
        }

        public void setCourseware(CoursewareBean courseware) {
            this.courseware = courseware;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public int getGiftCount() {
            return giftCount;
        }

        public void setGiftCount(int giftCount) {
            this.giftCount = giftCount;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the string exactly as stored; no URL check is made.
         */
        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public String getJiangyi() {
            return jiangyi;
        }

        public void setJiangyi(String jiangyi) {
            this.jiangyi = jiangyi;
        }

        public String getJimgurl() {
            return jimgurl;
        }

        public void setJimgurl(String jimgurl) {
            this.jimgurl = jimgurl;
        }

        public String getJname() {
            return jname;
        }

        public void setJname(String jname) {
            this.jname = jname;
        }

        public String getKeqiance() {
            return keqiance;
        }

        public void setKeqiance(String keqiance) {
            this.keqiance = keqiance;
        }

        public boolean isLive() {
            return live;
        }

        /**
         * Changes only this item; other entries in lives are not touched.
         */
        public void setLive(boolean live) {
            this.live = live;
        }

        public int getPersonCount() {
            return personCount;
        }

        public void setPersonCount(int personCount) {
            this.personCount = personCount;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        /**
         * Returns the shared product reference, or null if never set.
         */
        public MProduct getProduct() {
            return product;
        }

        public void setProduct(MProduct product) {
            this.product = product;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getShopUid() {
            return shopUid;
        }

        public void setShopUid(int shopUid) {
            this.shopUid = shopUid;
        }

        public UserInfoBean getTeacher() {
            return teacher;
        }

        public void setTeacher(UserInfoBean teacher) {
            this.teacher = teacher;
        }

        public int getTeacherUid() {
            return teacherUid;
        }

        /**
         * Like the other setters, this one stores the value without validation or side effects.
         */
        public void setTeacherUid(int teacherUid) {
            this.teacherUid = teacherUid;
        }
    }
}
