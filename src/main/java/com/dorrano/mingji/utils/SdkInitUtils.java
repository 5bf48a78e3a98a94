/*
 * Runs the app's one-time third-party setup in a fixed order: the HTTP client with a default
 * configuration, the QQ permission flag, crash reporting, sharing, the TUIKit messaging kit and
 * finally the video-call manager on the application object. The TUIKit configs are filled in
 * before TUIKit.init is called, and the same numeric app id is passed to both.
 */
package com.dorrano.mingji.utils;

import android.content.Context;

import cn.finalteam.okhttpfinal.OkHttpFinal;
import cn.finalteam.okhttpfinal.OkHttpFinalConfiguration;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.ui.im.uikit.TUIKit;
import com.dorrano.mingji.ui.im.uikit.config.CustomFaceConfig;
import com.dorrano.mingji.ui.im.uikit.config.GeneralConfig;
import com.dorrano.mingji.ui.im.uikit.config.TUIKitConfigs;
import com.dorrano.mingji.um.UmShareUtils;
import com.tencent.bugly.webank.crashreport.CrashReport;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.tauth.Tencent;

public class SdkInitUtils {

    public static void init(Context context) {
        final OkHttpFinalConfiguration.Builder builder = new OkHttpFinalConfiguration.Builder();
        // 初始化网络请求
        OkHttpFinal.getInstance().init(builder.build());
        // 告知QQ SDK用户已授权
        Tencent.setIsPermissionGranted(true);
        // 初始化腾讯bugly
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", true);
        // 初始化友盟
        UmShareUtils.init(context);

        //使用TUIKit套件，必须先调用此方法进行初始化
        TUIKitConfigs configs = TUIKit.getConfigs();
        // The id given to the SDK config matches the one passed to TUIKit.init below; keep the two
        // in step when changing either.
        configs.setSdkConfig(new TIMSdkConfig(1400295106));
        configs.setCustomFaceConfig(new CustomFaceConfig());
        configs.setGeneralConfig(new GeneralConfig());
        TUIKit.init(context, 1400295106, configs);
        // 初始化视频通话相关能力
        MingjiApplication petApp = (MingjiApplication) context.getApplicationContext();
        // The cast above throws ClassCastException unless the context's application context is a
        // MingjiApplication, so this method needs a context from this app.
        petApp.initTICManager();
    }

}
