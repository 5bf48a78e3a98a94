/*
 * Holds one lazily created WeChat API handle that is shared by sharing and payment, plus a single
 * payment callback slot. The handle is registered with the app ID from a system property when it
 * is built. It is registered again with the order's app ID before each payment. Callers set the
 * callback, then call pay, and the payment result handler reads it back through
 * getWechatPayCallback.
 */
package com.dorrano.mingji.wechat;

import android.text.TextUtils;

import com.example.baselibary.base.BaseApplication;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信 SDK 的入口：分享（getWXAPI().sendReq）、支付（onPaySuccess(...).pay(req)，结果由
 * WXPayEntryActivity 回调 getWechatPayCallback()）。
 * 微信开放平台的 AppID 来自设置 mingji.wechat.appid（系统属性）；支付时用服务器下发的 appid 注册。
 */
public class YuxiangrousiWechat {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile YuxiangrousiWechat instance;
    private final IWXAPI wxapi;
    private IWeChatPayCallback wechatPayCallback;

    private YuxiangrousiWechat() {
        String appId = System.getProperty("mingji.wechat.appid", "");
        wxapi = WXAPIFactory.createWXAPI(BaseApplication.getContext(), appId, true);
        // With an empty app ID, registration is skipped, but the API object still exists and pay
        // can register it later.
        if (!TextUtils.isEmpty(appId)) {
            wxapi.registerApp(appId);
        }
    }

    public static YuxiangrousiWechat getInstance() {
        // The outer check avoids locking once the instance exists. The inner check, inside the
        // lock, stops two threads from both constructing it.
        if (instance == null) {
            synchronized (YuxiangrousiWechat.class) {
                if (instance == null) {
                    instance = new YuxiangrousiWechat();
                }
            }
        }
        return instance;
    }

    public IWXAPI getWXAPI() {
        return wxapi;
    }

    /**
     * 登记支付成功后的回调，需在 pay 之前调用
     */
    public YuxiangrousiWechat onPaySuccess(IWeChatPayCallback callback) {
        // There is only one slot: a later call replaces the earlier callback, and nothing here
        // clears it.
        this.wechatPayCallback = callback;
        return this;
    }

    public IWeChatPayCallback getWechatPayCallback() {
        return wechatPayCallback;
    }

    /**
     * 调起微信支付
     */
    public void pay(PayReq req) {
        // The server-sent app ID takes over from the one used at construction. An empty one leaves
        // the existing registration in place.
        if (!TextUtils.isEmpty(req.appId)) {
            wxapi.registerApp(req.appId);
        }
        wxapi.sendReq(req);
    }
}
