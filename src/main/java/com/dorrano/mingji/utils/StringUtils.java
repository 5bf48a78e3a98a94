/*
 * Null-tolerant string helpers: null becomes empty, and a list is joined with a separator.
 */
package com.dorrano.mingji.utils;

import java.util.List;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * null 转为 ""
     */
    public static String safe(String value) {
        return value == null ? "" : value;
    }

    /**
     * 用分隔符连接列表，如 [1,2,3] 和 "," 得到 "1,2,3"；空列表得到 ""
     */
    public static String listToString(List<String> list, String separator) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // The separator goes before every element except the first, so none trails. A
                // one-element list gives just that element, and a null element appends "null".
                if (i > 0) {
                    sb.append(separator);
                }
                sb.append(list.get(i));
            }
        }
        return sb.toString();
    }
}
