/*
 * Follow record linking a uid to a shopUid, with a type String and three nested bean slots of
 * different classes: XtsyBean, XtyjBean and MjypBean. Every field has a getter and setter.
 */
package com.dorrano.mingji.bean;

public class AttentionShopResult {

    private String uid;
    private String id;
    private String shopUid;
    /**
     * type is plain text, and nothing in this class ties it to which of shuyuan, youjiao or youpin
     * is filled, so null-check the bean you read.
     */
    private String type;

    /**
     * Each nested bean is null until set; getters hand back the same object, so edits made through
     * it show up in this record.
     */
    private XtsyBean shuyuan;
    private XtyjBean youjiao;
    private MjypBean youpin;

    public MjypBean getYoupin() {
        return youpin;
    }

    public void setYoupin(MjypBean youpin) {
        this.youpin = youpin;
    }

    public String getId() {
        return id;
    }

    public String getShopUid() {
        return shopUid;
    }

    public XtsyBean getShuyuan() {
        return shuyuan;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public XtyjBean getYoujiao() {
        return youjiao;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShopUid(String shopUid) {
        this.shopUid = shopUid;
    }

    public void setShuyuan(XtsyBean shuyuan) {
        this.shuyuan = shuyuan;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setYoujiao(XtyjBean youjiao) {
        this.youjiao = youjiao;
    }
}
