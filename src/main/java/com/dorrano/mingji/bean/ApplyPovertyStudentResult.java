/*
 * Read-only record of one student application result: identity text, description and video, image
 * URLs for cards, review message, timestamps and an int status, exposed through getters only.
 */
package com.dorrano.mingji.bean;

public class ApplyPovertyStudentResult {

    private String descriptionVideourl;
    private String uid;
    private String povertyCardImgurl;
    private String idNumber;
    private String message;
    private String createTime;
    private String name;
    private String description;
    private String examinationTime;
    private String cardFrontImgurl;
    /**
     * status is the only primitive field, so it reads 0 when never set, while every String field
     * here reads null in that case.
     */
    private int status;
    private String cardReverseImgurl;

    public String getCardFrontImgurl() {
        return cardFrontImgurl;
    }

    public String getCardReverseImgurl() {
        return cardReverseImgurl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionVideourl() {
        return descriptionVideourl;
    }

    public String getExaminationTime() {
        return examinationTime;
    }

    /**
     * Returns the stored reference unchanged; no masking or format check is applied to idNumber.
     */
    public String getIdNumber() {
        return idNumber;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getPovertyCardImgurl() {
        return povertyCardImgurl;
    }

    public int getStatus() {
        return status;
    }

    public String getUid() {
        return uid;
    }
}
