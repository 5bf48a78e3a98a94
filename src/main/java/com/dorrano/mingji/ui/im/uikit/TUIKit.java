/*
 * Holds the application context and the chat configuration in static fields and starts the IM SDK
 * with them. getAppContext returns a context only after init has run, and getConfigs creates
 * default configs lazily if init has supplied none.
 */
package com.dorrano.mingji.ui.im.uikit;

import android.content.Context;

import com.dorrano.mingji.ui.im.uikit.config.TUIKitConfigs;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;

/**
 * 聊天组件的入口：保存应用上下文和配置，并用配置里的 SDK 参数初始化 IM。
 */
public class TUIKit {
    private static Context sAppContext;
    private static TUIKitConfigs sConfigs;

    /**
     * @param sdkAppId 配置里没有 SDK 参数时用它建一份
     */
    public static void init(Context context, int sdkAppId, TUIKitConfigs configs) {
        // Uses the application context, or the given context when that is null.
        sAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sConfigs = configs != null ? configs : getConfigs();
        TIMSdkConfig sdkConfig = sConfigs.getSdkConfig();
        // A configs object with no SDK config gets one built from sdkAppId and stored back, so
        // later getConfigs calls return it.
        if (sdkConfig == null) {
            sdkConfig = new TIMSdkConfig(sdkAppId);
            sConfigs.setSdkConfig(sdkConfig);
        }
        TIMManager.getInstance().init(sAppContext, sdkConfig);
    }

    public static Context getAppContext() {
        return sAppContext;
    }

    public static TUIKitConfigs getConfigs() {
        if (sConfigs == null) {
            sConfigs = TUIKitConfigs.getConfigs();
        }
        return sConfigs;
    }
}
