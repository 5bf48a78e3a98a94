/*
 * Describes a shop or organization record: contact and address data, several card and document
 * image URLs, account numbers, counts, status flags and a nested ShopBean. It exposes getters
 * only, with no setters and no constructor that assigns fields. Values can therefore arrive only
 * through reflection-based population, such as a deserializer, and instances are otherwise
 * read-only.
 */
package com.dorrano.mingji.bean;

public class MjypBean {
    /**
     * activation and shield are primitive booleans, so when never assigned they read as false,
     * never null.
     */
    private boolean activation;
    private String businessImgurl;
    private String city;
    private String cityCode;
    private String contactMobile;
    /**
     * createTime and examinationTime are stored as unparsed strings, and no format is enforced
     * here.
     */
    private String createTime;
    private String description;
    private String detailAddress;
    private String examinationTime;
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
     * sellCount and starCount look numeric but are stored as Strings. Compare or sort them only
     * after parsing, since string order puts "10" before "9".
     */
    private String sellCount;
    private boolean shield;
    /**
     * getShop returns the nested ShopBean by reference, so changes made to it through that getter
     * affect this record's view as well.
     */
    private ShopBean shop;
    private String shopName;
    private String starCount;
    /**
     * status is a String code, and nothing in this class gives its values a meaning.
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

    public String getExaminationTime() {
        return examinationTime;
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
