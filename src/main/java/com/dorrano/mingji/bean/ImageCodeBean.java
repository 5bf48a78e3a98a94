package com.dorrano.mingji.bean;

/**
 * 图形验证码：base64 图片与对应的 token
 */
public class ImageCodeBean {

    private String token;
    /** 验证码图片的 base64 内容 */
    private String base64;

    /**
     * Send this token back with the entered code so the server can match the answer to the image.
     */
    public String getToken() {
        return token;
    }

    public String getBase64() {
        return base64;
    }
}
