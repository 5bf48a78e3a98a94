/*
 * Keeps a process-wide stack of live activities. The stack is created together with the singleton,
 * so getAppManager must run before any add or remove. Activities add themselves when created and
 * remove themselves when destroyed.
 */
package com.example.baselibary.base;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity 栈管理：每个界面创建时加入、销毁时移出。
 */
public class AppManager {
    private static Stack<Activity> activityStack;
    private static volatile AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                    // The stack is static but is assigned only here, inside the lock, at the same
                    // moment as the first instance.
                    activityStack = new Stack<>();
                }
            }
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 从堆栈移除Activity
     */
    public void removeActivity(Activity activity) {
        if (activity != null) {
            // Removal is by equality, so an activity that was never added is simply ignored.
            activityStack.remove(activity);
        }
    }
}
