/*
 * Holds a fixed payload: version 0, a default text and an empty link, exposed only through
 * getters.
 */
package com.dorrano.mingji.ui.im.helper;

/**
 * 自定义输入面板里两个按钮发的自定义消息：一段文字和一个链接。它没有卡片版本号（version 为 0），
 * 聊天里按未知类型显示。
 */
public class CustomMessage {
    private int version = 0;
    private String text = "自定义消息";
    private String link = "";

    public int getVersion() { return version; }
    public String getText() { return text; }
    public String getLink() { return link; }
}
