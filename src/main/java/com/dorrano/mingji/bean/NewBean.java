/*
 * Read-only news article: string id, title, cover image, creation time and a body that is HTML
 * rather than plain text.
 */
package com.dorrano.mingji.bean;

/**
 * 资讯
 */
public class NewBean {

    private String id;
    private String title;
    private String imgurl;
    /** 正文（html） */
    private String content;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
