/*
 * Holds a read-only record of twenty-four fields with the same getter-only shape as XtsyBean: text
 * fields, two boolean flags and a nested ShopBean, returned as stored. Many field names match
 * TeacherApplyBean, yet no conversion between the two exists here, and status is a String rather
 * than an int.
 */
package com.dorrano.mingji.bean;

public class XtyjBean {

    /**
     * activation and shield read false unless written directly, since no setter exists.
     */
    private boolean activation;
    private String cardFrontImgurl;
    private String cardReverseImgurl;
    private String certificateImgurl;
    private String city;
    private String cityCode;
    private String contact;
    private String contactMobile;
    private String createTime;
    private String detailAddress;
    private String examinationTime;
    private String honorImgurl;
    private String iconImgurl;
    private String marks;
    private String message;
    private boolean shield;
    /**
     * Null when absent; the reference returned by getShop is shared, not copied.
     */
    private ShopBean shop;
    private String shopName;
    /**
     * Text, so compare it with equals; the text "1" never equals the int 1 without conversion.
     */
    private String status;
    private String synopsis;
    private String teacherImgurl;
    private String tel;
    private String uid;
    private String yyzz;

    public boolean isActivation() {
        return activation;
    }

    public String getCardFrontImgurl() {
        return cardFrontImgurl;
    }

    public String getCardReverseImgurl() {
        return cardReverseImgurl;
    }

    public String getCertificateImgurl() {
        return certificateImgurl;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getContact() {
        return contact;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getExaminationTime() {
        return examinationTime;
    }

    public String getHonorImgurl() {
        return honorImgurl;
    }

    public String getIconImgurl() {
        return iconImgurl;
    }

    public String getMarks() {
        return marks;
    }

    public String getMessage() {
        return message;
    }

    public boolean isShield() {
        return shield;
    }

    public ShopBean getShop() {
        return shop;
    }

    public String getShopName() {
        return shopName;
    }

    public String getStatus() {
        return status;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getTeacherImgurl() {
        return teacherImgurl;
    }

    public String getTel() {
        return tel;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Returned as stored; null if never written.
     */
    public String getYyzz() {
        return yyzz;
    }
}
