package com.dorrano.mingji.ui.im.trtcvideocalldemo.model;

import java.util.List;
import java.util.Map;

/**
 * 音视频通话 <br/>
 */
public interface TRTCVideoCallListener {

    /**
     * 组通话, 好友列表 更新
     *
     * @param userIdList 通话列表
     */
    public void onGroupCallInviteeListUpdate(List<String> userIdList);

    /**
     * 邀请
     *
     * @param sender     发出者id
     * @param userIdList 用户列表
     * @param isFromGroup
     * @param callType   通话类型
     */
    public void onInvited(String sender, List<String> userIdList, boolean isFromGroup, int callType);

    /**
     * 用户加入
     *
     * @param userId 用户id
     */
    public void onUserEnter(String userId);

    /**
     * 用户离开
     *
     * @param userId 用户id
     */
    public void onUserLeave(String userId);

    /**
     * 拒绝通话
     *
     * @param userId 用户id
     */
    public void onReject(String userId);

    /**
     * 无响应
     *
     * @param userId 用户id
     */
    public void onNoResp(String userId);

    /**
     * 忙线
     *
     * @param userId 用户id
     */
    public void onLineBusy(String userId);

    /**
     * 取消
     *
     */
    public void onCallingCancel();

    /**
     * 超时
     *
     */
    public void onCallingTimeout();

    /**
     * 结束
     *
     */
    public void onCallEnd();

    /**
     * 用户视频状态
     *
     * @param userId           用户id
     * @param isVideoAvailable 是否可用
     */
    public void onUserVideoAvailable(String userId, boolean isVideoAvailable);

    /**
     * 用户语音音量
     *
     * @param volumeMap 音量
     */
    public void onUserVoiceVolume(Map<String, Integer> volumeMap);

    /**
     * 用户音频
     *
     * @param userId           id
     * @param isVideoAvailable 是否可用
     */
    public void onUserAudioAvailable(String userId, boolean isVideoAvailable);

    /**
     * 错误
     *
     * @param errorCode 错误码
     * @param errorMsg  错误消息
     */
    public void onError(int errorCode, String errorMsg);

}
