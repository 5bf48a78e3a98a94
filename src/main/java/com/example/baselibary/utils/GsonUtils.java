/*
 * Serialises objects to and from JSON through one static Gson. Gson is thread-safe once built, so
 * this single instance serves every caller.
 */
package com.example.baselibary.utils;

import com.google.gson.Gson;

/**
 * Gson 序列化工具，全局共用一个 Gson
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
