/*
 * Mutable holder rendered by the chat list. MessageInfoUtil fills it either for a new outgoing
 * message or from a received TIMMessage. It keeps the wrapped TIMMessage together with its first
 * element. msgType takes the three MSG_TYPE constants and status the three MSG_STATUS constants.
 */
package com.dorrano.mingji.ui.im.uikit.modules.message;

import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;

/**
 * 聊天列表里的一条消息：包着 IM 的 TIMMessage，记下它的第一个元素、发送者、时间和种类。
 */
public class MessageInfo {
    /**
     * The type values are spaced apart (0x00, 0x50, 0x80), and these three are the only ones
     * MessageInfoUtil assigns.
     */
    public static final int MSG_TYPE_TEXT = 0x00;
    public static final int MSG_TYPE_FILE = 0x50;
    public static final int MSG_TYPE_CUSTOM = 0x80;

    /**
     * Status is 0, which matches none of these constants, until a builder sets SENDING or
     * SEND_SUCCESS.
     */
    public static final int MSG_STATUS_SENDING = 1;
    public static final int MSG_STATUS_SEND_SUCCESS = 2;
    public static final int MSG_STATUS_SEND_FAIL = 3;

    private String fromUser;
    private boolean self;
    private boolean group;
    /**
     * Milliseconds since the epoch; received IM timestamps are converted from seconds by
     * multiplying by 1000.
     */
    private long msgTime;
    private int msgType;
    private int status;
    /** 列表/会话里显示的文字：文本消息是原文，自定义消息是摘要 */
    private String extra;
    private TIMMessage timMessage;
    /**
     * The wrapped message's first element only; further elements of a multi-element message are
     * not mirrored here.
     */
    private TIMElem element;

    public String getFromUser() { return fromUser; }
    public void setFromUser(String fromUser) { this.fromUser = fromUser; }
    public boolean isSelf() { return self; }
    public void setSelf(boolean self) { this.self = self; }
    public boolean isGroup() { return group; }
    public void setGroup(boolean group) { this.group = group; }
    public long getMsgTime() { return msgTime; }
    public void setMsgTime(long msgTime) { this.msgTime = msgTime; }
    public int getMsgType() { return msgType; }
    public void setMsgType(int msgType) { this.msgType = msgType; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
    public TIMMessage getTIMMessage() { return timMessage; }
    public void setTIMMessage(TIMMessage timMessage) { this.timMessage = timMessage; }
    public TIMElem getElement() { return element; }
    public void setElement(TIMElem element) { this.element = element; }
}
