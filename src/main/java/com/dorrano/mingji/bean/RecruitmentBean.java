package com.dorrano.mingji.bean;

/**
 * Read-only holder of a count, an image URL, a text and a type code; type is a String, while count
 * is an int that reads 0 when never filled.
 */
public class RecruitmentBean {
    private int count;
    private String imgurl;
    private String text;
    private String type;

    public int getCount() {
        return count;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }
}
