/*
 * Starts Umeng with the app key and channel it already holds, then gives the share module the
 * WeChat app ID and secret read from system properties.
 */
package com.dorrano.mingji.um;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

/**
 * 友盟分享的正式初始化（用户同意隐私协议后，由 SdkInitUtils 调用）：用 Application 里预初始化的
 * appkey 和渠道初始化友盟，并配置微信平台。
 * 微信的 AppID/AppSecret 来自设置 mingji.wechat.appid / mingji.wechat.secret（系统属性），默认为空。
 */
public class UmShareUtils {

    public static void init(Context context) {
        // The key and channel are read back from UMConfigure itself, and the empty last argument
        // is the push secret.
        UMConfigure.init(context, UMConfigure.getAppKey(), UMConfigure.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin(System.getProperty("mingji.wechat.appid", ""),
                System.getProperty("mingji.wechat.secret", ""));
    }
}
