/*
 * Serializable single user tag, so tag lists can be passed between components.
 */
package com.dorrano.mingji.bean;

/**
 * 用户标签
 */
public class LabelBean implements java.io.Serializable {

    private String tag;

    public String getTag() {
        return tag;
    }
}
