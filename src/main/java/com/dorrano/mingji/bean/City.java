/*
 * City entry shared by the hot-city and full city lists. Depending on which response filled it,
 * the display name sits in name or in city. code identifies the place and acronym groups it in the
 * picker.
 */
package com.dorrano.mingji.bean;

/**
 * 城市（热门城市与城市列表共用）
 */
public class City {

    /** 城市编码 */
    private String code;
    private String name;
    /** 热门城市接口中的城市名 */
    private String city;
    /** province / city / district */
    private String level;
    /** 拼音首字母，用于城市选择器分组 */
    private String acronym;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public String getLevel() {
        return level;
    }

    public String getAcronym() {
        return acronym;
    }
}
