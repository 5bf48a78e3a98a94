/*
 * Category node that can hold child Category objects, forming a tree. Besides display and ordering
 * fields, it has four extra Strings. Most fields are read-only; only the child list and the
 * selected flag can be changed.
 */
package com.dorrano.mingji.bean;

import java.util.List;

public class Category {

    private String yjbzj;
    private String ypbzj;
    private String sybzj;
    private String fwf;

    /**
     * Child nodes of the same type; null unless set, and each child may nest further, so recursive
     * walks must stop on a null list.
     */
    private List<Category> categories;

    private String imgurl;
    private String type;
    private String acronym;
    /**
     * ordernum is an Integer wrapper, so getOrdernum can return null, and unboxing that into an
     * int throws NullPointerException.
     */
    private Integer ordernum;
    private String id;
    private String name;
    private String pid;

    /**
     * isSelected starts false and, being primitive, is never null; it is changed only through
     * setSelected.
     */
    private boolean isSelected = false;

    public String getYjbzj() {
        return yjbzj;
    }

    public String getYpbzj() {
        return ypbzj;
    }

    public String getSybzj() {
        return sybzj;
    }

    public String getFwf() {
        return fwf;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getType() {
        return type;
    }

    public String getAcronym() {
        return acronym;
    }

    public Integer getOrdernum() {
        return ordernum;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPid() {
        return pid;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }
}
