/*
 * System message with its text and time. externalInfo holds raw JSON that callers parse into the
 * nested MessageInfo, whose text labels the action button.
 */
package com.dorrano.mingji.bean;

/**
 * 系统消息
 */
public class MessageEntity {

    private String message;
    private String messageTime;
    /** 附加信息（MessageInfo 的 json） */
    private String externalInfo;

    public String getMessage() {
        return message;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public String getExternalInfo() {
        return externalInfo;
    }

    /**
     * externalInfo 解析出的附加信息
     */
    public static class MessageInfo {
        /** 操作按钮上的文字 */
        private String text;

        public String getText() {
            return text;
        }
    }
}
