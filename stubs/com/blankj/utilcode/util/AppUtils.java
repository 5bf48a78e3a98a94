// Stand-in for AndroidUtilCode (com.blankj.utilcode.util): the served 1.30.7 is built on AndroidX
// (androidx.core/fragment/lifecycle), whose resources clash with this support-library app.
// AppUtils gives the app's name, installs an APK file and relaunches the app.
package com.blankj.utilcode.util;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

public final class AppUtils {
    private AppUtils() {
    }

    public static String getAppName() {
        PackageManager pm = Utils.getApp().getPackageManager();
        ApplicationInfo info = Utils.getApp().getApplicationInfo();
        CharSequence label = info.loadLabel(pm);
        return label == null ? "" : label.toString();
    }

    /**
     * Opens the package installer for the APK at filePath. From Android 7 the file is shared through
     * the FileProvider with authority "<package>.utilcode.provider", which the manifest declares.
     */
    public static void installApp(String filePath) {
        File file = new File(filePath == null ? "" : filePath);
        if (!file.isFile()) {
            return;
        }
        Uri uri;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(Utils.getApp(), Utils.getApp().getPackageName() + ".utilcode.provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }

    /** Finishes every activity and starts the launcher activity in a new task. */
    public static void relaunchApp() {
        Intent launch = Utils.getApp().getPackageManager().getLaunchIntentForPackage(Utils.getApp().getPackageName());
        ActivityUtils.finishAllActivities();
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Utils.getApp().startActivity(launch);
        }
    }
}
