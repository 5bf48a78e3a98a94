/*
 * Mutable set of seven String filter values, covering a price range, class level and four more
 * fields, with getter and setter pairs and no validation.
 */
package com.dorrano.mingji.bean;

public class GoodFilterBean {

    /**
     * minPrice and maxPrice are not checked against each other, so a min of "100" with a max of
     * "50" is stored as is. Parse both before comparing, since as Strings "9" sorts after "10".
     */
    private String minPrice;
    private String maxPrice;
    private String classLevel;
    private String fapiao;
    private String fwcn;
    private String qtth;
    private String jyps;

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getClassLevel() {
        return classLevel;
    }

    public void setClassLevel(String classLevel) {
        this.classLevel = classLevel;
    }

    public String getFapiao() {
        return fapiao;
    }

    public void setFapiao(String fapiao) {
        this.fapiao = fapiao;
    }

    public String getFwcn() {
        return fwcn;
    }

    public void setFwcn(String fwcn) {
        this.fwcn = fwcn;
    }

    public String getQtth() {
        return qtth;
    }

    public void setQtth(String qtth) {
        this.qtth = qtth;
    }

    public String getJyps() {
        return jyps;
    }

    public void setJyps(String jyps) {
        this.jyps = jyps;
    }
}
