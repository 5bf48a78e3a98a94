/*
 * Holds one logistics trace entry as public, directly mutable acceptStation and acceptTime
 * strings.
 */
package com.dorrano.mingji.bean;

public class LogisticsBean {

    public String acceptStation;
    public String acceptTime;

}
