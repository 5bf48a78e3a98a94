/*
 * Call screen for both sides of a one-to-one call. The static starters put the role, call type and
 * peer into the intent. onCreate reads them, registers a listener on the shared call object and
 * opens the local camera for video calls, then either places the call or shows the accept and
 * reject buttons. onConnected runs on an accept tap or on the peer's answer: it switches to the
 * in-call state, starts the one-second duration ticker and shows remote video. Most events that
 * end the call just finish the screen.
 */
package com.dorrano.mingji.ui.im.trtcvideocalldemo.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.im.trtcvideocalldemo.model.ITRTCVideoCall;
import com.dorrano.mingji.ui.im.trtcvideocalldemo.model.TRTCVideoCallImpl;
import com.dorrano.mingji.ui.im.trtcvideocalldemo.model.TRTCVideoCallListener;
import com.dorrano.mingji.ui.im.trtcvideocalldemo.model.UserModel;
import com.example.baselibary.glide.GlideUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;
import java.util.Map;

/**
 * 通话页：呼出时等待对方接听，被叫时可接听或拒绝；接通后显示对方画面（视频通话）和通话时长。
 * 对方挂断、拒绝、忙线、超时或取消时关闭。
 */
public class TRTCVideoCallActivity extends AppCompatActivity {
    /**
     * Same values as ITRTCVideoCall, so a type passed to this screen matches what the call object
     * uses.
     */
    public static final int TYPE_AUDIO_CALL = ITRTCVideoCall.TYPE_AUDIO_CALL;
    public static final int TYPE_VIDEO_CALL = ITRTCVideoCall.TYPE_VIDEO_CALL;

    private static final String PARAM_ROLE = "role";
    private static final String PARAM_TYPE = "type";
    private static final String PARAM_USER = "user_model";
    private static final int ROLE_CALL = 1;
    private static final int ROLE_CALLED = 2;

    private ITRTCVideoCall mCall;
    private UserModel mPeer;
    private int mCallType;
    /**
     * Makes onConnected run only once, so the ticker and remote view are not started twice.
     */
    private boolean mConnected;
    private long mStartTime;

    private TextView mStatus;
    private TextView mTime;
    private View mAccept;
    private View mReject;
    private FrameLayout mRemoteContainer;
    private FrameLayout mLocalContainer;
    private TXCloudVideoView mRemoteView;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTicker = new Runnable() {
        @Override
        public void run() {
            // Elapsed whole seconds are shown as minutes and seconds, so 125 s shows 02:05. The
            // ticker reposts itself every second until onDestroy removes it.
            long s = (SystemClock.elapsedRealtime() - mStartTime) / 1000;
            mTime.setText(String.format("%02d:%02d", s / 60, s % 60));
            mHandler.postDelayed(this, 1000);
        }
    };

    private final TRTCVideoCallListener mListener = new CallListener();

    /**
     * 呼叫（一对一，只取第一个人）。
     */
    public static void startCallSomeone(Context context, List<UserModel> models, int callType) {
        if (models == null || models.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, TRTCVideoCallActivity.class);
        intent.putExtra(PARAM_ROLE, ROLE_CALL);
        intent.putExtra(PARAM_TYPE, callType);
        intent.putExtra(PARAM_USER, models.get(0));
        // NEW_TASK lets this start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 被呼叫。
     *
     * @param otherInvitingUserModel 同一通话里其他被邀请的人（一对一通话时为 null）
     */
    public static void startBeingCall(Context context, UserModel beingCallUserModel, List<UserModel> otherInvitingUserModel) {
        Intent intent = new Intent(context, TRTCVideoCallActivity.class);
        intent.putExtra(PARAM_ROLE, ROLE_CALLED);
        // Reads the type held by the shared call object, which handleMessage sets from an incoming
        // invite.
        intent.putExtra(PARAM_TYPE, TRTCVideoCallImpl.sharedInstance(context).getCallType());
        intent.putExtra(PARAM_USER, beingCallUserModel);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videocall_activity);
        mPeer = (UserModel) getIntent().getSerializableExtra(PARAM_USER);
        mCallType = getIntent().getIntExtra(PARAM_TYPE, TYPE_VIDEO_CALL);
        int role = getIntent().getIntExtra(PARAM_ROLE, ROLE_CALL);
        // Without a peer there is nothing to show or call, so the screen closes before touching
        // the call object.
        if (mPeer == null) {
            finish();
            return;
        }
        mCall = TRTCVideoCallImpl.sharedInstance(this);
        // The listener is registered before call() below, so no event from this call is missed.
        mCall.addListener(mListener);

        mStatus = findViewById(R.id.tv_call_status);
        mTime = findViewById(R.id.tv_call_time);
        mAccept = findViewById(R.id.btn_accept);
        mReject = findViewById(R.id.btn_reject);
        mRemoteContainer = findViewById(R.id.fl_remote);
        mLocalContainer = findViewById(R.id.fl_local);
        ((TextView) findViewById(R.id.tv_user_name)).setText(mPeer.userName != null ? mPeer.userName : mPeer.userId);
        GlideUtils.load(this, mPeer.userAvatar, (ImageView) findViewById(R.id.img_user_avatar), R.drawable.default_head, R.drawable.default_head);

        findViewById(R.id.btn_hangup).setOnClickListener(v -> {
            // hangup chooses between cancel, reject and end from the call state before the screen
            // closes.
            mCall.hangup();
            finish();
        });
        mReject.setOnClickListener(v -> {
            mCall.reject();
            finish();
        });
        mAccept.setOnClickListener(v -> {
            // accept joins the room and starts the model's clock, and onConnected updates this
            // screen.
            mCall.accept();
            onConnected();
        });

        // The local preview opens only for video calls, while onDestroy closes the camera for both
        // types.
        if (mCallType == TYPE_VIDEO_CALL) {
            TXCloudVideoView local = new TXCloudVideoView(this);
            mLocalContainer.addView(local);
            mCall.openCamera(true, local);
        }
        // The caller sees only the hang-up button and starts the call at once, while the callee
        // waits for a tap.
        if (role == ROLE_CALL) {
            mStatus.setText(R.string.waiting_accept);
            mAccept.setVisibility(View.GONE);
            mReject.setVisibility(View.GONE);
            mCall.call(mPeer.userId, mCallType);
        } else {
            mStatus.setText(mCallType == TYPE_VIDEO_CALL ? R.string.invite_video_call : R.string.invite_audio_call);
            mAccept.setVisibility(View.VISIBLE);
            mReject.setVisibility(View.VISIBLE);
        }
    }

    private void onConnected() {
        if (mConnected) {
            return;
        }
        mConnected = true;
        mStatus.setText(R.string.in_call);
        mAccept.setVisibility(View.GONE);
        mReject.setVisibility(View.GONE);
        mStartTime = SystemClock.elapsedRealtime();
        mHandler.post(mTicker);
        if (mCallType == TYPE_VIDEO_CALL) {
            showRemote(true);
        }
    }

    private void showRemote(boolean show) {
        // The remote view is created once and removed when the peer's video goes away; showing
        // while a view exists, or hiding when none does, does nothing.
        if (show && mRemoteView == null) {
            mRemoteView = new TXCloudVideoView(this);
            mRemoteContainer.addView(mRemoteView);
            mCall.startRemoteView(mPeer.userId, mRemoteView);
        } else if (!show && mRemoteView != null) {
            mCall.stopRemoteView(mPeer.userId);
            mRemoteContainer.removeView(mRemoteView);
            mRemoteView = null;
        }
    }

    @Override
    public void onBackPressed() {
        if (mCall != null) {
            // A visible reject button means the callee's call is still ringing, so back rejects
            // it; otherwise back hangs up.
            if (mReject.getVisibility() == View.VISIBLE) {
                mCall.reject();
            } else {
                mCall.hangup();
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticker, which would otherwise keep reposting itself after the screen is gone.
        mHandler.removeCallbacks(mTicker);
        if (mCall != null) {
            // Removing the listener keeps events from later calls away from this finished screen.
            mCall.removeListener(mListener);
            mCall.closeCamera();
        }
    }

    private class CallListener implements TRTCVideoCallListener {
        @Override
        public void onGroupCallInviteeListUpdate(List<String> userIdList) {
        }

        @Override
        public void onInvited(String sender, List<String> userIdList, boolean isFromGroup, int callType) {
        }

        @Override
        public void onUserEnter(String userId) {
            onConnected();
        }

        @Override
        public void onUserLeave(String userId) {
            finish();
        }

        @Override
        public void onReject(String userId) {
            finish();
        }

        @Override
        public void onNoResp(String userId) {
            finish();
        }

        @Override
        public void onLineBusy(String userId) {
            finish();
        }

        @Override
        public void onCallingCancel() {
            finish();
        }

        @Override
        public void onCallingTimeout() {
            finish();
        }

        @Override
        public void onCallEnd() {
            finish();
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
            // Remote video changes are applied only in a connected video call and only for this
            // peer.
            if (mCallType == TYPE_VIDEO_CALL && mConnected && userId.equals(mPeer.userId)) {
                showRemote(isVideoAvailable);
            }
        }

        @Override
        public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean isVideoAvailable) {
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            // Errors appear in the status line, and the screen stays open.
            mStatus.setText(errorMsg);
        }
    }
}
