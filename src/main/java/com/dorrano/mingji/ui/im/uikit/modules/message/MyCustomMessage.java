/*
 * Base bean whose two int fields every custom payload inherits; since both default to 0, a payload
 * that never sets version or msgType carries 0 there.
 */
package com.dorrano.mingji.ui.im.uikit.modules.message;

import java.io.Serializable;

/**
 * 自定义消息的公共部分：version 区分聊天里画哪种卡片（见 CustomConstant），msgType 区分直播间里的消息种类。
 * 各种自定义消息都以 JSON 放在 TIMCustomElem 里，先按本类读出 version/msgType 再按具体类型解析。
 */
public class MyCustomMessage implements Serializable {
    private int version;
    private int msgType;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }
}
