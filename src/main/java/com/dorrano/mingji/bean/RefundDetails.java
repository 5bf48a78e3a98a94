package com.dorrano.mingji.bean;

/**
 * Read-only view of a refund record that nests the related OrderBean alongside the refund's own
 * strings and an int status. No setters exist, so values arrive only by reflection, and getOrder
 * returns the nested object itself, which is null when never filled.
 */
public class RefundDetails {
    private String auditMessage;
    private String createTime;
    private String imgurls;
    private String oid;
    private OrderBean order;
    private String reason;
    private String returnMessage;
    private String shopUid;
    private int status;

    public String getAuditMessage() {
        return auditMessage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getImgurls() {
        return imgurls;
    }

    public String getOid() {
        return oid;
    }

    public OrderBean getOrder() {
        return order;
    }

    public String getReason() {
        return reason;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public String getShopUid() {
        return shopUid;
    }

    public int getStatus() {
        return status;
    }
}
