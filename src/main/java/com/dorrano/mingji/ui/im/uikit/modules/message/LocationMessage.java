/*
 * Immutable location payload: latitude, longitude and address text come from the constructor,
 * which stamps version MSG_TYPE_LOCATION for the chat card.
 */
package com.dorrano.mingji.ui.im.uikit.modules.message;

import com.dorrano.mingji.ui.im.uikit.CustomConstant;

/**
 * 位置消息。
 */
public class LocationMessage extends MyCustomMessage {
    private double lat;
    private double lng;
    private String address;

    /**
     * The coordinates are stored exactly as passed; no range check is made.
     */
    public LocationMessage(double lat, double lng, String address) {
        this.lat = lat;
        this.lng = lng;
        this.address = address;
        setVersion(CustomConstant.MSG_TYPE_LOCATION);
    }

    public double getLat() { return lat; }
    public double getLng() { return lng; }
    public String getAddress() { return address; }
}
