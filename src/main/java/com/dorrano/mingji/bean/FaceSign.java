/*
 * Mutable holder of six String values (nonceStr, userId, sign, ticket, version, wbappid) kept
 * together as one bundle, with setters that store values without checks.
 */
package com.dorrano.mingji.bean;

public class FaceSign {

    private String nonceStr;
    private String userId;
    /**
     * Stored as given; nothing in this class computes sign from the other fields or checks it
     * against them.
     */
    private String sign;
    private String ticket;
    private String version;
    private String wbappid;

    public String getNonceStr() {
        return nonceStr;
    }

    public String getUserId() {
        return userId;
    }

    public String getSign() {
        return sign;
    }

    public String getTicket() {
        return ticket;
    }

    public String getVersion() {
        return version;
    }

    public String getWbappid() {
        return wbappid;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWbappid(String wbappid) {
        this.wbappid = wbappid;
    }
}
