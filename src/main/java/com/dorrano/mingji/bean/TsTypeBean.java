/*
 * Complaint type option: an int id and its description text in content.
 */
package com.dorrano.mingji.bean;

/**
 * 投诉类型
 */
public class TsTypeBean {

    private int id;
    private String content;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
