/*
 * One province, city or district option: a public code with its public display name.
 */
package com.dorrano.mingji.bean;

/**
 * 省/市/区选择项
 */
public class CitySelectBean {

    public String code;
    public String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
