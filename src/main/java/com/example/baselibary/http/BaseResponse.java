/*
 * Generic envelope for server replies, with a string status code, a message and a typed payload
 * exposed through getters and setters.
 */
package com.example.baselibary.http;

/**
 * 服务器统一返回格式：code 为 "00" 表示成功，msg 为提示信息，data 为数据。
 */
public class BaseResponse<T> {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * 服务器返回成功
     */
    public boolean isSuccess() {
        // Calling equals on the constant keeps a null code from throwing. A null code, "0" or
        // "000" all count as failure.
        return "00".equals(code);
    }
}
