/*
 * Keeps a background listener for incoming video calls. On creation it initialises the Tencent IM
 * SDK, and if an account is signed in it logs into IM with the stored user id and signature. Only
 * after that login succeeds does it create the shared call component, register one listener and
 * log the component in. An invitation fetches the caller's profile and opens the call screen in
 * being-called mode, while ending events close that screen. On destroy the listener is removed and
 * the shared call instance is released.
 */
package com.dorrano.mingji.ui.im.trtcvideocalldemo;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.dorrano.mingji.AccountManager;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.third.TXSDK;
import com.dorrano.mingji.ui.im.trtcvideocalldemo.model.ITRTCVideoCall;
import com.dorrano.mingji.ui.im.trtcvideocalldemo.model.TRTCVideoCallImpl;
import com.dorrano.mingji.ui.im.trtcvideocalldemo.model.TRTCVideoCallListener;
import com.dorrano.mingji.ui.im.trtcvideocalldemo.model.UserModel;
import com.dorrano.mingji.ui.im.trtcvideocalldemo.ui.TRTCVideoCallActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.tencent.GenerateTestUserSig;
import com.example.baselibary.utils.SPUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.session.SessionWrapper;

import java.util.List;
import java.util.Map;

public class CallService extends Service {

    // Tencent IM SDKAppID (placeholder)
    private static final int SDK_APP_ID = 0;

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // SDK init runs only in the main process, so a copy of this service in another process
        // skips it, although the sign-in check and login below still run there.
        if (SessionWrapper.isMainProcess(this)) {
            TIMSdkConfig config = new TIMSdkConfig(SDK_APP_ID)
                    .enableLogPrint(true)
                    .setLogLevel(3)
                    .setLogPath(Environment.getExternalStorageDirectory().getPath() + "/justfortest/");
            TIMManager.getInstance().init(this, config);
        }

        // With no signed-in account nothing else happens, so mITRTCVideoCall stays null for this
        // service instance.
        if (AccountManager.isSignIn()) {
            tencentImLogin();
        }
    }

    /**
     * 登录，失败时重试
     */
    private void tencentImLogin() {
        // The id comes from preferences under "userId", the key initVideoCallData also reads, so
        // the IM login and the call login use one identity.
        final String identifier = SPUtils.getInstance().getString("userId");
        final String userSig = TXSDK.getUserSig();
        Log.d("Login", "login: " + identifier);
        TIMManager.getInstance().login(
                identifier,
                userSig,
                new TIMCallBack() {
                    // A failed login is only logged and initVideoCallData is not reached, so no
                    // call listener gets registered.
                    @Override
                    public void onError(int code, String desc) {
                        // 错误码 code 和错误描述 desc，可用于定位请求失败原因
                        Log.d("Login", "login err code = " + code + ", desc = " + desc);
                    }

                    // The call component is created only here, after IM login has succeeded.
                    @Override
                    public void onSuccess() {
                        initVideoCallData();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is null when IM login never succeeded, because the field is assigned only in
        // initVideoCallData.
        if (mITRTCVideoCall != null) {
            mITRTCVideoCall.removeListener(mTRTCVideoCallListener);
        }
        // Called unconditionally, even when this service never obtained an instance.
        TRTCVideoCallImpl.destroySharedInstance();
    }


    /**
     * A single listener object, so the instance passed to addListener is the same one passed to
     * removeListener in onDestroy.
     */
    private TRTCVideoCallListener mTRTCVideoCallListener = new TRTCVideoCallListener() {
        @Override
        public void onInvited(final String sponsor, List<String> userIdList, boolean isFromGroup, int callType) {
            // The caller's profile is fetched by the sponsor id. The call screen opens only once a
            // non-null profile arrives, so a null result shows nothing.
            HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                    .queryFriendInfo(sponsor)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<UserInfoBean>() {
                        @Override
                        public void onSuccess(UserInfoBean bean) {
                            if (bean != null) {
                                UserModel user = new UserModel();
                                user.userAvatar = bean.getImgurl();
                                user.phone = bean.getMobile();
                                user.userName = bean.getNickname();
                                user.userId = sponsor;
                                // The signature is generated locally from the caller's id, not
                                // taken from the profile.
                                user.userSig = GenerateTestUserSig.genTestUserSig(user.userId);
                                TRTCVideoCallActivity.startBeingCall(CallService.this, user, null);
                            }
                        }
                    });
        }

        @Override
        public void onGroupCallInviteeListUpdate(List<String> userIdList) {
        }

        @Override
        public void onUserEnter(String userId) {

        }

        @Override
        public void onUserLeave(String userId) {
            // Leave, reject, no response, busy, cancel, timeout and end all close the call screen
            // the same way.
            ActivityUtils.finishActivity(TRTCVideoCallActivity.class);
        }

        @Override
        public void onReject(String userId) {
            ActivityUtils.finishActivity(TRTCVideoCallActivity.class);
        }

        @Override
        public void onNoResp(String userId) {
            ActivityUtils.finishActivity(TRTCVideoCallActivity.class);
        }

        @Override
        public void onLineBusy(String userId) {
            ActivityUtils.finishActivity(TRTCVideoCallActivity.class);
        }

        @Override
        public void onCallingCancel() {
            ActivityUtils.finishActivity(TRTCVideoCallActivity.class);
        }

        @Override
        public void onCallingTimeout() {
            ActivityUtils.finishActivity(TRTCVideoCallActivity.class);
        }

        @Override
        public void onCallEnd() {
            ActivityUtils.finishActivity(TRTCVideoCallActivity.class);
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {

        }

        @Override
        public void onUserVoiceVolume(Map<String, Integer> volumeMap) {

        }

        @Override
        public void onUserAudioAvailable(String userId, boolean isVideoAvailable) {

        }

        @Override
        public void onError(int errorCode, String errorMsg) {
        }
    };

    private void initVideoCallData() {
        // Assigns the field that onDestroy reads. Init, addListener and login then run in that
        // order.
        mITRTCVideoCall = TRTCVideoCallImpl.sharedInstance(CallService.this);
        mITRTCVideoCall.init();
        mITRTCVideoCall.addListener(mTRTCVideoCallListener);

        String loginUserId = SPUtils.getInstance().getString("userId");
        String userSig = TXSDK.getUserSig();
        // Logs the call component in with the same stored id and signature used for the IM login,
        // passing no callback.
        mITRTCVideoCall.login(SDK_APP_ID, loginUserId, userSig, null);
    }

    private ITRTCVideoCall mITRTCVideoCall;

}
