/*
 * Immutable event carrying the new unread message count, fixed at construction.
 */
package com.dorrano.mingji.bean;

/**
 * 未读消息数改变事件
 */
public class MessageAmountChangeEvent {

    /** 未读消息数 */
    private int amount;

    public MessageAmountChangeEvent(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
