/*
 * Plain bean for a live-room notice with sender and receiver ids, the sender's avatar and
 * nickname, and a gift picture and name. It inherits version and msgType, so parsing a custom
 * payload into this class exposes msgType alongside typeCode. It has no constructor that sets
 * either field, so both stay 0 unless set or read from JSON.
 */
package com.dorrano.mingji.ui.im.uikit.modules.message;

/**
 * 直播间里的通知消息（如送礼通知 typeCode "SENDGIFT_NOTICE"），也是读 msgType 的入口。
 */
public class CustomMessage extends MyCustomMessage {
    private String typeCode;
    private String sendUserId;
    private String receiverUserId;
    private String sendHeadImg;
    private String sendNickName;
    private String giftPic;
    private String giftName;

    public String getTypeCode() { return typeCode; }
    public void setTypeCode(String typeCode) { this.typeCode = typeCode; }
    public String getSendUserId() { return sendUserId; }
    public void setSendUserId(String sendUserId) { this.sendUserId = sendUserId; }
    public String getReceiverUserId() { return receiverUserId; }
    public void setReceiverUserId(String receiverUserId) { this.receiverUserId = receiverUserId; }
    public String getSendHeadImg() { return sendHeadImg; }
    public void setSendHeadImg(String sendHeadImg) { this.sendHeadImg = sendHeadImg; }
    public String getSendNickName() { return sendNickName; }
    public void setSendNickName(String sendNickName) { this.sendNickName = sendNickName; }
    public String getGiftPic() { return giftPic; }
    public void setGiftPic(String giftPic) { this.giftPic = giftPic; }
    public String getGiftName() { return giftName; }
    public void setGiftName(String giftName) { this.giftName = giftName; }
}
