// Stand-in for AndroidUtilCode (com.blankj.utilcode.util): the served 1.30.7 is built on AndroidX
// (androidx.core/fragment/lifecycle), whose resources clash with this support-library app.
// ActivityUtils starts activities from the top activity (or the Application) and finishes them.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** The activity most recently created or resumed that is still alive, or null. */
    public static Activity getTopActivity() {
        List<Activity> list = Utils.activities();
        for (int i = list.size() - 1; i >= 0; i--) {
            Activity a = list.get(i);
            if (!a.isFinishing()) {
                return a;
            }
        }
        return null;
    }

    private static Context starter(Intent intent) {
        Activity top = getTopActivity();
        if (top != null) {
            return top;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return Utils.getApp();
    }

    public static void startActivity(Class<? extends Activity> clz) {
        Intent intent = new Intent(Utils.getApp(), clz);
        starter(intent).startActivity(intent);
    }

    public static void startActivity(Intent intent) {
        starter(intent).startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> clz, int requestCode) {
        activity.startActivityForResult(new Intent(activity, clz), requestCode);
    }

    public static void finishActivity(Class<? extends Activity> clz) {
        for (Activity a : Utils.activities()) {
            if (a.getClass().equals(clz)) {
                a.finish();
            }
        }
    }

    public static void finishAllActivities() {
        List<Activity> list = Utils.activities();
        for (int i = list.size() - 1; i >= 0; i--) {
            list.get(i).finish();
        }
    }
}
