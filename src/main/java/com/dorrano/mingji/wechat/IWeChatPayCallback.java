/*
 * Single-method callback invoked when a WeChat payment reports success.
 */
package com.dorrano.mingji.wechat;

public interface IWeChatPayCallback {
    void onPaySuccess();

}
