/*
 * Read-only record of one amount entry with its times, ids, type and a used flag, exposed through
 * getters only.
 */
package com.dorrano.mingji.bean;

public class FanliBean {

    /**
     * amount is a double, so adding several can show binary rounding, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004; round before display.
     */
    private double amount;
    private String getTime;
    private String oid;
    private String pid;
    private String uid;
    private String useTime;
    /**
     * Primitive boolean, so it reads false when never set.
     */
    private boolean used;
    private String id;
    private String shopUid;
    private String type;

    public double getAmount() {
        return amount;
    }

    public String getGetTime() {
        return getTime;
    }

    public String getId() {
        return id;
    }

    public String getOid() {
        return oid;
    }

    public String getPid() {
        return pid;
    }

    public String getShopUid() {
        return shopUid;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUseTime() {
        return useTime;
    }

    public boolean isUsed() {
        return used;
    }
}
