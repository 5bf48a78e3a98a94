/*
 * Holds a read-only record of thirty-two fields: mostly text, including image addresses and
 * account numbers, two boolean flags and a nested ShopBean. No setter or constructor is declared,
 * so the fields change only through code that writes private fields directly, such as
 * reflection-based deserialization; otherwise text reads null and flags read false. Each field has
 * one getter that returns the stored value or reference as it is.
 */
package com.dorrano.mingji.bean;

public class XtsyBean {

    /**
     * Reads false unless written directly; the same holds for shield.
     */
    private boolean activation;
    private String businessImgurl;
    private String city;
    private String cityCode;
    private String contactMobile;
    private String createTime;
    private String description;
    private String detailAddress;
    private String examinationTime;

    /**
     * Declared among the fields; Java allows members in any order, and this getter behaves like
     * the others.
     */
    public String getExaminationTime() {
        return examinationTime;
    }

    private String iconImgurl;
    private String legalCardFrontImgurl;
    private String legalCardReverseImgurl;
    private String legalPerson;
    private String legalPersonSign;
    private String message;
    private String orgImgurl;
    private String orgName;
    private String principal;
    private String principalCardFrontImgurl;
    private String principalCardReverseImgurl;
    private String principalMobile;
    private String privateAccount;
    private String publicAccount;
    /**
     * sellCount and starCount are text, so arithmetic on them needs parsing first and must handle
     * null.
     */
    private String sellCount;
    private boolean shield;
    /**
     * Null when absent; getShop returns this same reference, so changes made through it affect
     * this bean.
     */
    private ShopBean shop;
    private String shopName;
    private String starCount;
    /**
     * A String here, unlike the int status on TeacherApplyBean, so the text "1" and the int 1 only
     * match after conversion.
     */
    private String status;
    private String synopsis;
    private String tel;
    private String uid;

    public boolean isActivation() {
        return activation;
    }

    public String getBusinessImgurl() {
        return businessImgurl;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getIconImgurl() {
        return iconImgurl;
    }

    public String getLegalCardFrontImgurl() {
        return legalCardFrontImgurl;
    }

    public String getLegalCardReverseImgurl() {
        return legalCardReverseImgurl;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getLegalPersonSign() {
        return legalPersonSign;
    }

    public String getMessage() {
        return message;
    }

    public String getOrgImgurl() {
        return orgImgurl;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPrincipal() {
        return principal;
    }

    public String getPrincipalCardFrontImgurl() {
        return principalCardFrontImgurl;
    }

    public String getPrincipalCardReverseImgurl() {
        return principalCardReverseImgurl;
    }

    public String getPrincipalMobile() {
        return principalMobile;
    }

    public String getPrivateAccount() {
        return privateAccount;
    }

    public String getPublicAccount() {
        return publicAccount;
    }

    public String getSellCount() {
        return sellCount;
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

    public String getStarCount() {
        return starCount;
    }

    public String getStatus() {
        return status;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getTel() {
        return tel;
    }

    public String getUid() {
        return uid;
    }
}
