/*
 * Read-only order row for the bargain-for-free campaign: int id and status, creation time string
 * and the ordered product.
 */
package com.dorrano.mingji.bean;

/**
 * 砍价免费拿订单
 */
public class KJMFNOrderBean {

    private int id;
    /** 订单状态 */
    private int status;
    private String createTime;
    private MProduct product;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public MProduct getProduct() {
        return product;
    }
}
