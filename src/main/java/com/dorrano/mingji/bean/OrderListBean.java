/*
 * A lighter order record for list display, with plain getters and setters over id, number, time,
 * product, type, status, total, group-buy data, payment and sell type codes.
 */
package com.dorrano.mingji.bean;

public class OrderListBean {

    private String createTime;
    private String id;
    private String orderNumber;
    private PinDanBean pindan;
    private MProduct product;
    private String productType;//1.产品2.课程3.课件
    /**
     * status and pindanStatus are ints, so they read 0 when never set.
     */
    private int status;
    /**
     * totalPrice is a float here, unlike the String in OrderBean. A float keeps about seven
     * significant digits, so 123456.78 is stored as 123456.78125, and sums of many totals can
     * drift.
     */
    private float totalPrice;
    private int pindanStatus;//-1:未参与拼单 1:拼单等待 2:拼单成功 3:拼单失败
    private String dfUid;

    /**
     * payType is a String here, though OrderBean keeps it as an int.
     */
    private String payType;

    /**
     * getSellType appears before the sellType field it reads. Java allows this, and the value is
     * null until setSellType is called.
     */
    public String getSellType() {
        return sellType;
    }
    private String sellType;

    public PinDanBean getPindan() {
        return pindan;
    }

    public String getId() {
        return id;
    }

    public int getPindanStatus() {
        return pindanStatus;
    }

    public int getStatus() {
        return status;
    }

    public String getProductType() {
        return productType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public MProduct getProduct() {
        return product;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setProduct(MProduct product) {
        this.product = product;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPindanStatus(int pindanStatus) {
        this.pindanStatus = pindanStatus;
    }

    public String getDfUid() {
        return dfUid;
    }

    public void setDfUid(String dfUid) {
        this.dfUid = dfUid;
    }

    public void setSellType(String sellType) {
        this.sellType = sellType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPindan(PinDanBean pindan) {
        this.pindan = pindan;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
