/*
 * After-sale category option: an int id and its display label lb.
 */
package com.dorrano.mingji.bean;

/**
 * 售后类别
 */
public class TsLbBean {

    private int id;
    private String lb;

    public int getId() {
        return id;
    }

    public String getLb() {
        return lb;
    }
}
