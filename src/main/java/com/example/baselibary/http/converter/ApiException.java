/*
 * Checked exception carrying a numeric error code and a message. The message is also passed to
 * Exception, so getMessage returns the same text.
 */
package com.example.baselibary.http.converter;

/**
 * 接口错误：错误码（服务器的 code 或 ErrorType 中的本地错误码）和错误信息。
 */
public class ApiException extends Exception {
    private final int errCode;
    private final String errMsg;

    public ApiException(int errCode, String errMsg) {
        super(errMsg);
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
