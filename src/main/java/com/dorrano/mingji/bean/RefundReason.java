package com.dorrano.mingji.bean;

/**
 * Read-only pair of an id and a reason text, both Strings.
 */
public class RefundReason {
    private String id;
    private String reason;

    public String getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }
}
