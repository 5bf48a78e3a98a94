/*
 * Holds twenty String fields of another application result (contacts, address, city, status,
 * message and image URLs); with no methods declared, only the implicit no-argument constructor
 * exists.
 */
package com.dorrano.mingji.bean;

public class ApplyXtyjResult {

    private String contactMobile;
    private String createTime;
    private String tel;
    private String uid;
    private String cardReverseImgurl;
    private String iconImgurl;
    private String detailAddress;
    private String shield;
    private String marks;
    private String examinationTime;
    private String city;
    private String status;
    private String honorImgurl;
    private String message;
    private String cityCode;
    private String teacherImgurl;
    private String shopName;
    private String certificateImgurl;
    private String contact;
    private String cardFrontImgurl;
}
