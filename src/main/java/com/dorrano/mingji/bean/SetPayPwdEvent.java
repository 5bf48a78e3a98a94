/*
 * Carries one password string fixed at construction; there is no setter, so each new password
 * needs a new event.
 */
package com.dorrano.mingji.bean;

/**
 * Description: 设置支付密码
 */

public class SetPayPwdEvent {

    private String password;

    public SetPayPwdEvent(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }
}
