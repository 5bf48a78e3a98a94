package com.example.baselibary.utils;

import android.app.Application;
import android.content.Context;

import com.example.baselibary.base.BaseApplication;

/**
 * 在 Application 中初始化：保存应用的 Context，供没有 Context 的工具类（SPUtils、ToastUtil）使用，
 * 并初始化 utilcode（ActivityUtils 从此开始跟踪界面，SPUtils 等取得 Application）。
 */
public class Utils {

    public static void init(Context context) {
        // The application context is stored, never the caller's, so this static field cannot keep
        // an Activity alive.
        Context app = context.getApplicationContext();
        BaseApplication.mcontext = app;
        // utilcode needs an Application; any other context leaves it uninitialised.
        if (app instanceof Application) {
            com.blankj.utilcode.util.Utils.init((Application) app);
        }
    }
}
