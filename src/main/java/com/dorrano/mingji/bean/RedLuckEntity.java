/*
 * Result of sending a red packet; only its int id is exposed.
 */
package com.dorrano.mingji.bean;

/**
 * 发出的红包
 */
public class RedLuckEntity {

    /** 红包 id，随群消息发出 */
    private int id;

    public int getId() {
        return id;
    }
}
