/*
 * Holds one live session's data as a mutable bean with a getter and setter per field and no other
 * logic. It carries the same twenty fields, with the same types, as the nested LiveBean and
 * LivesBean classes in StudentLiveEntity and StudyLiveEntity. It is still a separate type, so
 * moving data between them means copying each field.
 */
package com.dorrano.mingji.ui.study.entity;

import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.UserInfoBean;

public class LiveInfoEntity {
    /**
     * Dates are kept as raw strings; nothing here parses or checks their format, and they stay
     * null until set.
     */
    private String beginDate;
    private String classId;
    private CoursewareBean courseware;
    private String endDate;
    /**
     * Counters such as giftCount and personCount default to 0 and accept any int, negatives
     * included, since the setters do no checks.
     */
    private int giftCount;
    private int id;
    private String imgurl;
    private int itemId;
    private String jiangyi;
    private String jimgurl;
    private String jname;
    private String keqiance;
    /**
     * Read through isLive(), the is-prefixed form for a boolean property; false until set.
     */
    private boolean live;
    private int personCount;
    private int pid;
    /**
     * product, teacher and courseware hold whatever reference the setter gets, so changes made
     * through that object show up here too.
     */
    private MProduct product;
    private int score;
    private int shopUid;
    /**
     * teacher and teacherUid are set separately; the class does not keep the uid in step with the
     * object.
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

    /**
     * Returns 0 when never set, which can't be told apart from a stored 0.
     */
    public int getTeacherUid() {
        return teacherUid;
    }

    public void setTeacherUid(int teacherUid) {
        this.teacherUid = teacherUid;
    }
}
