/*
 * Describes one group-buy: required and current participant counts, a success flag and time, order
 * and product ids, a price, the users list and webUser. It is getter-only and Serializable, so
 * serializing it also writes the users list, webUser and product.
 */
package com.dorrano.mingji.bean;

import java.io.Serializable;
import java.util.List;

public class PinDanBean implements Serializable{

    private int personCount;
    private String id;
    /**
     * Nothing here ties hasCount to users.size() or to personCount, and success is a stored flag,
     * not computed from them.
     */
    private int hasCount;
    private boolean success;
    private String oid;
    private String pid;
    private String endTime;
    private String uid;
    private String beginTime;
    private float price;
    private List<UserInfoBean> users;
    private UserInfoBean webUser;
    private String successTime;
    private MProduct product;

    public String getSuccessTime() {
        return successTime;
    }

    public float getPrice() {
        return price;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getHasCount() {
        return hasCount;
    }

    public String getId() {
        return id;
    }

    public String getOid() {
        return oid;
    }

    public int getPersonCount() {
        return personCount;
    }

    public String getPid() {
        return pid;
    }

    public MProduct getProduct() {
        return product;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getUid() {
        return uid;
    }

    public List<UserInfoBean> getUsers() {
        return users;
    }

    public UserInfoBean getWebUser() {
        return webUser;
    }
}
