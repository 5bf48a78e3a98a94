/*
 * Read-only holder of three Strings; it has no setters, so each getter returns null unless the
 * fields are filled by reflection.
 */
package com.dorrano.mingji.bean;

public class ActivityBean {

    private String imgurl;
    private String id;
    private String category;

    public String getCategory() {
        return category;
    }

    public String getId() {
        return id;
    }

    public String getImgurl() {
        return imgurl;
    }
}
