/*
 * Single-choice list row: name and status are public and mutable, while id is fixed at
 * construction and read-only.
 */
package com.dorrano.mingji.bean;

/**
 * 单选列表项
 */
public class SelectBean {

    public String name;
    public int status;
    private String id;

    public SelectBean(String name, int status, String id) {
        this.name = name;
        this.status = status;
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
