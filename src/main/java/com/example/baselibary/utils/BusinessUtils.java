/*
 * Builds share links for a jlb detail page, which embed the current user id read through
 * DataUtils, and full asset URLs from relative paths.
 */
package com.example.baselibary.utils;

import java.util.UUID;

/**
 * 公共业务类 Utils 剥离业务相关可复用方法
 */
public class BusinessUtils {

    public static String getShareJLBUrl(String jlb_id, String pdPr) {
        String uid = DataUtils.getUserId();
        // A new random UUID becomes the chatId on each call, so repeated shares get different
        // links; getShareJLBBXUrl instead reuses a chatId the caller supplies.
        return "https://www.shop.example/mobile#/jlb_detail?id=" + jlb_id + "&uid=" + uid + "&pid=" + pdPr + "&chatId=" + UUID.randomUUID().toString();
    }

    public static String getShareJLBBXUrl(String jlb_id, String pdPr, String chatId) {
        String uid = DataUtils.getUserId();
        return "https://www.shop.example/mobile#/jlb_detail?id=" + jlb_id + "&uid=" + uid + "&pid=" + pdPr + "&chatId=" + chatId;
    }

    /**
     * 拼接资源完整链接
     */
    public static String getFullUrl(String urlPath) {
        // urlPath is appended as given, so a leading slash in it produces a double slash after the
        // host.
        return "https://assets.example/" + urlPath;
    }
}
