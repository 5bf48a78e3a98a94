/*
 * Runs one-to-one calls as a process-wide singleton. Signalling goes out through sendTo as JSON
 * custom elements in a one-to-one conversation. It comes back through mMessageListener into
 * handleMessage, which records the peer on an invite and updates or resets the call on any other
 * state. mPeerId marks whether a call is in progress: call, accept, reject and hangup check it,
 * and reset clears it along with the timeout and the room. init must run before messages or room
 * events reach listeners, and login must store credentials before enterRoom uses them.
 */
package com.dorrano.mingji.ui.im.trtcvideocalldemo.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.dorrano.mingji.ui.im.uikit.CustomConstant;
import com.dorrano.mingji.ui.im.uikit.modules.message.A2VMessage;
import com.dorrano.mingji.ui.im.uikit.modules.message.MyCustomMessage;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * 一对一通话的实现。信令是单聊里的 A2VMessage（videoState：0 邀请，1 取消，2 拒绝，3 未接通，
 * 4 接听，5 结束，6 忙线），这些消息同时就是聊天里的通话记录；音视频走 TRTC 房间，房间号随邀请发出。
 */
public class TRTCVideoCallImpl implements ITRTCVideoCall {
    /**
     * How long the caller waits for an answer: 30 * 1000 = 30000 ms, after which onTimeout sends
     * state 3.
     */
    private static final long TIME_OUT = 30 * 1000L;
    private static final int STATE_INVITE = 0;
    private static final int STATE_CANCEL = 1;
    private static final int STATE_REJECT = 2;
    private static final int STATE_NO_RESP = 3;
    private static final int STATE_ACCEPT = 4;
    private static final int STATE_END = 5;
    private static final int STATE_BUSY = 6;

    /**
     * The one shared instance; sharedInstance and destroySharedInstance are synchronized on the
     * class.
     */
    private static TRTCVideoCallImpl sInstance;

    private final Context mContext;
    private final TRTCCloud mTRTCCloud;
    /**
     * Bound to the main looper, so the timeout runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<TRTCVideoCallListener> mListeners = new ArrayList<>();
    private final Gson mGson = new Gson();

    private int mSdkAppId;
    private String mUserId;
    private String mUserSig;

    /** 对方 IM id，为空表示没有通话 */
    private String mPeerId;
    /**
     * A random room for the caller, or the one taken from an invite for the callee; non-invite
     * messages naming another room are ignored.
     */
    private int mRoomId;
    private int mCallType = TYPE_VIDEO_CALL;
    private boolean mIsCaller;
    private boolean mInRoom;
    /**
     * Set when the call connects, either by a local accept or by state 4 from the peer; 0 means
     * not connected, which hangup and onTimeout rely on.
     */
    private long mStartTime;

    private final Runnable mTimeout = this::onTimeout;

    private final TIMMessageListener mMessageListener = msgs -> {
        for (TIMMessage msg : msgs) {
            handleMessage(msg);
        }
        return false;
    };

    private TRTCVideoCallImpl(Context context) {
        // Keeps the application context so the singleton does not hold an activity.
        mContext = context.getApplicationContext();
        mTRTCCloud = TRTCCloud.sharedInstance(mContext);
    }

    /**
     * The first caller's context builds the instance, and contexts passed later are ignored.
     */
    public static synchronized TRTCVideoCallImpl sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCVideoCallImpl(context);
        }
        return sInstance;
    }

    public static synchronized void destroySharedInstance() {
        if (sInstance != null) {
            // destroy detaches the IM listener and leaves the room before the reference is
            // dropped.
            sInstance.destroy();
            sInstance = null;
        }
    }

    @Override
    public void init() {
        TIMManager.getInstance().addMessageListener(mMessageListener);
        // Room events reach listeners only after this, so init is needed for both incoming
        // messages and video changes.
        mTRTCCloud.setListener(new CallTRTCListener());
    }

    @Override
    public void destroy() {
        TIMManager.getInstance().removeMessageListener(mMessageListener);
        // Cancels any pending caller timeout so it cannot fire after destruction.
        mHandler.removeCallbacks(mTimeout);
        if (mInRoom) {
            exitRoom();
        }
        mListeners.clear();
    }

    @Override
    public void addListener(TRTCVideoCallListener listener) {
        // Null and duplicate listeners are skipped, so each listener is told of each event at most
        // once.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    @Override
    public void removeListener(TRTCVideoCallListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void login(int sdkAppId, String userId, String userSign, ActionCallBack callback) {
        // Only stores the credentials for enterRoom and reports success at once; nothing is sent.
        mSdkAppId = sdkAppId;
        mUserId = userId;
        mUserSig = userSign;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void call(String userId, int type) {
        // A new call while one is active is silently ignored.
        if (mPeerId != null) {
            return;
        }
        mPeerId = userId;
        mCallType = type;
        mIsCaller = true;
        // nextInt(MAX_VALUE - 1) gives 0 to MAX_VALUE - 2, and adding 1 gives 1 to MAX_VALUE - 1,
        // so the room id is never 0.
        mRoomId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
        // The invite carries mRoomId, so it must be set first; the caller then enters the room at
        // once and waits there.
        send(STATE_INVITE, 0);
        enterRoom();
        // If no state 4 arrives within TIME_OUT, onTimeout ends the call.
        mHandler.postDelayed(mTimeout, TIME_OUT);
    }

    @Override
    public void accept() {
        if (mPeerId == null) {
            return;
        }
        // The callee tells the caller, joins the room from the invite and starts timing; the
        // caller starts its own clock when this state 4 message arrives.
        send(STATE_ACCEPT, 0);
        enterRoom();
        mStartTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void reject() {
        if (mPeerId == null) {
            return;
        }
        send(STATE_REJECT, 0);
        reset();
    }

    @Override
    public void hangup() {
        if (mPeerId == null) {
            return;
        }
        // Connected calls send 5 with whole seconds, so 125.4 s elapsed sends 125. An unconnected
        // caller sends 1 (cancel), and an unconnected callee sends 2 (reject).
        if (mStartTime > 0) {
            send(STATE_END, (SystemClock.elapsedRealtime() - mStartTime) / 1000);
        } else if (mIsCaller) {
            send(STATE_CANCEL, 0);
        } else {
            send(STATE_REJECT, 0);
        }
        reset();
    }

    @Override
    public int getCallType() {
        return mCallType;
    }

    @Override
    public void openCamera(boolean isFrontCamera, TXCloudVideoView txCloudVideoView) {
        mTRTCCloud.startLocalPreview(isFrontCamera, txCloudVideoView);
    }

    @Override
    public void closeCamera() {
        mTRTCCloud.stopLocalPreview();
    }

    @Override
    public void startRemoteView(String userId, TXCloudVideoView txCloudVideoView) {
        mTRTCCloud.startRemoteView(userId, txCloudVideoView);
    }

    @Override
    public void stopRemoteView(String userId) {
        mTRTCCloud.stopRemoteView(userId);
    }

    private void onTimeout() {
        // Does nothing once the call was answered or ended. The peer id is copied because reset
        // clears it before the listeners are told.
        if (mPeerId != null && mIsCaller && mStartTime == 0) {
            String peer = mPeerId;
            send(STATE_NO_RESP, 0);
            reset();
            for (TRTCVideoCallListener l : listeners()) {
                l.onNoResp(peer);
            }
        }
    }

    private void handleMessage(TIMMessage msg) {
        // Only incoming one-to-one messages from others with at least one element are considered,
        // and the first element must be a custom element with data.
        if (msg.isSelf() || msg.getConversation() == null
                || msg.getConversation().getType() != TIMConversationType.C2C || msg.getElementCount() == 0) {
            return;
        }
        TIMElem elem = msg.getElement(0);
        if (!(elem instanceof TIMCustomElem) || ((TIMCustomElem) elem).getData() == null) {
            return;
        }
        String json = new String(((TIMCustomElem) elem).getData());
        // The JSON is parsed twice: first as the common base to check the version, then as
        // A2VMessage for the call fields.
        MyCustomMessage base = mGson.fromJson(json, MyCustomMessage.class);
        if (base == null || base.getVersion() != CustomConstant.MSG_TYPE_A_V) {
            return;
        }
        A2VMessage a2v = mGson.fromJson(json, A2VMessage.class);
        String sender = msg.getSender();
        if (a2v.getVideoState() == STATE_INVITE) {
            // Already in a call: the sender gets state 6 with its own room id and video flag, so
            // its room check accepts the reply, and local state is left as it is.
            if (mPeerId != null) {
                sendTo(sender, a2v.isVideo(), STATE_BUSY, 0, a2v.getRoomId());
                return;
            }
            mPeerId = sender;
            mRoomId = a2v.getRoomId();
            mCallType = a2v.isVideo() ? TYPE_VIDEO_CALL : TYPE_AUDIO_CALL;
            mIsCaller = false;
            // The invitee list holds only this user, since calls are one-to-one, and false marks
            // the call as not from a group.
            List<String> users = new ArrayList<>(Collections.singletonList(mUserId));
            for (TRTCVideoCallListener l : listeners()) {
                l.onInvited(sender, users, false, mCallType);
            }
            return;
        }
        // Non-invite messages count only if they come from the current peer and name the current
        // room, so late messages from an earlier call are dropped.
        if (mPeerId == null || !mPeerId.equals(sender) || a2v.getRoomId() != mRoomId) {
            return;
        }
        switch (a2v.getVideoState()) {
            case STATE_ACCEPT:
                // The answer has arrived: the timeout stops and the duration clock used by hangup
                // starts.
                mHandler.removeCallbacks(mTimeout);
                mStartTime = SystemClock.elapsedRealtime();
                for (TRTCVideoCallListener l : listeners()) {
                    l.onUserEnter(sender);
                }
                break;
            case STATE_CANCEL:
            // For the callee, a cancel and a no-answer end the call the same way.
            case STATE_NO_RESP:
                reset();
                for (TRTCVideoCallListener l : listeners()) {
                    l.onCallingCancel();
                }
                break;
            case STATE_REJECT:
                reset();
                for (TRTCVideoCallListener l : listeners()) {
                    l.onReject(sender);
                }
                break;
            case STATE_BUSY:
                reset();
                for (TRTCVideoCallListener l : listeners()) {
                    l.onLineBusy(sender);
                }
                break;
            case STATE_END:
                reset();
                for (TRTCVideoCallListener l : listeners()) {
                    l.onCallEnd();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Listeners are looped over a copy, so a callback can add or remove listeners, such as a
     * screen removing itself, without disturbing the loop.
     */
    private List<TRTCVideoCallListener> listeners() {
        return new ArrayList<>(mListeners);
    }

    private void send(int state, long duration) {
        // The video flag comes from mCallType, so audio calls send false.
        sendTo(mPeerId, mCallType == TYPE_VIDEO_CALL, state, duration, mRoomId);
    }

    private void sendTo(String peer, boolean video, int state, long duration, int roomId) {
        A2VMessage a2v = new A2VMessage(video, state, duration, roomId);
        TIMMessage msg = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        // The payload is the Gson JSON of the A2VMessage as bytes, the same form handleMessage
        // parses.
        elem.setData(mGson.toJson(a2v).getBytes());
        msg.addElement(elem);
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer)
                .sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {
                        // Send failures are passed to every listener; a successful send needs no
                        // action.
                        for (TRTCVideoCallListener l : listeners()) {
                            l.onError(code, desc);
                        }
                    }

                    @Override
                    public void onSuccess(TIMMessage timMessage) {
                    }
                });
    }

    private void enterRoom() {
        // Uses the credentials from login and the current mRoomId. Local audio starts at once,
        // while video starts only through openCamera.
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams(mSdkAppId, mUserId, mUserSig, mRoomId, "", "");
        mTRTCCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        mTRTCCloud.startLocalAudio();
        mInRoom = true;
    }

    private void exitRoom() {
        mTRTCCloud.stopLocalAudio();
        mTRTCCloud.stopLocalPreview();
        mTRTCCloud.exitRoom();
        mInRoom = false;
    }

    /**
     * Returns to the no-call state but keeps mCallType and mRoomId, so getCallType still reports
     * the last call.
     */
    private void reset() {
        mHandler.removeCallbacks(mTimeout);
        if (mInRoom) {
            exitRoom();
        }
        mPeerId = null;
        mStartTime = 0;
        mIsCaller = false;
    }

    /**
     * 房间里对方的视频、音频变化转给监听者。
     */
    private class CallTRTCListener extends TRTCCloudListener {
        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            for (TRTCVideoCallListener l : listeners()) {
                l.onUserVideoAvailable(userId, available);
            }
        }
    }
}
