package com.dorrano.mingji.bean;

/**
 * Mutable pair of a banner image URL and a product id; ShopBannerBean holds a similar pair,
 * read-only, under the name imgurl.
 */
public class ShopDesignBean {
    private String bannerImgurl;
    private String productId;

    public String getBannerImgurl() {
        return bannerImgurl;
    }

    public void setBannerImgurl(String bannerImgurl) {
        this.bannerImgurl = bannerImgurl;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
