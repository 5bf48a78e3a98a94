/*
 * Mutable record of one gift-package entry: order number, prices and quantity, begin and end
 * bounds, pay fields, shop and user ids, title and type, with an optional nested MProduct. Every
 * field has a getter and a setter that store and return references as given, with no validation.
 * Every value except status and product is a String, so arithmetic on price, totalPrice or
 * quantity needs parsing by the caller.
 */
package com.dorrano.mingji.bean;

public class GlodGiftPackageBean {

    private String createTime;
    /**
     * price and totalPrice are independent; nothing recomputes totalPrice, so setting price "5"
     * and quantity "3" leaves totalPrice as last set rather than "15".
     */
    private String price;
    private String pid;
    private String productType;
    private String orderNumber;
    /**
     * Primitive int that defaults to 0, so an unset status cannot be told apart from an explicit
     * 0.
     */
    private int status;
    private String totalPrice;
    /**
     * begin and end are text; comparing them as Strings orders correctly only when both share one
     * fixed-width format.
     */
    private String begin;
    private String end;
    /**
     * useUid, receiveUid and useOid are separate Strings, each null until set.
     */
    private String useUid;
    private String receiveUid;
    private String quantity;
    private String shopName;
    private String uid;
    private String shopUid;
    private String id;
    private String useOid;
    private String title;
    private String payCategory;
    private String payType;

    private String type;

    /**
     * Nested product reference, null until set; getProduct returns the same object, so changes
     * made through it are visible in this bean.
     */
    private MProduct product;

    public MProduct getProduct() {
        return product;
    }

    public String getBegin() {
        return begin;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEnd() {
        return end;
    }

    public String getId() {
        return id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPayCategory() {
        return payCategory;
    }

    public String getPayType() {
        return payType;
    }

    public String getPid() {
        return pid;
    }

    public String getPrice() {
        return price;
    }

    public String getProductType() {
        return productType;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getReceiveUid() {
        return receiveUid;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopUid() {
        return shopUid;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getUid() {
        return uid;
    }

    public String getUseOid() {
        return useOid;
    }

    public String getUseUid() {
        return useUid;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPayCategory(String payCategory) {
        this.payCategory = payCategory;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setReceiveUid(String receiveUid) {
        this.receiveUid = receiveUid;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopUid(String shopUid) {
        this.shopUid = shopUid;
    }

    /**
     * Accepts any int; no range is enforced here.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUseOid(String useOid) {
        this.useOid = useOid;
    }

    public void setUseUid(String useUid) {
        this.useUid = useUid;
    }

    public void setProduct(MProduct product) {
        this.product = product;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
