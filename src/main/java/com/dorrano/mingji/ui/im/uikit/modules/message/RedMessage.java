/*
 * Immutable live-room red-packet payload. The constructor sets msgType MSG_TYPE_RED and leaves
 * version at 0, so it is told apart by msgType.
 */
package com.dorrano.mingji.ui.im.uikit.modules.message;

import com.dorrano.mingji.ui.im.uikit.CustomConstant;

/**
 * 直播间红包消息：只带发红包的用户 id 和服务器返回的红包 id，收到的人凭 id 去领。
 */
public class RedMessage extends MyCustomMessage {
    private String uid;
    private int redId;

    public RedMessage(String uid, int redId) {
        this.uid = uid;
        this.redId = redId;
        setMsgType(CustomConstant.MSG_TYPE_RED);
    }

    public String getUid() { return uid; }
    public int getRedId() { return redId; }
}
