/*
 * Immutable call-signalling payload: all four fields are set only in the constructor. The
 * constructor also stamps version MSG_TYPE_A_V, so code that reads only MyCustomMessage can tell
 * it apart.
 */
package com.dorrano.mingji.ui.im.uikit.modules.message;

import com.dorrano.mingji.ui.im.uikit.CustomConstant;

/**
 * 音视频通话的信令，也是聊天里的通话记录消息。videoState：0 发起，1 取消，2 拒绝，3 未接通，4 接听，5 结束（带时长，秒），6 忙线。
 */
public class A2VMessage extends MyCustomMessage {
    private boolean video;
    private int videoState;
    private long duration;
    /** 通话所在的 TRTC 房间 */
    private int roomId;

    public A2VMessage(boolean video, int videoState, long duration, int roomId) {
        this.video = video;
        this.videoState = videoState;
        this.duration = duration;
        this.roomId = roomId;
        // Version is set here, so every instance carries it when serialized, with no extra step
        // needed from callers.
        setVersion(CustomConstant.MSG_TYPE_A_V);
    }

    public boolean isVideo() { return video; }
    public int getVideoState() { return videoState; }
    public long getDuration() { return duration; }
    public int getRoomId() { return roomId; }
}
