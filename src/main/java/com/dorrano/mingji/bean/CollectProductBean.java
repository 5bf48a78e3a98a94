/*
 * Read-only record pairing an id, a uid and a pid String with a nested MProduct; no setters exist,
 * so any getter may return null.
 */
package com.dorrano.mingji.bean;

public class CollectProductBean {

    private String id;
    private String pid;
    private MProduct product;
    private String uid;

    public String getId() {
        return id;
    }

    public String getPid() {
        return pid;
    }

    public MProduct getProduct() {
        return product;
    }

    public String getUid() {
        return uid;
    }

}
