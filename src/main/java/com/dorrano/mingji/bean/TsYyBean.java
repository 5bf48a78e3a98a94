/*
 * Mutable holder of two int fields and one text field, each set and read as given; unset ints read
 * 0 and the text reads null.
 */
package com.dorrano.mingji.bean;

public class TsYyBean {

    private int id;
    private int lbId;
    private String yy;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLbId() {
        return lbId;
    }

    public void setLbId(int lbId) {
        this.lbId = lbId;
    }

    public String getYy() {
        return yy;
    }

    public void setYy(String yy) {
        this.yy = yy;
    }
}
