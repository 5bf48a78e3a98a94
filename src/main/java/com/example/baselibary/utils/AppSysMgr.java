/*
 * Reads app and system facts: the version name comes from the package manager, and the system
 * check first reads a system property through reflection, then falls back to the build
 * manufacturer. Failures never throw; they become an empty string, null or false.
 */
package com.example.baselibary.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * 应用与系统信息
 */
public class AppSysMgr {

    /**
     * 应用版本名（versionName），取不到时返回 ""
     */
    public static String getVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionName can be null in the package info, so null maps to "", the same result as
            // a missing package.
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 是否华为 EMUI 系统：系统属性 ro.build.version.emui 不为空
     */
    public static boolean isEMUI() {
        String emui = getSystemProperty("ro.build.version.emui");
        if (!TextUtils.isEmpty(emui)) {
            return true;
        }
        // When the property is empty or unreadable, the check falls back to a case-insensitive
        // compare of Build.MANUFACTURER.
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * Reflection reaches android.os.SystemProperties, which is not public API. Any failure,
     * including the class being absent off-device, yields null, and TextUtils.isEmpty treats null
     * like an empty property.
     */
    private static String getSystemProperty(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
