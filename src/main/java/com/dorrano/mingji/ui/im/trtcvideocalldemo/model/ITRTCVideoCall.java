/*
 * Contract for one-to-one audio or video calls. Listeners are registered and credentials are
 * supplied with login, and init starts the signalling. A call is then driven with call, accept,
 * reject or hangup, while local and remote video are attached to given views.
 */
package com.dorrano.mingji.ui.im.trtcvideocalldemo.model;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 一对一音视频通话。
 */
public interface ITRTCVideoCall {
    /**
     * Call type values; the call screen passes the same numbers in its intents, and getCallType
     * returns them.
     */
    int TYPE_AUDIO_CALL = 1;
    int TYPE_VIDEO_CALL = 2;

    interface ActionCallBack {
        void onError(int code, String msg);

        void onSuccess();
    }

    /** 开始接收通话信令 */
    void init();

    void destroy();

    void addListener(TRTCVideoCallListener listener);

    void removeListener(TRTCVideoCallListener listener);

    void login(int sdkAppId, String userId, String userSign, ActionCallBack callback);

    /** 呼叫某人 */
    void call(String userId, int type);

    /** 接听 */
    void accept();

    /** 拒绝 */
    void reject();

    /** 挂断（未接通时是取消） */
    void hangup();

    /** 当前（或最近一次）通话的类型 */
    int getCallType();

    void openCamera(boolean isFrontCamera, TXCloudVideoView txCloudVideoView);

    void closeCamera();

    void startRemoteView(String userId, TXCloudVideoView txCloudVideoView);

    void stopRemoteView(String userId);
}
