/*
 * Holds one menu or advertisement entry for display: a title, an int res value, a sell type code,
 * and an optional advertisement number, category id and URL, all replaceable through setters.
 */
package com.dorrano.mingji.bean;

//卓越营销广告实体
public class MenuBean{

    private String title;
    private int res;
    private String sellTyp;//0正常售卖   1为线上售卖，产品直接跳转详情
    private String advNo;
    private String categoryId;

    /**
     * The three constructors build on each other, and arguments a shorter one omits stay null. No
     * no-arg constructor is declared, so every instance needs at least a title, res and sellTyp.
     */
    public MenuBean(String title, int res, String sellTyp) {
        this.title = title;
        this.res = res;
        this.sellTyp = sellTyp;
    }

    public MenuBean(String title, int res, String sellTyp, String advNo) {
        this.title = title;
        this.res = res;
        this.sellTyp = sellTyp;
        this.advNo = advNo;
    }

    public MenuBean(String title, int res, String sellTyp, String advNo, String categoryId) {
        this.title = title;
        this.res = res;
        this.sellTyp = sellTyp;
        this.advNo = advNo;
        this.categoryId = categoryId;
    }

    public String getAdvNo() {
        return advNo;
    }

    public String getSellTyp() {
        return sellTyp;
    }

    public String getTitle() {
        return title;
    }

    public int getRes() {
        return res;
    }

    /**
     * No constructor sets url, so it stays null until setUrl is called.
     */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSellTyp(String sellTyp) {
        this.sellTyp = sellTyp;
    }

    public void setAdvNo(String advNo) {
        this.advNo = advNo;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
}
