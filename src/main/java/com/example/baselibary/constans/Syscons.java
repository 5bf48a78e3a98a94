/*
 * String constants used as key names for a token, user info, profile fields, remembered login
 * details and a payment QR value.
 */
package com.example.baselibary.constans;

public interface Syscons {

    String TOKEN = "token";

    //用户信息
    String USER_INFO = "userinfo";


    /**
     * Holds the same string as TOKEN, so both constants name one key.
     */
    String PIC_TOKEN = "token";
    //==================个人信息========================
    String ID = "id";
    String MOBILE = "mobile";
    String PHOTO = "photo";
    String USERNAME = "username";
    //记录登录信息
    String LOGIN_PWD = "loginpwd";
    String IS_REMEMBER = "isremember";


    String PAYMENT_QR = "paymentQr";
}
