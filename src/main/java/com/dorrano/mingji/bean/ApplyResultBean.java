/*
 * Extends UserInfoBean with one ShopResultBean, so a user record can carry its shop; getShop
 * returns null until setShop is called.
 */
package com.dorrano.mingji.bean;

public class ApplyResultBean extends UserInfoBean {

    private ShopResultBean shop;

    public ShopResultBean getShop() {
        return shop;
    }

    public void setShop(ShopResultBean shop) {
        this.shop = shop;
    }

}
