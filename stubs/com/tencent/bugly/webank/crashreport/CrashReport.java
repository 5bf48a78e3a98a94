// Stand-in for Bugly crash reporting (com.tencent.bugly.webank.crashreport): the Bugly server
// cannot be reached here, so an uncaught exception is written to the log (tag CrashReport) before
// the handler that was there before takes it.
package com.tencent.bugly.webank.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static volatile boolean initialised;

    public static synchronized void initCrashReport(Context context, String appId, boolean isDebug) {
        if (initialised) {
            return;
        }
        initialised = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        final String app = appId;
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                Log.e("CrashReport", "crash in " + t.getName() + " (app " + app + ")", e);
                if (previous != null) {
                    previous.uncaughtException(t, e);
                }
            }
        });
    }
}
