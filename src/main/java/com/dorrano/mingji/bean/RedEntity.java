/*
 * Result of claiming a red packet; only the received amount, as a string, is exposed.
 */
package com.dorrano.mingji.bean;

/**
 * 领取的红包
 */
public class RedEntity {

    /** 领取到的星券数 */
    private String amount;

    public String getAmount() {
        return amount;
    }
}
