/*
 * Read-only advertisement record with an id, image URL, content text and a string type code; its
 * fields have no setters.
 */
package com.dorrano.mingji.bean;

public class PlantformAd {
    private String content;
    private String id;
    private String imgurl;
    private String type;//1表示是H5广告  2.表示是代言不跳转广告  3.表示是绑定线上产品的广告

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getType() {
        return type;
    }

}
