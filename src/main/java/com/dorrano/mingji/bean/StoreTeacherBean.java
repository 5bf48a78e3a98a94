package com.dorrano.mingji.bean;

/**
 * Read-only teacher entry for a shop. It carries both a teacherUid string and a nested
 * UserInfoBean teacher, plus text fields such as dates, subject and contact, with no setters. The
 * two teacher references are separate fields, and nothing here checks that they agree.
 */
public class StoreTeacherBean {
    /**
     * beginDate/endDate and subBegin/subEnd are two separate String pairs with no parsing or order
     * check, so an end before its begin is kept as given.
     */
    private String beginDate;
    private String description;
    private String education;
    private String endDate;
    private String goodAtSubject;
    private String id;
    private String name;
    private String qualification;
    private String shopUid;
    private String subBegin;
    private String subEnd;
    private String subject;
    private String imgurl;
    /**
     * age is text, not a number, so comparing ages needs parsing.
     */
    private String age;
    private String tel;
    private String type;
    private UserInfoBean teacher;
    private String teacherUid;

    public UserInfoBean getTeacher() {
        return teacher;
    }

    public String getAge() {
        return age;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getDescription() {
        return description;
    }

    public String getEducation() {
        return education;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getGoodAtSubject() {
        return goodAtSubject;
    }

    public String getId() {
        return id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getName() {
        return name;
    }

    public String getQualification() {
        return qualification;
    }

    public String getShopUid() {
        return shopUid;
    }

    public String getSubBegin() {
        return subBegin;
    }

    public String getSubEnd() {
        return subEnd;
    }

    public String getSubject() {
        return subject;
    }

    public String getTeacherUid() {
        return teacherUid;
    }

    public String getTel() {
        return tel;
    }

    public String getType() {
        return type;
    }
}
