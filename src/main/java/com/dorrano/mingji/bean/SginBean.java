package com.dorrano.mingji.bean;

/**
 * Read-only record of an id, a uid and a signedDate string; the date stays text and is not parsed
 * here.
 */
public class SginBean {
    private String id;
    private String signedDate;
    private String uid;

    public String getId() {
        return id;
    }

    public String getSignedDate() {
        return signedDate;
    }

    public String getUid() {
        return uid;
    }
}
