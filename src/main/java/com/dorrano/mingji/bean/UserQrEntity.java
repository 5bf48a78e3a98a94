/*
 * Describes a QR payload as a type string, an IM id, an int value and an optional group IM id, all
 * mutable through setters.
 */
package com.dorrano.mingji.bean;

public class UserQrEntity {

    public static final String TYPE_USER="user";
    public static final String TYPE_GROUP="chat-group";
    private String type; //user
    private String imId;
    private int value;
    private String groupImId;

    /**
     * Leaves every field at its default: null strings and a value of 0.
     */
    public UserQrEntity() {

    }

    /**
     * Sets three fields but leaves groupImId null; type is stored as given, without checking it
     * against TYPE_USER or TYPE_GROUP.
     */
    public UserQrEntity(String type, String imId, int value) {
        this.type = type;
        this.imId = imId;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getGroupImId() {
        return groupImId;
    }

    public void setGroupImId(String groupImId) {
        this.groupImId = groupImId;
    }
}
