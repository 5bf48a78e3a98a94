/*
 * Holds one teacher application record as sixteen text fields and one int status, each with a
 * plain getter and setter that store and return the value unchanged. No method checks or converts
 * its input, so whoever fills the bean must apply any format rules for mobile numbers, times or
 * image addresses. Every field is a String or an int, so default Java serialization can write and
 * read the whole object. UserInfoBean keeps an instance of it as a nested field.
 */
package com.dorrano.mingji.bean;

import java.io.Serializable;

public class TeacherApplyBean implements Serializable{

    private String uid;
    private String city;
    private String contact;
    private String contactMobile;
    private String cardFrontImgurl;
    /**
     * Both times are kept as raw text, so ordering or comparing them needs parsing first; a bean
     * never given them returns null.
     */
    private String cardReverseImgurl;
    private String createTime;
    private String examinationTime;
    private String marks;
    private String content;
    private String honorImgurl;
    private String certificateImgurl;
    private String teacherImgurl;
    /**
     * city and cityCode are separate fields with no link kept between them, so setting one leaves
     * the other as it was.
     */
    private String cityCode;
    private String detailAddress;
    private String message;
    /**
     * An int, so a bean whose status was never set reports 0 rather than null.
     */
    private int status;

    public String getContent() {
        return content;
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

    public String getMarks() {
        return marks;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public String getTeacherImgurl() {
        return teacherImgurl;
    }

    public String getUid() {
        return uid;
    }

    public void setCardFrontImgurl(String cardFrontImgurl) {
        this.cardFrontImgurl = cardFrontImgurl;
    }

    public void setCardReverseImgurl(String cardReverseImgurl) {
        this.cardReverseImgurl = cardReverseImgurl;
    }

    public void setCertificateImgurl(String certificateImgurl) {
        this.certificateImgurl = certificateImgurl;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setExaminationTime(String examinationTime) {
        this.examinationTime = examinationTime;
    }

    public void setHonorImgurl(String honorImgurl) {
        this.honorImgurl = honorImgurl;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    /**
     * Setters may be called in any order; none reads or changes another field.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Stores any int, including negative values; no range is enforced here.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeacherImgurl(String teacherImgurl) {
        this.teacherImgurl = teacherImgurl;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
