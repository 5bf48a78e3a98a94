/*
 * Coupon row used for shop coupons and for rebate coupons. Server fields such as dates, images and
 * available are read-only. id, amount and the claimed flag get can be changed after creation.
 */
package com.dorrano.mingji.bean;

/**
 * 店铺优惠券；也用来承载返利券（fanli 为 true）
 */
public class ShopCouponBean {

    private String id;
    /** 3：店铺券 */
    private String type;
    private String shopUid;
    private String amount;
    private String beginDate;
    private String endDate;
    private String imgurl;
    /** 领取状态图 */
    private String imgurl2;
    /** 是否已领取 */
    private boolean get;
    /** 是否可用 */
    private boolean available;
    /** 是否为返利券 */
    private boolean fanli;

    /**
     * Leaves fanli false, so the object is an ordinary coupon until its fields are filled.
     */
    public ShopCouponBean() {
    }

    /**
     * @param fanli true 表示返利券
     */
    public ShopCouponBean(boolean fanli) {
        this.fanli = fanli;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public String getShopUid() {
        return shopUid;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getImgurl2() {
        return imgurl2;
    }

    public boolean isGet() {
        return get;
    }

    /**
     * get is the only status flag with a setter, so the claimed state can flip after creation
     * while available keeps its loaded value.
     */
    public void setGet(boolean get) {
        this.get = get;
    }

    public boolean isAvailable() {
        return available;
    }
}
