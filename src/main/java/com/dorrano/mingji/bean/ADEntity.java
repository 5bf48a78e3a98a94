/*
 * Read-only ad slot. Getters expose the image, the slot position and its numbered entry, the
 * target object's id and an optional embedded product. Nothing in the class writes the private
 * fields.
 */
package com.dorrano.mingji.bean;

/**
 * 广告位：图片、标题，以及它指向的商品或对象
 */
public class ADEntity {

    private String title;
    /** 图片地址，可能是相对路径（调用方补全域名） */
    private String imgurl;
    /** 广告位置编号 */
    private String location;
    /** 位置内的序号，如 MJYDA002-1 */
    private String locationNum;
    /** 广告指向对象（商品）的 id */
    private String objId;
    /** 广告关联的商品，可为空 */
    private MProduct product;

    public String getTitle() {
        return title;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getLocation() {
        return location;
    }

    public String getLocationNum() {
        return locationNum;
    }

    public String getObjId() {
        return objId;
    }

    public MProduct getProduct() {
        return product;
    }
}
