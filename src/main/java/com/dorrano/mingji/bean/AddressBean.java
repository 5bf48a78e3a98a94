/*
 * Shipping address record. It is Serializable, so it can be passed whole between components, and
 * it also travels inside UpdateAddressEvent. The location is split into province, city, district
 * and a free-text detail line.
 */
package com.dorrano.mingji.bean;

import java.io.Serializable;

/**
 * 收货地址
 */
public class AddressBean implements Serializable {

    /**
     * Only name, mobile and df are public and writable; the other fields are readable only through
     * getters.
     */
    private int id;
    private String uid;
    /** 收货人 */
    public String name;
    public String mobile;
    private String province;
    private String city;
    private String district;
    private String detailAddress;
    /** 是否默认地址 */
    public boolean df;

    public int getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public boolean isDf() {
        return df;
    }
}
