package com.dorrano.mingji.bean;

/**
 * Read-only pair of an image URL string and a text string, with no setters.
 */
public class RecommendBean {
    private String imgurl;
    private String text;

    public String getImgurl() {
        return imgurl;
    }

    public String getText() {
        return text;
    }
}
