/*
 * Application class that sets share-platform keys at construction and initializes utilities and
 * SDKs in onCreate. It also offers initTICManager, which sets up the TIC manager, the Tencent IM
 * login, TRTC and activity lifecycle callbacks. Once those callbacks are registered, each resumed
 * activity either logs into IM again or makes sure CallService is running. Static members keep a
 * list of video players, releasing the previous player whenever a new one is added, plus a
 * launcher flag. onTerminate releases TIC.
 */
package com.dorrano.mingji;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ServiceUtils;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.third.TXSDK;
import com.dorrano.mingji.ui.im.trtcvideocalldemo.CallService;
import com.dorrano.mingji.ui.zb.tencent.tic.core.TICManager;
import com.dorrano.mingji.ui.zb.tencent.tic.core.impl.utils.SdkUtil;
import com.dorrano.mingji.utils.SdkInitUtils;
import com.example.baselibary.base.BaseApplication;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.GsonUtils;
import com.example.baselibary.utils.SPUtils;
import com.example.baselibary.utils.Utils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudListener;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MingjiApplication extends BaseApplication implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "MingjiApplication";

    // Tencent TIC SDK app id
    private static final int TIC_SDK_APP_ID = 0;

    /**
     * Set by initTICManager only in the main process, or by setTICManager. It stays null
     * otherwise, which is why onTerminate checks it.
     */
    private TICManager mTIC;


    /**
     * Share-platform keys are configured here, in the constructor, so they are in place before
     * onCreate runs.
     */
    public MingjiApplication(){
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET","http://sns.whalecloud.com");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }

    public void setTICManager(TICManager tm) {
        mTIC = tm;
    }

    public TICManager getTICManager() {
        return mTIC;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Sets the inherited context field before Utils and the SDKs are initialized.
        mcontext = this;
        Utils.init(this);

        uShare();
        SdkInitUtils.init(this);
    }

    /**
     * Not called from onCreate, so TIC, IM login, TRTC and the lifecycle callbacks exist only
     * after a caller invokes it. TIC is set up only in the main process, but the login, TRTC and
     * callback steps run in whatever process calls this.
     */
    public void initTICManager(){
        if (SdkUtil.isMainProcess(this)) {
            mTIC = TICManager.getInstance();
            mTIC.init(this, TIC_SDK_APP_ID);
        }

        // Logs in only for a signed-in user, using the stored userId and the signature from TXSDK.
        // Both outcomes are only logged.
        if (AccountManager.isSignIn()){
            TIMManager.getInstance().login(SPUtils.getInstance().getString("userId"), TXSDK.getUserSig(), new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                    Log.d("TIM","onError: ");
                }

                @Override
                public void onSuccess() {
                    Log.d("TIM","onSuccess: ");
                }
            });
            // Assigned only on this signed-in path, so getTrtcCloud returns null when no user was
            // signed in at this call.
            trtcCloud = TRTCCloud.sharedInstance(getApplicationContext());
            trtcCloud.setListener(new TRTCCloudListener() {
                @Override
                public void onError(int errCode, String errMsg, Bundle extraInfo) {
                    super.onError(errCode, errMsg, extraInfo);
                }
            });
        }

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // When the login status is 3 and a user is signed in, this logs in again, and
                // CallService is checked only after that login succeeds. Any other status goes
                // straight to the CallService check.
                if (TIMManager.getInstance().getLoginStatus() == 3 ){
                    if (AccountManager.isSignIn()){
                        tencentImLogn();
                    }
                }else {
                    checkTencentImLogin();
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * A failed login is only logged, and CallService is not started on that path.
     */
    private void  tencentImLogn(){
        TIMManager.getInstance().login(SPUtils.getInstance().getString("userId"), TXSDK.getUserSig(), new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                Log.d(TAG, "tencentImLogn err code = " + i + ", desc = " + s);
            }

            @Override
            public void onSuccess() {
                checkTencentImLogin();
            }
        });
    }

    /**
     * Starts CallService only when it is not already running. An exception from starting it is
     * printed and not rethrown, so the resumed activity continues.
     */
    private void checkTencentImLogin() {
        if (!ServiceUtils.isServiceRunning(CallService.class)){
            try {
                startCallService();
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }


    private void startCallService() {
        Intent intent = new Intent(this, CallService.class);
        startService(intent);
    }

    private void uShare() {
//第一次预初始化
        UMConfigure.preInit(this,"YOUR_UMENG_APP_KEY","");
    }

    /**
     * Returns without change when no cached user info exists. Otherwise it sends the nickname, a
     * fixed location, a need-confirm friend policy and the avatar URL to the IM profile. The
     * avatar is included only when the URL is non-empty.
     */
    private void updateProfile() {
        HashMap<String, Object> profileMap = new HashMap<>();
        String userInfoStr = SPUtils.getInstance().getString("userinfo");
        if(TextUtils.isEmpty(userInfoStr)){
            return ;
        }
        UserInfoBean userInfoBean = GsonUtils.fromJson(userInfoStr,UserInfoBean.class);
        if (!TextUtils.isEmpty(userInfoBean.getImgurl())){
            profileMap.put("Tag_Profile_IM_Image", userInfoBean.getImgurl());
        }
        profileMap.put("Tag_Profile_IM_Nick", userInfoBean.getNickname());
        profileMap.put("Tag_Profile_IM_Location", "sz");
        //设置好友验证方式为需要验证通过后才能添加该用户为好友
        profileMap.put("Tag_Profile_IM_AllowType", "AllowType_Type_NeedConfirm");
        TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Log.d(TAG, "modifySelfProfile err code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess() {
                Log.d(TAG, "modifySelfProfile success");
            }
        });
    }

    /**
     * Builds a new HttpService proxy from the shared Retrofit client on every call.
     */
    public static HttpService getHttpService() {
        return HttpUtils.getInstance().retrofitClient.create(HttpService.class);
    }

    public static String getUserId_2(){
        return DataUtils.getUserId();
    }

    /**
     * Releases TIC only when it was initialized.
     */
    @Override
    public void onTerminate() {
        if (mTIC != null) {
            mTIC.unInit();
        }
        super.onTerminate();
    }

    /**
     * Only logs the throwable's message; neither the thread nor the error is otherwise handled.
     */
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Log.d(TAG, "uncaughtException: "+e.getMessage());
    }

    private TRTCCloud trtcCloud;
    public TRTCCloud getTrtcCloud() {
        return trtcCloud;
    }


    /**
     * Holds every player passed to addVideo until removeVideo drops it. stopVideo releases all of
     * them but keeps them in the list.
     */
    private static List<IjkVideoView> cacheVideos = new ArrayList<>();

    /**
     * The most recently added player, which is released as soon as the next addVideo call arrives.
     */
    private static IjkVideoView lastIjkVideo;
    private static boolean showLauncher = true;

    public static boolean isShowLauncher() {
        return showLauncher;
    }

    public static void setShowLauncher(boolean showLauncher) {
        MingjiApplication.showLauncher = showLauncher;
    }

    /**
     * Adding player A and then B releases A and makes B the last player. Passing null still
     * releases the current last player but leaves it recorded as the last one.
     */
    public static void addVideo(IjkVideoView ijkVideo) {
        if (lastIjkVideo != null){
            lastIjkVideo.release();
        }
        if (ijkVideo != null){
            lastIjkVideo = ijkVideo;
            cacheVideos.add(ijkVideo);
        }
    }

    /**
     * Null is ignored. A player that is not in the list is still released.
     */
    public static void removeVideo(IjkVideoView ijkVideo) {
        if (ijkVideo != null){
            cacheVideos.remove(ijkVideo);
            ijkVideo.release();
        }
    }


    /**
     * Releases each cached player but leaves the list and lastIjkVideo unchanged.
     */
    public static void stopVideo() {
        for (IjkVideoView video :
                cacheVideos) {
            if (video != null){
                video.release();
            }
        }
    }

}
