/*
 * Wraps one preferences file as a lazily built singleton that uses the context from
 * BaseApplication, so that context must be available before the first getInstance. Writes go
 * through apply, which updates memory at once and saves to disk asynchronously. A following read
 * therefore sees the value, but a process death right after may lose it.
 */
package com.example.baselibary.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.baselibary.base.BaseApplication;

/**
 * SharedPreferences 工具：保存登录信息、token、定位等。
 * 与 utilcode 的 SPUtils.getInstance() 使用同一个文件（"spUtils"），两边读写的是同一份数据
 * （如 "userinfo"、"lat"、"lng"、"address"）。
 */
public class SPUtils {
    private static final String SP_NAME = "spUtils";
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        // Using the application context keeps the singleton from holding on to an Activity.
        sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        if (instance == null) {
            synchronized (SPUtils.class) {
                if (instance == null) {
                    instance = new SPUtils(BaseApplication.getContext());
                }
            }
        }
        return instance;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * 没有时返回 ""
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        // SharedPreferences throws ClassCastException if the key holds a non-string value.
        return sp.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
