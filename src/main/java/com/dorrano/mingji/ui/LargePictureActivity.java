/*
 * Full-screen large-picture viewer with an optional caption. start stores the URL and title as
 * Intent extras. onCreate reads them, hides the caption when the title is null or empty, loads the
 * picture through GlideUtils, and closes on a tap of the picture.
 */
package com.dorrano.mingji.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.dorrano.mingji.R;
import com.example.baselibary.glide.GlideUtils;

/**
 * 查看大图（圈子图片、售后凭证）：黑底全屏显示，有说明文字时显示在顶部，点击关闭。
 */
public class LargePictureActivity extends AppCompatActivity {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    public static void start(String url) {
        // Delegates with a null title, which onCreate treats as no caption.
        start(url, null);
    }

    /**
     * @param title 图片说明，为空时不显示
     */
    public static void start(String url, String title) {
        Intent intent = new Intent(Utils.getApp(), LargePictureActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_large_picture);
        ImageView ivPicture = findViewById(R.id.iv_picture);
        TextView tvTitle = findViewById(R.id.tv_title);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // TextUtils.isEmpty covers both null and "", so either one hides the caption. GONE, unlike
        // INVISIBLE, also gives up the caption's layout space.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvTitle.setText(title);
        // The caption is settled before the image load starts, so the picture is never shown with
        // a stale caption.
        GlideUtils.load(this, getIntent().getStringExtra(EXTRA_URL), ivPicture,
                R.mipmap.default_icon, R.mipmap.default_icon);
        ivPicture.setOnClickListener(v -> finish());
    }
}
