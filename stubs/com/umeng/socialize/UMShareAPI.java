// Stand-in for Umeng share (com.umeng.socialize): Umeng, QQ, Weibo and WeChat cannot be reached here.
// UMShareAPI signs in with a platform. The platforms' servers cannot be reached here, so a sign-in
// reports an error to its listener; onActivityResult has no pending sign-in to finish.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    public static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        String why = !PlatformConfig.isConfigured(platform)
                ? platform + " is not configured"
                : platform + " sign-in needs its server, which cannot be reached here";
        listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException(why));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A sign-in never goes out to another app here, so no result belongs to this API.
    }
}
