package com.example.baselibary.http;

/**
 *
 * 错误状态码定义
 */
public interface ErrorType {
    //未知错误
    int UNKONW = 9999;
    //解析错误
    int PARSE_ERROR = 8888;
    //网络错误
    int NETWORK_ERROR = 7777;
    //    http错误
    int HTTP_ERROR = 66666;

}
