/*
 * Holds one shop's profile as mutable fields, with a getter and a setter for each instance field,
 * and nearly all of them are plain pass-throughs. The exception is getShopName, which appends a
 * label chosen from type to the stored name, so it needs type set first and does not return what
 * setShopName stored. Only the three type constants get a label; any other value leaves the name
 * unchanged. The class is Serializable, and its fields are all Strings, booleans or an int, so the
 * whole profile can pass through Java serialization.
 */
package com.dorrano.mingji.bean;

import java.io.Serializable;

public class ShopBean implements Serializable {
    private String shopName;
    /**
     * shield, activation and jh are primitive booleans, so they read false until set, and an unset
     * flag cannot be told apart from false.
     */
    private boolean shield;
    private String cityCode;
    private String city;
    private String message;
    private String content;
    private String status;
    private boolean activation;
    private String principal;
    private String orgName;
    private String type;
    /**
     * uid is a String here, whereas ShopIndexBean stores its shopuid as an int, so matching the
     * two needs a conversion.
     */
    private String uid;
    private String iconImgurl;
    private String cardReverseImgurl;
    private String cardFrontImgurl;
    private String starCount;
    private String registerTime;
    /**
     * sellCount is the only int field; it reads 0 until setSellCount is called.
     */
    private int sellCount;
    /**
     * baozhengjin is kept as a String here, while ShopResultBean holds a field of the same name as
     * a float, so moving a value between them needs parsing or formatting.
     */
    private String baozhengjin;
    private String auditTime;
    private String tel;
    private String imId;
    private String synopsis;
    private boolean jh;

    private String detailAddress;
    private String marks;// 门店地址-备注

    private String teacherImgurl;// 代课老师证书
    private String honorImgurl;// 代课老师荣誉证书
    private String certificateImgurl;// 资质证书
    //真实注册时间
    private String createTime;
    //审核通过时间
    private String examinationTime;

    private String yyzz;


    /**
     * These codes are Strings matched by the switch in getShopName, which compares with equals, so
     * type must match exactly: "1" matches YOUJIAO, but " 1" or "01" get no label.
     */
    public static final String YOUJIAO = "1";// 优教店
    public static final String SHUYUAN = "2";// 旗舰店
    public static final String MINGJIYOUPIN = "3";// 优品店

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getTel() {
        return tel;
    }

    public String getContent() {
        return content;
    }

    public int getSellCount() {
        return sellCount;
    }

    public String getOrgName() {
        return orgName;
    }

    public boolean isActivation() {
        return activation;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getBaozhengjin() {
        return baozhengjin;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getIconImgurl() {
        return iconImgurl;
    }

    public String getMessage() {
        return message;
    }

    public String getPrincipal() {
        return principal;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public boolean isShield() {
        return shield;
    }

    /**
     * Builds the display name by appending a label picked from type. Example: with shopName "Acme"
     * and type "2", s becomes "旗舰店" and the result is "Acme旗舰店"; with type "9" no case matches, s
     * stays "" and "Acme" comes back. The suffix is added on every call, so passing the result to
     * setShopName and reading it again gives the label twice.
     */
    public String getShopName() {
        String s = "";
        // A switch on a String throws NullPointerException when type is null, so setType must run
        // before this getter.
        switch (type) {
            case YOUJIAO:
                s = "优教店";
                break;
            case SHUYUAN:
                s = "旗舰店";
                break;
            case MINGJIYOUPIN:
                s = "优品店";
                break;
        }
        // String concatenation turns a null shopName into the text "null", so an unset name
        // yields, for example, "null优教店".
        return shopName + s;
    }

    public String getStarCount() {
        return starCount;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public void setActivation(boolean activation) {
        this.activation = activation;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public void setBaozhengjin(String baozhengjin) {
        this.baozhengjin = baozhengjin;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setIconImgurl(String iconImgurl) {
        this.iconImgurl = iconImgurl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setShield(boolean shield) {
        this.shield = shield;
    }

    public boolean isJh() {
        return jh;
    }

    public void setJh(boolean jh) {
        this.jh = jh;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setStarCount(String starCount) {
        this.starCount = starCount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setSellCount(int sellCount) {
        this.sellCount = sellCount;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getMarks() {
        return marks;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public String getCardFrontImgurl() {
        return cardFrontImgurl;
    }

    public void setCardFrontImgurl(String cardFrontImgurl) {
        this.cardFrontImgurl = cardFrontImgurl;
    }

    public String getCardReverseImgurl() {
        return cardReverseImgurl;
    }

    public void setCardReverseImgurl(String cardReverseImgurl) {
        this.cardReverseImgurl = cardReverseImgurl;
    }

    public String getTeacherImgurl() {
        return teacherImgurl;
    }

    public void setTeacherImgurl(String teacherImgurl) {
        this.teacherImgurl = teacherImgurl;
    }

    public String getHonorImgurl() {
        return honorImgurl;
    }

    public void setHonorImgurl(String honorImgurl) {
        this.honorImgurl = honorImgurl;
    }

    public String getCertificateImgurl() {
        return certificateImgurl;
    }

    public void setCertificateImgurl(String certificateImgurl) {
        this.certificateImgurl = certificateImgurl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getExaminationTime() {
        return examinationTime;
    }

    public void setExaminationTime(String examinationTime) {
        this.examinationTime = examinationTime;
    }

    public String getYyzz() {
        return yyzz;
    }

    public void setYyzz(String yyzz) {
        this.yyzz = yyzz;
    }
}
