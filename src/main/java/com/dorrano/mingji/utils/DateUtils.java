/*
 * Turns server time strings into a Date by trying formats from most to least precise, and falls
 * back to the current time.
 */
package com.dorrano.mingji.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 课程时间解析
 */
public class DateUtils {

    /**
     * 解析服务器时间 "yyyy-MM-dd HH:mm:ss"（也接受只有日期的 "yyyy-MM-dd"）；
     * 为空或无法解析时返回当前时间，调用方总能拿到非 null 的 Date。
     */
    public static Date formatDate(String time) {
        if (!TextUtils.isEmpty(time)) {
            // Order matters because parse reads only a matching prefix. A value with hours and
            // minutes fails the first pattern and matches the second. Putting the date-only
            // pattern first would silently drop the time part.
            String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
            for (String pattern : patterns) {
                try {
                    // A fresh formatter per attempt avoids sharing SimpleDateFormat, which is not
                    // thread-safe.
                    return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
                } catch (ParseException ignored) {
                }
            }
        }
        return new Date();
    }
}
