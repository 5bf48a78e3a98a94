/*
 * Opens MyCourseActivity on its course tab, picking the tab through an "index" extra.
 */
package com.dorrano.mingji.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dorrano.mingji.ui.my.mycourse.MyCourseActivity;

/**
 * 跳转
 */
public class JumpUtils {

    /**
     * 去学习：打开“我的课程”的课程页
     */
    public static void study(Context context) {
        Intent intent = new Intent(context, MyCourseActivity.class);
        // "index" 0 为课程页，1 为课表
        intent.putExtra("index", 0);
        // Only a non-Activity context needs the new-task flag; an Activity opens the screen in its
        // own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
