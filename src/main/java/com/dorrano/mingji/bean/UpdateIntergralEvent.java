/*
 * Carries one int type, fixed at construction since no setter exists.
 */
package com.dorrano.mingji.bean;

public class UpdateIntergralEvent {
    private int type;

    public UpdateIntergralEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
