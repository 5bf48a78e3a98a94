// Stand-in for Umeng share (com.umeng.socialize): Umeng, QQ, Weibo and WeChat cannot be reached here.
// UMShareAPI signs in with a platform. The platforms' servers cannot be reached here, so a sign-in
// reports an error to its listener; onActivityResult has no pending sign-in to finish. Only a test's
// own call, signInNextForTest, makes the next sign-in with a platform report the user it gives.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    public static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    /** The user the next sign-in with each platform reports, set only by a test. */
    private static final Map<SHARE_MEDIA, Map<String, String>> NEXT_FOR_TEST = new EnumMap<>(SHARE_MEDIA.class);

    /** For tests only: the next sign-in with this platform completes with this user (uid, name). */
    public static synchronized void signInNextForTest(SHARE_MEDIA platform, String uid, String name) {
        Map<String, String> user = new HashMap<>();
        user.put("uid", uid);
        user.put("name", name);
        NEXT_FOR_TEST.put(platform, user);
    }

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * The activity is not used. Umeng opens the platform's app from it to sign in.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        Map<String, String> user;
        synchronized (UMShareAPI.class) {
            user = NEXT_FOR_TEST.remove(platform);
        }
        if (user != null) {
            listener.onComplete(platform, ACTION_GET_PROFILE, user);
            return;
        }
        String why = !PlatformConfig.isConfigured(platform)
                ? platform + " is not configured"
                : platform + " sign-in needs its server, which cannot be reached here";
        listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException(why));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A sign-in never goes out to another app here, so no result belongs to this API.
    }
}
