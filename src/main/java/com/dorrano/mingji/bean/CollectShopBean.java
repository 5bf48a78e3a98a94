/*
 * Read-only record pairing an id, a uid and a shopUid with a nested ShopBean; all getters may
 * return null.
 */
package com.dorrano.mingji.bean;

public class CollectShopBean {

    private String id;
    private ShopBean shop;
    private String shopUid;
    private String uid;

    public String getId() {
        return id;
    }

    public ShopBean getShop() {
        return shop;
    }

    public String getShopUid() {
        return shopUid;
    }

    public String getUid() {
        return uid;
    }
}
