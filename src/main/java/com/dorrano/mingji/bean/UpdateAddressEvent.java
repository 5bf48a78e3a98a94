/*
 * Immutable event carrying the chosen AddressBean to any screen listening for address selection.
 */
package com.dorrano.mingji.bean;

/**
 * 选中收货地址的事件
 */
public class UpdateAddressEvent {

    private AddressBean addressBean;

    public UpdateAddressEvent(AddressBean addressBean) {
        this.addressBean = addressBean;
    }

    public AddressBean getAddressBean() {
        return addressBean;
    }
}
