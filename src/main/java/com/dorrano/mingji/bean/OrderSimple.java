/*
 * A compact, read-only order row: identifiers, title, teacher, phone, image string, counts, price,
 * status and group-buy flags. No setters or assigning constructor exist, so fields are filled only
 * through reflection.
 */
package com.dorrano.mingji.bean;

public class OrderSimple{

    private String category;
    private String createTime;
    private String foId;
    private String id;
    private String imgurl;//产品的复数组，包含图片和视频

    private String itemCount;//课程下课件个数/直播下回放个数
    private String orderNumber;
    private String pid;
    private String pinCount;//拼单进度/总拼单数


    /**
     * productCategory is an int code here, while OrderBean and OrderListBean hold productType as a
     * String, so the values are not directly comparable.
     */
    private int productCategory;//1.产品  2.课程   3.直播回放
    /**
     * pindan is a boolean flag here, not a PinDanBean, so this row carries no group members or
     * counts beyond pinCount.
     */
    private boolean pindan;
    private int pindanStatus;//1.正在拼单  2.拼单成功   3.拼单失败
    /**
     * sellCount, itemCount and totalPrice are Strings and must be parsed before any arithmetic.
     */
    private String sellCount;
    private int status;
    private String teacherName;
    private String tel;
    private String title;
    private String totalPrice;
    private String type;//0表示开通代理  1.表示开通代言

    public int getProductCategory() {
        return productCategory;
    }

    public String getCategory() {
        return category;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFoId() {
        return foId;
    }

    public String getId() {
        return id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getItemCount() {
        return itemCount;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPid() {
        return pid;
    }

    public String getPinCount() {
        return pinCount;
    }

    public boolean isPindan() {
        return pindan;
    }

    public int getPindanStatus() {
        return pindanStatus;
    }

    public String getSellCount() {
        return sellCount;
    }

    public int getStatus() {
        return status;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTel() {
        return tel;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getType() {
        return type;
    }

}
