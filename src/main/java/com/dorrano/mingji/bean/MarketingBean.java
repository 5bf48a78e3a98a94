/*
 * Carries one marketing offer as plain mutable state: a time window, class, live and teacher ids,
 * several price and coin figures, payment codes, stock, an image URL, the owning user and a
 * courseware entry. Nothing is computed here. Every getter returns exactly what its matching
 * setter last stored, and unset fields stay null, or 0 for the int ones. Because it implements
 * Serializable, the object can pass whole through Java serialization, which also walks into the
 * user and courseware references.
 */
package com.dorrano.mingji.bean;

import com.dorrano.mingji.ui.study.entity.CoursewareBean;

import java.io.Serializable;

//卓越营销
public class MarketingBean implements Serializable{
    /**
     * Begin and end times are opaque strings, and nothing here parses or orders them, so an
     * endTime earlier than beginTime is accepted as is.
     */
    private String beginTime;
    private String classId;
    /**
     * Most amounts, counts and coin values below are Strings, so any arithmetic must parse them
     * first, and a null or non-numeric value makes Integer.parseInt or Double.parseDouble throw
     * NumberFormatException.
     */
    private String coin;
    private String course;
    /**
     * The double, sigle and many groups each keep an Amount, a Total and a Coin value side by
     * side. Nothing links them, so updating one group's figures never touches another's.
     */
    private String doubleAmount;
    private String doubleCoin;
    private String doubleTotal;
    private String endTime;
    private String fanli;
    private String feePersonCount;
    private String fenxiao;
    private String id;
    private String jlbAmount;
    private String jlbTotal;
    private String manyCoin;
    private String sigleCoin;
    /**
     * liveId, liveStatus and personCount are the only int fields here. When never set they read as
     * 0 rather than null, so a caller cannot tell an unset id from an id of 0.
     */
    private int liveId;
    private int liveStatus;
    /**
     * The spelling manyAmout is shared by the field, getManyAmout and setManyAmout, so renaming
     * one without the others splits them apart.
     */
    private String manyAmout;
    private String manyPersonCount;
    private String manyTotal;
    private String money;
    private String moneyType;//1.金币    0.余额
    private String payCategory;
    /**
     * Held as a String, while OrderBean stores its payType as an int, so codes from this bean must
     * be compared as strings such as "4", not as numbers.
     */
    private String payType;//1.微信支付   2.支付宝支付   3.余额支付   4.金币支付  5.金币兑换  6.点赞余额   7.点赞金币
    private int personCount;
    private String pid;
    private String serNum;
    private String sigleAmount;
    private String sigleTotal;
    private String stock;
    private String teacherUid;
    private String uid;

    private String imgurl;

    /**
     * setUser stores the UserInfoBean reference itself, so later changes to that object show
     * through getUser.
     */
    private UserInfoBean user;

    public String getManyCoin() {
        return manyCoin;
    }

    public String getSigleCoin() {
        return sigleCoin;
    }

    public String getDoubleCoin() {
        return doubleCoin;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getClassId() {
        return classId;
    }

    public String getCoin() {
        return coin;
    }

    public String getCourse() {
        return course;
    }

    public String getDoubleAmount() {
        return doubleAmount;
    }

    public String getDoubleTotal() {
        return doubleTotal;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFanli() {
        return fanli;
    }

    public String getFeePersonCount() {
        return feePersonCount;
    }

    public String getFenxiao() {
        return fenxiao;
    }

    public String getId() {
        return id;
    }

    public String getJlbAmount() {
        return jlbAmount;
    }

    public String getJlbTotal() {
        return jlbTotal;
    }

    public int getLiveId() {
        return liveId;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public String getManyAmout() {
        return manyAmout;
    }

    public String getManyPersonCount() {
        return manyPersonCount;
    }

    public String getManyTotal() {
        return manyTotal;
    }

    public String getMoney() {
        return money;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public String getPayCategory() {
        return payCategory;
    }

    public String getPayType() {
        return payType;
    }

    public int getPersonCount() {
        return personCount;
    }

    public String getPid() {
        return pid;
    }

    public String getSerNum() {
        return serNum;
    }

    public String getSigleAmount() {
        return sigleAmount;
    }

    public String getSigleTotal() {
        return sigleTotal;
    }

    public String getStock() {
        return stock;
    }

    public String getTeacherUid() {
        return teacherUid;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Setters store their argument without validation, so null or empty strings are kept and
     * returned unchanged by the matching getter.
     */
    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public void setDoubleAmount(String doubleAmount) {
        this.doubleAmount = doubleAmount;
    }

    public void setDoubleTotal(String doubleTotal) {
        this.doubleTotal = doubleTotal;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFanli(String fanli) {
        this.fanli = fanli;
    }

    public void setFeePersonCount(String feePersonCount) {
        this.feePersonCount = feePersonCount;
    }

    public void setFenxiao(String fenxiao) {
        this.fenxiao = fenxiao;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJlbAmount(String jlbAmount) {
        this.jlbAmount = jlbAmount;
    }

    public void setJlbTotal(String jlbTotal) {
        this.jlbTotal = jlbTotal;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setManyAmout(String manyAmout) {
        this.manyAmout = manyAmout;
    }

    public void setManyPersonCount(String manyPersonCount) {
        this.manyPersonCount = manyPersonCount;
    }

    public void setManyTotal(String manyTotal) {
        this.manyTotal = manyTotal;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    public void setPayCategory(String payCategory) {
        this.payCategory = payCategory;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPersonCount(int personCount) {
        this.personCount = personCount;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSerNum(String serNum) {
        this.serNum = serNum;
    }

    public void setSigleAmount(String sigleAmount) {
        this.sigleAmount = sigleAmount;
    }

    public void setSigleTotal(String sigleTotal) {
        this.sigleTotal = sigleTotal;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setTeacherUid(String teacherUid) {
        this.teacherUid = teacherUid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setManyCoin(String manyCoin) {
        this.manyCoin = manyCoin;
    }

    public void setSigleCoin(String sigleCoin) {
        this.sigleCoin = sigleCoin;
    }

    public void setDoubleCoin(String doubleCoin) {
        this.doubleCoin = doubleCoin;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    /**
     * Like every field here, liveVideoUrl and courseware are part of Java serialization. With no
     * serialVersionUID declared, adding or removing any field changes the computed version, and
     * objects serialized before the change can no longer be read back.
     */
    private String liveVideoUrl;
    /**
     * Serializing a MarketingBean whose courseware or user is non-null succeeds only if
     * CoursewareBean and UserInfoBean are Serializable; otherwise writeObject throws
     * NotSerializableException.
     */
    private CoursewareBean courseware;

    public String getLiveVideoUrl() {
        return liveVideoUrl;
    }

    public void setLiveVideoUrl(String liveVideoUrl) {
        this.liveVideoUrl = liveVideoUrl;
    }

    public CoursewareBean getCourseware() {
        return courseware;
    }

    public void setCourseware(CoursewareBean courseware) {
        this.courseware = courseware;
    }
}
