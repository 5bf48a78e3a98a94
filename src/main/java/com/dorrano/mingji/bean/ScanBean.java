/*
 * Parsed QR code payload, Serializable so it can be passed between components. type separates user
 * cards from groups, and value carries the group id. transactionType 1 marks a payment code with
 * payee uid, nickname and an optional fixed amount.
 */
package com.dorrano.mingji.bean;

import java.io.Serializable;

/**
 * 扫码得到的二维码内容（json）
 */
public class ScanBean implements Serializable {

    /** user：用户名片；chat-group：群 */
    private String type;
    /** 1：付款码 */
    private int transactionType;
    private String imId;
    /** 群 id 等 */
    private String value;
    /** 收款人 id */
    private String uid;
    /** 收款人昵称 */
    private String nickname;
    /** 固定金额，可为空 */
    private String amount;

    public String getType() {
        return type;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public String getImId() {
        return imId;
    }

    public String getValue() {
        return value;
    }

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAmount() {
        return amount;
    }
}
