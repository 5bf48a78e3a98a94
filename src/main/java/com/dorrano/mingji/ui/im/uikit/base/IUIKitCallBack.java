/*
 * Async callback: data on success; module, code and message on failure.
 */
package com.dorrano.mingji.ui.im.uikit.base;

/**
 * 聊天组件里异步操作的回调。
 */
public interface IUIKitCallBack {

    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
