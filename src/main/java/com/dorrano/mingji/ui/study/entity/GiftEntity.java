/*
 * Data holder for one gift as it comes from the server. Price is a whole number of coupons, so
 * fractional prices cannot be held.
 */
package com.dorrano.mingji.ui.study.entity;

/**
 * 直播礼物；红包入口是一个没有 createTime 的空礼物
 */
public class GiftEntity {

    private int id;
    private String name;
    /** 礼物图片路径 */
    private String imgurl;
    /** 价格（星券） */
    private int price;
    /**
     * Null on the red-packet placeholder, so this field can tell that entry apart from real gifts.
     */
    private String createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    /**
     * Returns 0 when never set, which looks the same as a free gift.
     */
    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

}
