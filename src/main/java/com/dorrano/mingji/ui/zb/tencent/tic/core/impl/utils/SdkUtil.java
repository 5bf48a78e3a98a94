/*
 * Decides whether the calling process is the app's main process. It finds its own pid in the
 * running process list and compares that entry's name with the package name.
 */
package com.dorrano.mingji.ui.zb.tencent.tic.core.impl.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

/**
 * TIC 初始化用到的进程判断
 */
public class SdkUtil {

    /**
     * 当前进程是否是应用的主进程（进程名与包名相同）。取不到进程列表时按主进程处理。
     */
    public static boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return true;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        int pid = Process.myPid();
        // Every case where the answer cannot be found returns true. Example: with package a.b, an
        // entry named a.b:push gives false.
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return true;
    }
}
