/*
 * Read-only holder of three text values; without setters they stay null unless written
 * reflectively.
 */
package com.dorrano.mingji.bean;

public class XabInfoResult {

    private String content;
    private String id;
    private String imgurl;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getImgurl() {
        return imgurl;
    }
}
