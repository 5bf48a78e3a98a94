package com.dorrano.mingji.bean;

/**
 * 用户标签
 */
public class LabelBean {

    private String tag;

    public String getTag() {
        return tag;
    }
}
