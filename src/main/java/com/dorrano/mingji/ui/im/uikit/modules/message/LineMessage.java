/*
 * Mic-link payload whose only constructor input is msgType. Version is never set, so it stays 0,
 * and the user ids and accept flag are filled through setters.
 */
package com.dorrano.mingji.ui.im.uikit.modules.message;

/**
 * 直播连麦消息，msgType 为 CustomConstant 里 MSG_TYPE_STUDENT_LINE_TEACHER 到 MSG_TYPE_TEAChER_QUIT（1-5）。
 * accept：1 同意，0 拒绝。
 */
public class LineMessage extends MyCustomMessage {
    private String senderUserId;
    private String dealUserId;
    /**
     * Defaults to 0 until setAccept is called, so an unset value reads as a refusal.
     */
    private int accept;

    public LineMessage(int msgType) {
        setMsgType(msgType);
    }

    public String getSenderUserId() { return senderUserId; }
    public void setSenderUserId(String senderUserId) { this.senderUserId = senderUserId; }
    public String getDealUserId() { return dealUserId; }
    public void setDealUserId(String dealUserId) { this.dealUserId = dealUserId; }
    public int getAccept() { return accept; }
    public void setAccept(int accept) { this.accept = accept; }
}
