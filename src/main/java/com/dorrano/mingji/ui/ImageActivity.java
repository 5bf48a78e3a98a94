/*
 * Full-screen single-image viewer. The static start method puts the image URL in an Intent extra,
 * onCreate reads it back and loads it through GlideUtils, and a tap on the image finishes the
 * screen.
 */
package com.dorrano.mingji.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.dorrano.mingji.R;
import com.example.baselibary.glide.GlideUtils;

/**
 * 全屏查看一张图片（课程图、评价图），点击图片关闭。
 */
public class ImageActivity extends AppCompatActivity {

    private static final String EXTRA_URL = "url";

    /**
     * Builds the Intent from the application context returned by Utils.getApp(), so callers need
     * no Activity of their own; ActivityUtils performs the launch.
     */
    public static void start(String url) {
        Intent intent = new Intent(Utils.getApp(), ImageActivity.class);
        intent.putExtra(EXTRA_URL, url);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        ImageView ivImage = findViewById(R.id.iv_image);
        // The extra is passed to GlideUtils as is, even when null, with default_icon given for
        // both drawable arguments.
        GlideUtils.load(this, getIntent().getStringExtra(EXTRA_URL), ivImage,
                R.mipmap.default_icon, R.mipmap.default_icon);
        ivImage.setOnClickListener(v -> finish());
    }
}
