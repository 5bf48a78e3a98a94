/*
 * Represents one cell of a sign-in calendar: flags for whether the day lies in the current month
 * and whether it is signed in, plus num and dateStr strings, each with a plain getter and setter.
 */
package com.dorrano.mingji.bean;

/**
 * 签到日历
 */
public class MDateBean {

    /**
     * 是否为当前月的日期
     */
    private boolean isCurrMonth;
    /**
     * 是否签到
     */
    private boolean isSignIn;

    private String num;


    private String dateStr;


    /**
     * The fields keep the "is" prefix, but the setters drop it and are named setCurrMonth and
     * setSignIn.
     */
    public boolean isCurrMonth() {
        return isCurrMonth;
    }

    public void setCurrMonth(boolean currMonth) {
        isCurrMonth = currMonth;
    }

    public boolean isSignIn() {
        return isSignIn;
    }

    public void setSignIn(boolean signIn) {
        isSignIn = signIn;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }
}
