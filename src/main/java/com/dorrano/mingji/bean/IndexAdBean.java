/*
 * Groups a list of ADEntity banners under a location and a category string; the fields have
 * getters but no setters or constructor.
 */
package com.dorrano.mingji.bean;

import java.util.List;

public class IndexAdBean {

    private String location;
    private String category;
    private List<ADEntity> banners;

    public String getLocation() {
        return location;
    }

    public String getCategory() {
        return category;
    }

    public List<ADEntity> getBanners() {
        return banners;
    }
}
