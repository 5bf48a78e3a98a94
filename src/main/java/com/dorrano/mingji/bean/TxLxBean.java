/*
 * After-sale type option: an int id and its display label lx.
 */
package com.dorrano.mingji.bean;

/**
 * 售后类型
 */
public class TxLxBean {

    private int id;
    private String lx;

    public int getId() {
        return id;
    }

    public String getLx() {
        return lx;
    }
}
