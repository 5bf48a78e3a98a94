// Stand-in for AndroidUtilCode (com.blankj.utilcode.util): the served 1.30.7 is built on AndroidX
// (androidx.core/fragment/lifecycle), whose resources clash with this support-library app.
// GsonUtils turns objects into JSON and back with one shared Gson.
package com.blankj.utilcode.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class GsonUtils {
    /**
     * Unlike the library's Gson, this drops null fields and escapes HTML.
     */
    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
