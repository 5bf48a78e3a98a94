/*
 * Mutable record of one live session: begin and end date strings, class, item and shop ids, gift
 * and person counts, image addresses, text fields, a live flag, and the linked CoursewareBean,
 * MProduct and UserInfoBean objects. Every field has a plain getter and setter that copy the value
 * in or out with no checks, so nulls, negative counts and any string pass through unchanged. The
 * linked objects and their numeric id fields are set independently, and nothing here keeps them in
 * step.
 */
package com.dorrano.mingji.bean;

import com.dorrano.mingji.ui.study.entity.CoursewareBean;

public class LiveDetailEntity {

    /**
     * Dates are kept as raw strings; nothing parses them or checks that beginDate comes before
     * endDate.
     */
    private String beginDate;
    private String classId;
    private CoursewareBean courseware;
    private String endDate;
    /**
     * Int counts default to 0 when never set, so an unset value reads the same as a real zero.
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
     * Defaults to false; the accessor pair is isLive and setLive.
     */
    private boolean live;
    private int personCount;
    private int pid;
    private String platform;
    /**
     * Object references are stored as given, so the caller and this entity share the same
     * MProduct, CoursewareBean and UserInfoBean instances, and a change made through either side
     * is seen by both.
     */
    private MProduct product;
    private int score;
    private int shopUid;
    private UserInfoBean teacher;
    /**
     * Numeric id held separately from the teacher object; setting one does not update the other.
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

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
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
        return this.shopUid;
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
