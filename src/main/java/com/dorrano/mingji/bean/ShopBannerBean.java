package com.dorrano.mingji.bean;

/**
 * Read-only pair of a product id and an image URL, with no setters.
 */
public class ShopBannerBean {
    private String productId;
    private String imgurl;

    public String getProductId() {
        return productId;
    }

    public String getImgurl() {
        return imgurl;
    }
}
