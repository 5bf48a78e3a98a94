/*
 * Gift payload: the gift id, count, image and name are fixed at construction, while the sender's
 * name and avatar are added later through setters. The constructor gives version and msgType the
 * same MSG_TYPE_GIFT value. Code that chooses cards by version and live-room code that reads
 * msgType therefore both recognise it.
 */
package com.dorrano.mingji.ui.im.uikit.modules.message;

import com.dorrano.mingji.ui.im.uikit.CustomConstant;

/**
 * 礼物消息。默认 version/msgType 为 MSG_TYPE_GIFT（直播间），单聊里由发送方改成 10。
 */
public class GiftMessage extends MyCustomMessage {
    private String senderUserId;
    private String receiverUserId;
    private int giftId;
    private int count;
    private String imgurl;
    private String giftName;
    private String sendername;
    private String senderimg;

    public GiftMessage(String senderUserId, String receiverUserId, int giftId, int count, String imgurl, String giftName) {
        this.senderUserId = senderUserId;
        this.receiverUserId = receiverUserId;
        this.giftId = giftId;
        this.count = count;
        this.imgurl = imgurl;
        this.giftName = giftName;
        // Any other version must be applied with setVersion after construction, because this line
        // overwrites earlier values.
        setVersion(CustomConstant.MSG_TYPE_GIFT);
        setMsgType(CustomConstant.MSG_TYPE_GIFT);
    }

    public String getSenderUserId() { return senderUserId; }
    public String getReceiverUserId() { return receiverUserId; }
    public int getGiftId() { return giftId; }
    public int getCount() { return count; }
    public String getImgurl() { return imgurl; }
    public String getGiftName() { return giftName; }
    public String getSendername() { return sendername; }
    public void setSendername(String sendername) { this.sendername = sendername; }
    public String getSenderimg() { return senderimg; }
    public void setSenderimg(String senderimg) { this.senderimg = senderimg; }
}
