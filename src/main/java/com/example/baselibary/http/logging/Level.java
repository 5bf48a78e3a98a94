package com.example.baselibary.http.logging;

/**
 * 网络日志的详细程度
 */
public enum Level {
    /**
     * 不打印
     */
    NONE,
    /**
     * 只打印请求行、响应码和耗时
     */
    BASIC,
    /**
     * 另外打印请求头和响应头
     */
    HEADERS,
    /**
     * 另外打印请求体和响应体
     */
    BODY
}
