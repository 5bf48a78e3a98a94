/*
 * Converts between strings and dates, defaulting to the server pattern; every overload funnels
 * into the DateFormat versions that hold the null checks. Failure is reported by sentinel values
 * rather than exceptions: null, "", 0 for timestamps and 0 for weekdays. The pattern overloads
 * build a new SimpleDateFormat in the default locale on each call, so no formatter is shared
 * between threads.
 */
package com.example.baselibary.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具：服务器时间格式为 "yyyy-MM-dd HH:mm:ss"。
 * 解析失败时 string2Date 返回 null，date2String 对 null 返回 ""。
 */
public class DateUtil {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static Date string2Date(String time) {
        return string2Date(time, DEFAULT_PATTERN);
    }

    public static Date string2Date(String time, String pattern) {
        return string2Date(time, new SimpleDateFormat(pattern, Locale.getDefault()));
    }

    public static Date string2Date(String time, DateFormat format) {
        if (time == null || format == null) {
            return null;
        }
        try {
            // DateFormat.parse reads from the start of the string and ignores trailing text. A
            // default SimpleDateFormat is lenient, so out-of-range fields roll over instead of
            // failing.
            return format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String date2String(Date date, String pattern) {
        return date2String(date, new SimpleDateFormat(pattern, Locale.getDefault()));
    }

    public static String date2String(Date date, DateFormat format) {
        if (date == null || format == null) {
            return "";
        }
        return format.format(date);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 转毫秒时间戳，解析失败返回 0
     */
    public static long dateTimeToTimeStamp(String dateTime) {
        Date date = string2Date(dateTime);
        // 0 is also the epoch instant itself, so a failed parse cannot be told apart from that
        // moment.
        return date == null ? 0 : date.getTime();
    }

    /**
     * 日期格式化为 "yyyy-MM-dd"
     */
    public static String parseYyyyMmDd(Date date) {
        return date2String(date, "yyyy-MM-dd");
    }

    /**
     * 把日历向前移一天并返回它（会修改传入的日历）
     */
    public static Calendar backward(Calendar calendar) {
        // add normalises across month and year boundaries, so the first day of a month steps back
        // to the last day of the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return calendar;
    }

    /**
     * 日期是星期几：1 为星期日 … 7 为星期六（Calendar.DAY_OF_WEEK）；解析失败返回 0
     */
    public static int getWeekNumber(String date, DateFormat format) {
        Date d = string2Date(date, format);
        if (d == null) {
            return 0;
        }
        // Calendar.getInstance uses the default time zone, so a format set to another zone can
        // shift the weekday near midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }
}
