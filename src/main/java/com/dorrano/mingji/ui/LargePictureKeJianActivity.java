/*
 * Shows a courseware image under a title bar. start passes the URL and course title as Intent
 * extras. onCreate sets the title text, wires the back icon to finish, and loads the image into
 * iv_kejian through GlideUtils. Unlike the other two viewers, the image has no click handler, so
 * only the back icon closes this screen.
 */
package com.dorrano.mingji.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.dorrano.mingji.R;
import com.example.baselibary.glide.GlideUtils;

/**
 * 查看课件图片：标题栏显示课程标题，课件按屏幕宽度显示、可上下滚动。
 */
public class LargePictureKeJianActivity extends AppCompatActivity {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    public static void start(String url, String title) {
        Intent intent = new Intent(Utils.getApp(), LargePictureKeJianActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_large_picture_kejian);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra(EXTRA_TITLE));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ImageView ivKejian = findViewById(R.id.iv_kejian);
        GlideUtils.load(this, getIntent().getStringExtra(EXTRA_URL), ivKejian,
                R.mipmap.default_icon, R.mipmap.default_icon);
    }
}
