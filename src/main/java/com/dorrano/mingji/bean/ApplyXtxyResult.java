/*
 * Mutable record of one application result, with thirty String fields. They cover contact numbers,
 * address and city, account details, several ID-card and certificate image URLs, review status,
 * message and timestamps. Most fields have a plain getter and setter that store and return the
 * reference unchanged, with no validation, copying or defaults, so any field may be null. Every
 * value, including counts and status, is text, so callers compare or parse it themselves.
 */
package com.dorrano.mingji.bean;

public class ApplyXtxyResult {

    /**
     * contactMobile, tel and principalMobile are three separate phone fields with no format check;
     * each may be null or empty independently of the others.
     */
    private String contactMobile;
    /**
     * sellCount and starCount are Strings, so summing or sorting needs parsing: "10" sorts before
     * "9" as text, and Integer.parseInt throws NumberFormatException on null or "".
     */
    private String sellCount;
    private String createTime;
    private String tel;
    private String uid;
    private String description;
    private String principalMobile;
    /**
     * cityCode and city are independent; setting one does not update the other, so keep them
     * consistent when editing either.
     */
    private String cityCode;
    private String iconImgurl;
    /**
     * Fields ending in Imgurl are plain Strings; this class neither checks nor loads what they
     * point to.
     */
    private String legalCardFrontImgurl;
    private String principalCardFrontImgurl;
    private String privateAccount;
    private String starCount;
    private String orgImgurl;
    private String legalPerson;
    private String yyzz;
    private String detailAddress;
    private String orgName;
    private String message;
    private String legalPersonSign;
    private String city;
    private String principal;
    /**
     * examinationTime and createTime are text; comparing them as Strings orders correctly only
     * when both use the same fixed-width format.
     */
    private String examinationTime;
    private String legalCardReverseImgurl;
    /**
     * status is a String here while ApplyPovertyStudentResult uses an int, so compare it with
     * "1".equals(status) rather than == and convert when mixing the two.
     */
    private String status;
    private String publicAccount;
    private String shopName;
    private String shield;
    private String businessImgurl;
    private String principalCardReverseImgurl;

    /**
     * Getters return the stored reference directly; an unset field yields null, not an empty
     * string.
     */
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

    public String getShield() {
        return shield;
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

    public String getTel() {
        return tel;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Setters assign without trimming or validation, so the matching getter later returns exactly
     * what was passed, including null.
     */
    public void setBusinessImgurl(String businessImgurl) {
        this.businessImgurl = businessImgurl;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setExaminationTime(String examinationTime) {
        this.examinationTime = examinationTime;
    }

    public void setIconImgurl(String iconImgurl) {
        this.iconImgurl = iconImgurl;
    }

    public void setLegalCardFrontImgurl(String legalCardFrontImgurl) {
        this.legalCardFrontImgurl = legalCardFrontImgurl;
    }

    public void setLegalCardReverseImgurl(String legalCardReverseImgurl) {
        this.legalCardReverseImgurl = legalCardReverseImgurl;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public void setLegalPersonSign(String legalPersonSign) {
        this.legalPersonSign = legalPersonSign;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrgImgurl(String orgImgurl) {
        this.orgImgurl = orgImgurl;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public void setPrincipalCardFrontImgurl(String principalCardFrontImgurl) {
        this.principalCardFrontImgurl = principalCardFrontImgurl;
    }

    public void setPrincipalCardReverseImgurl(String principalCardReverseImgurl) {
        this.principalCardReverseImgurl = principalCardReverseImgurl;
    }

    public void setPrincipalMobile(String principalMobile) {
        this.principalMobile = principalMobile;
    }

    public void setPrivateAccount(String privateAccount) {
        this.privateAccount = privateAccount;
    }

    public void setPublicAccount(String publicAccount) {
        this.publicAccount = publicAccount;
    }

    public void setSellCount(String sellCount) {
        this.sellCount = sellCount;
    }

    public void setShield(String shield) {
        this.shield = shield;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setStarCount(String starCount) {
        this.starCount = starCount;
    }

    /**
     * Any text is accepted; nothing here restricts status to a known set of values.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setYyzz(String yyzz) {
        this.yyzz = yyzz;
    }
}
