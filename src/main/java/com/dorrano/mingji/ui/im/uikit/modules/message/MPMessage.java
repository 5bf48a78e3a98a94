/*
 * Immutable contact-card payload: the four fields come from the constructor, which stamps version
 * MSG_TYPE_MP so receivers can pick the card layout.
 */
package com.dorrano.mingji.ui.im.uikit.modules.message;

import com.dorrano.mingji.ui.im.uikit.CustomConstant;

/**
 * 名片消息：发送者的 IM id、平台号（用户 id）、头像和昵称。
 */
public class MPMessage extends MyCustomMessage {
    private String imId;
    /**
     * Stored as a string and kept separate from the IM id.
     */
    private String ptNo;
    private String avatarURL;
    private String nickName;

    public MPMessage(String imId, String ptNo, String avatarURL, String nickName) {
        this.imId = imId;
        this.ptNo = ptNo;
        this.avatarURL = avatarURL;
        this.nickName = nickName;
        setVersion(CustomConstant.MSG_TYPE_MP);
    }

    public String getImId() { return imId; }
    public String getPtNo() { return ptNo; }
    public String getAvatarURL() { return avatarURL; }
    public String getNickName() { return nickName; }
}
