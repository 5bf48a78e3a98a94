/*
 * Read-only advertisement entry with image URL, title, target object id, sort position and jump
 * type, all as Strings with getters only.
 */
package com.dorrano.mingji.bean;

public class Advertising {

    private String imgurl;
    private String title;
    private String objId;
    private String sortNum;
    private String jumpType;

    public String getImgurl() {
        return imgurl;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getObjId() {
        return objId;
    }

    /**
     * sortNum is text, so ordering entries by it directly puts "10" before "9"; parse it first
     * when sorting numerically.
     */
    public String getSortNum() {
        return sortNum;
    }

    public String getTitle() {
        return title;
    }
}
