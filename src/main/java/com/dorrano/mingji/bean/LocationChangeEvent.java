/*
 * Immutable event carrying the newly chosen city's code and display name, both fixed in the
 * constructor.
 */
package com.dorrano.mingji.bean;

/**
 * 定位城市改变事件
 */
public class LocationChangeEvent {

    private String cityCode;
    private String cityName;

    public LocationChangeEvent(String cityCode, String cityName) {
        this.cityCode = cityCode;
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }
}
