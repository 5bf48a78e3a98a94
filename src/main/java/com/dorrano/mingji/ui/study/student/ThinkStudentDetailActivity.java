/*
 * Reuses the reading exercise screen unchanged apart from the page title, and adds a launcher that
 * chooses whether answering is allowed.
 */
package com.dorrano.mingji.ui.study.student;

import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

/**
 * 思维闯关：与阅读学习同样的题目作答，answer 为 false 时只查看
 */
public class ThinkStudentDetailActivity extends ReadStudentDetailActivity {

    /**
     * Fills the extras the parent reads, so passing false opens the questions with locked boxes
     * and no Submit.
     */
    public static void start(int id, boolean answer) {
        Intent intent = new Intent(Utils.getApp(), ThinkStudentDetailActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_ANSWER, answer);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected String getTitleText() {
        return "思维闯关";
    }
}
