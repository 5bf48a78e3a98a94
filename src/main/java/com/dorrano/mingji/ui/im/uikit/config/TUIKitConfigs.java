/*
 * Process-wide configuration holder reached through getConfigs(). Its chainable setters store the
 * IM SDK config, the face config and the general config, and each getter returns null until the
 * matching setter has run.
 */
package com.dorrano.mingji.ui.im.uikit.config;

import com.tencent.imsdk.TIMSdkConfig;

/**
 * 聊天组件的配置：IM SDK 参数、表情配置和通用配置。
 */
public class TUIKitConfigs {
    private static TUIKitConfigs sConfigs;
    private TIMSdkConfig sdkConfig;
    private CustomFaceConfig customFaceConfig;
    private GeneralConfig generalConfig;

    private TUIKitConfigs() {
    }

    /**
     * The instance is created lazily on the first call, and the same one is returned afterwards.
     */
    public static TUIKitConfigs getConfigs() {
        if (sConfigs == null) {
            sConfigs = new TUIKitConfigs();
        }
        return sConfigs;
    }

    public TIMSdkConfig getSdkConfig() { return sdkConfig; }

    /**
     * Returns this so several setters can be chained in one expression.
     */
    public TUIKitConfigs setSdkConfig(TIMSdkConfig sdkConfig) {
        this.sdkConfig = sdkConfig;
        return this;
    }

    public CustomFaceConfig getCustomFaceConfig() { return customFaceConfig; }

    public TUIKitConfigs setCustomFaceConfig(CustomFaceConfig customFaceConfig) {
        this.customFaceConfig = customFaceConfig;
        return this;
    }

    public GeneralConfig getGeneralConfig() { return generalConfig; }

    public TUIKitConfigs setGeneralConfig(GeneralConfig generalConfig) {
        this.generalConfig = generalConfig;
        return this;
    }
}
