/*
 * After-sale detail with three read-only texts: the buyer's description, the merchant's reply and
 * the platform's decision.
 */
package com.dorrano.mingji.bean.order;

/**
 * 售后详情
 */
public class ShDetailBean {

    /** 用户的售后说明 */
    private String content;
    /** 商家回复 */
    private String sjhf;
    /** 平台处理意见 */
    private String clyj;

    public String getContent() {
        return content;
    }

    public String getSjhf() {
        return sjhf;
    }

    public String getClyj() {
        return clyj;
    }
}
