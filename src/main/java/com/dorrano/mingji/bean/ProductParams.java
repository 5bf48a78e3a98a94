/*
 * Holds a large set of product-related parameter values as independent mutable fields. Each field
 * has one getter and one setter that only read or replace it, and no method combines or checks
 * fields. Unset String fields stay null, except title, layoutType, orderStr, adLocation and isYP,
 * which start with set values, as do the boolean flags and attributeType. The class is
 * Serializable and every field is a String, boolean or int, so a filled instance can be written
 * and read back whole by Java serialization.
 */
package com.dorrano.mingji.bean;

import java.io.Serializable;

public class ProductParams implements Serializable {
    private String id;
    private String uid;
    private String shopType;
    private String type;
    private String personType;
    private String sellType;
    private String classLevel;
    private String classPeriods;
    private String teacherType;
    private String teacherUid;
    private String assertTeacherUid;
    private String xingai;
    private String city;
    private String cityCode;
    private String productGs;
    private String shopCategory;
    private String status;
    private String firstId;
    private String seId;
    private String thrId;
    private String foId;
    private String categoryId;
    private String keywords;
    private String productCategory;
    private String productType;
    private String advNo;
    /**
     * Starts as an empty string rather than null, so callers can concatenate or compare it without
     * a null check until setTitle(null) is called.
     */
    private String title = "";
    /**
     * Defaults to the text "1". It is a String, so comparisons must use equals, and a value set as
     * "01" would not match "1".
     */
    private String layoutType = "1";
    private String ypCategoryId;
    /**
     * Only isHead starts true; the other four flags start false. Their accessors drop the "is"
     * from the field name (isHead()/setHead), so JavaBeans-style tools see properties named head,
     * category, home, MFGX and search, while field-based tools see the field names.
     */
    private boolean isHead = true;
    private boolean isCategory = false;
    private boolean isHome = false;
    private boolean isMFGX = false;
    /**
     * Starts at -1, which lets a caller tell a never-set value apart from any value of zero or
     * above passed to setAttributeType.
     */
    private int attributeType = -1;
    /**
     * Has no initializer, so it is 0 until setNewProductCategory is called; unlike attributeType,
     * an unset value cannot be told apart from an explicit 0.
     */
    private int newProductCategory;
    private boolean isSearch = false;
    /**
     * Empty-string default, like title, adLocation and isYP.
     */
    private String orderStr = "";

    /**
     * Reads isYP, which is declared further down next to adLocation; where a field sits in the
     * class body has no effect on these accessors.
     */
    public String getIsYP() {
        return isYP;
    }

    public void setIsYP(String isYP) {
        this.isYP = isYP;
    }

    private String adLocation = "";
    /**
     * Kept as a String with an empty default, not a boolean like isHead, so it holds whatever text
     * the setter receives.
     */
    private String isYP = "";

    public String getOrderStr() {
        return orderStr;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }

    public String getYpCategoryId() {
        return ypCategoryId;
    }

    public void setYpCategoryId(String ypCategoryId) {
        this.ypCategoryId = ypCategoryId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    public boolean isHead() {
        return isHead;
    }

    public void setHead(boolean head) {
        isHead = head;
    }

    public boolean isCategory() {
        return isCategory;
    }

    public void setCategory(boolean category) {
        isCategory = category;
    }

    public boolean isHome() {
        return isHome;
    }

    public void setHome(boolean home) {
        isHome = home;
    }

    public boolean isMFGX() {
        return isMFGX;
    }

    public void setMFGX(boolean MFGX) {
        isMFGX = MFGX;
    }

    public int getAttributeType() {
        return attributeType;
    }

    public void setAttributeType(int attributeType) {
        this.attributeType = attributeType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPersonType() {
        return personType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public String getSellType() {
        return sellType;
    }

    public void setSellType(String sellType) {
        this.sellType = sellType;
    }

    public String getClassLevel() {
        return classLevel;
    }

    public void setClassLevel(String classLevel) {
        this.classLevel = classLevel;
    }

    public String getClassPeriods() {
        return classPeriods;
    }

    public void setClassPeriods(String classPeriods) {
        this.classPeriods = classPeriods;
    }

    public String getTeacherType() {
        return teacherType;
    }

    public void setTeacherType(String teacherType) {
        this.teacherType = teacherType;
    }

    public String getTeacherUid() {
        return teacherUid;
    }

    public void setTeacherUid(String teacherUid) {
        this.teacherUid = teacherUid;
    }

    public String getAssertTeacherUid() {
        return assertTeacherUid;
    }

    public void setAssertTeacherUid(String assertTeacherUid) {
        this.assertTeacherUid = assertTeacherUid;
    }

    public String getXingai() {
        return xingai;
    }

    public void setXingai(String xingai) {
        this.xingai = xingai;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getProductGs() {
        return productGs;
    }

    public void setProductGs(String productGs) {
        this.productGs = productGs;
    }

    public String getShopCategory() {
        return shopCategory;
    }

    public void setShopCategory(String shopCategory) {
        this.shopCategory = shopCategory;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * firstId, seId, thrId and foId are four separate String fields with no link between them in
     * this class; setting one leaves the others unchanged.
     */
    public String getFirstId() {
        return firstId;
    }

    public void setFirstId(String firstId) {
        this.firstId = firstId;
    }

    public String getSeId() {
        return seId;
    }

    public void setSeId(String seId) {
        this.seId = seId;
    }

    public String getThrId() {
        return thrId;
    }

    public void setThrId(String thrId) {
        this.thrId = thrId;
    }

    public String getFoId() {
        return foId;
    }

    public void setFoId(String foId) {
        this.foId = foId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getAdvNo() {
        return advNo;
    }

    public void setAdvNo(String advNo) {
        this.advNo = advNo;
    }

    public String getAdLocation() {
        return adLocation;
    }

    public void setAdLocation(String adLocation) {
        this.adLocation = adLocation;
    }

    public boolean isSearch() {
        return isSearch;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }

    public int getNewProductCategory() {
        return newProductCategory;
    }

    public void setNewProductCategory(int newProductCategory) {
        this.newProductCategory = newProductCategory;
    }
}
