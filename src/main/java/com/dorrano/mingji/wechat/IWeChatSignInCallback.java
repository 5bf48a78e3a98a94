/*
 * Single-method callback that receives the code string from a successful WeChat sign-in.
 */
package com.dorrano.mingji.wechat;

public interface IWeChatSignInCallback {

    void onSignInSuccess(String code);

}
