/*
 * Holds one user record as a mutable bean: mostly text fields, a few int codes and boolean account
 * flags, a list of GrantedAuthority objects and a nested TeacherApplyBean. Its accessors store and
 * return values unchanged, with no parsing, validation or copying, so a caller that changes the
 * returned list or nested bean changes this object too. Fields never set keep Java defaults: null
 * for text, the list and the nested bean, 0 for ints and false for flags.
 */
package com.dorrano.mingji.bean;

import java.io.Serializable;
import java.util.List;

public class UserInfoBean implements Serializable {

    private String username;
    private String nickname;
    private String password;
    private String mobile;
    private String token;
    /**
     * Held as text, like score, age, starCoin and jqb: code doing arithmetic must parse it first
     * and handle null, for example turning "90" into 90 before adding 10 and writing "100" back.
     */
    private String integral;
    private String imgurl;
    private String medal;
    private String age;
    private String cardNum;
    private String gender;
    private String realName;
    private String weixin;
    /**
     * These three flags and accountNonLocked all default to false, so a freshly built bean answers
     * false to isEnabled and to each non-expired and non-locked check until its setter is called.
     */
    private boolean credentialsNonExpired;
    private boolean accountNonExpired;
    private boolean enabled;
    /**
     * status, type and shopType are ints with no named values declared here; unset, they read 0,
     * which cannot be told apart from an explicit 0.
     */
    private int status;
    /**
     * id is text, not a number, so comparing two ids needs equals rather than ==.
     */
    private String id;
    private int type;
    private String personal;
    private String signed;
    private String score;
    /**
     * False until setRealAuth(true) is called.
     */
    private boolean realAuth;
    private String payPassword;
    private boolean accountNonLocked;
    private String registerTime;
    private String faceId;
    private boolean pb;
    private String school;
    private String jqbAmount;
    private String taobao;
    private String classNo;
    private String certificate;
    private String cardBack;
    private String courseNum;
    private String cardImage;
    private String tag;
    private String targetSchool;
    private String starCoin;
    private String jqb;
    private String communicationAddress;
    private String lastLoginTime;
    private String qrPath;
    private String pid;
    private String qq;
    private String weibo;
    private String alipayAccount;
    private String alipayName;
    private String imId;
    /**
     * Null until setAuthorities is called; the list object passed in is stored and later returned
     * as the same reference.
     */
    private List<GrantedAuthority> authorities;

    /**
     * detailAddress, cityCode and city also exist on userTeacher; writing one copy never updates
     * the other, so code that edits an address must choose which copy it means.
     */
    private String detailAddress;
    private String cityCode;
    /**
     * Null until setUserTeacher is called, so reading its fields needs a null check first; as a
     * Serializable object it can be written along with this bean.
     */
    private TeacherApplyBean userTeacher;
    private String city;

    private int shopType;

    /**
     * Boolean accessors use the is prefix, so JavaBeans-based tools see properties named
     * accountNonExpired and so on; renaming a getter renames the property.
     */
    public boolean isAccountNonExpired() {
        return accountNonExpired;
    }

    public boolean isAccountNonLocked() {
        return accountNonLocked;
    }

    public String getAge() {
        return age;
    }

    /**
     * Returns the live list, not a copy: adding or removing entries through it changes what this
     * bean holds.
     */
    public List<GrantedAuthority> getAuthorities() {
        return authorities;
    }

    public String getCardBack() {
        return cardBack;
    }

    public String getCardImage() {
        return cardImage;
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getCertificate() {
        return certificate;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getClassNo() {
        return classNo;
    }

    public String getCommunicationAddress() {
        return communicationAddress;
    }

    public String getCourseNum() {
        return courseNum;
    }

    public boolean isCredentialsNonExpired() {
        return credentialsNonExpired;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getFaceId() {
        return faceId;
    }

    public String getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public String getImId() {
        return imId;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getIntegral() {
        return integral;
    }

    public String getJqb() {
        return jqb;
    }

    public String getJqbAmount() {
        return jqbAmount;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public String getMedal() {
        return medal;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPassword() {
        return password;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public boolean isPb() {
        return pb;
    }

    public String getPersonal() {
        return personal;
    }

    public String getPid() {
        return pid;
    }

    public String getQq() {
        return qq;
    }

    public String getQrPath() {
        return qrPath;
    }

    public boolean isRealAuth() {
        return realAuth;
    }

    public String getRealName() {
        return realName;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public String getSchool() {
        return school;
    }

    public String getScore() {
        return score;
    }

    public int getShopType() {
        return shopType;
    }

    public String getSigned() {
        return signed;
    }

    public String getStarCoin() {
        return starCoin;
    }

    public int getStatus() {
        return status;
    }

    public String getTag() {
        return tag;
    }

    public String getTaobao() {
        return taobao;
    }

    public String getTargetSchool() {
        return targetSchool;
    }

    public String getToken() {
        return token;
    }

    public int getType() {
        return type;
    }

    public TeacherApplyBean getUserTeacher() {
        return userTeacher;
    }

    public String getUsername() {
        return username;
    }

    public String getWeibo() {
        return weibo;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setAccountNonExpired(boolean accountNonExpired) {
        this.accountNonExpired = accountNonExpired;
    }

    public void setAccountNonLocked(boolean accountNonLocked) {
        this.accountNonLocked = accountNonLocked;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * The caller's list is kept by reference, so later changes made to that list by the caller
     * also show up here.
     */
    public void setAuthorities(List<GrantedAuthority> authorities) {
        this.authorities = authorities;
    }

    public void setCardBack(String cardBack) {
        this.cardBack = cardBack;
    }

    public void setCardImage(String cardImage) {
        this.cardImage = cardImage;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setClassNo(String classNo) {
        this.classNo = classNo;
    }

    public void setCommunicationAddress(String communicationAddress) {
        this.communicationAddress = communicationAddress;
    }

    public void setCourseNum(String courseNum) {
        this.courseNum = courseNum;
    }

    public void setCredentialsNonExpired(boolean credentialsNonExpired) {
        this.credentialsNonExpired = credentialsNonExpired;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Accepts any string, including null or empty, with no format check.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setJqb(String jqb) {
        this.jqb = jqb;
    }

    public void setJqbAmount(String jqbAmount) {
        this.jqbAmount = jqbAmount;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setMedal(String medal) {
        this.medal = medal;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public void setPb(boolean pb) {
        this.pb = pb;
    }

    public void setPersonal(String personal) {
        this.personal = personal;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setQrPath(String qrPath) {
        this.qrPath = qrPath;
    }

    public void setRealAuth(boolean realAuth) {
        this.realAuth = realAuth;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public void setSigned(String signed) {
        this.signed = signed;
    }

    public void setStarCoin(String starCoin) {
        this.starCoin = starCoin;
    }

    /**
     * Stores any int; nothing here maps values to meanings or rejects out-of-range codes.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTaobao(String taobao) {
        this.taobao = taobao;
    }

    public void setTargetSchool(String targetSchool) {
        this.targetSchool = targetSchool;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Replaces the whole nested bean rather than merging fields into the old one; passing null
     * removes it.
     */
    public void setUserTeacher(TeacherApplyBean userTeacher) {
        this.userTeacher = userTeacher;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWeibo(String weibo) {
        this.weibo = weibo;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    /**
     * Follows the same store-as-given pattern as the other setters; passing null clears the value.
     */
    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public String getAlipayName() {
        return alipayName;
    }

    public void setAlipayName(String alipayName) {
        this.alipayName = alipayName;
    }

}
