/*
 * Base for the classroom screens. onCreate makes sure the application holds a TICManager and keeps
 * it in mTicManager. The helper methods append text lines, images and file links to llLog. Every
 * view change is posted through runOnUiThread, so the helpers may be called from any thread. While
 * llLog is null nothing is appended, but a requested toast is still shown.
 */
package com.dorrano.mingji.ui.zb.tencent.tic.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.ui.zb.tencent.tic.core.TICManager;
import com.example.baselibary.glide.GlideUtils;

import java.io.File;

/**
 * 课堂页面的基类：持有 TICManager、当前用户和课堂号，提供课堂日志输出。
 */
public class BaseActvity extends AppCompatActivity {
    private static final String TAG = "BaseActvity";

    /**
     * mTicManager is set in onCreate. mUserID, mUserSig and mRoomId are not read or written
     * anywhere in this class.
     */
    protected TICManager mTicManager;
    protected String mUserID;
    protected String mUserSig;
    protected int mRoomId;

    /** 课堂日志区，子类在布局加载后赋值 */
    protected LinearLayout llLog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MingjiApplication app = (MingjiApplication) getApplication();
        if (app.getTICManager() == null) {
            app.initTICManager();
        }
        mTicManager = app.getTICManager();
        // If the application still has no manager after being asked to create one, the singleton
        // is initialised with this activity and 0 and stored back on the application. Later
        // screens then reuse it instead of initialising again.
        if (mTicManager == null) {
            // 非主进程不初始化 TIC，这里仍需一个可用的实例
            mTicManager = TICManager.getInstance();
            mTicManager.init(this, 0);
            app.setTICManager(mTicManager);
        }
    }

    /**
     * IM 账号在别处登录：提示用户，子类退出课堂
     */
    public void onTICForceOffline() {
        postToast("账号已在其他设备登录", true);
    }

    protected void postToast(final String msg) {
        postToast(msg, false);
    }

    /**
     * 把一条消息写进课堂日志区；toast 为 true 时同时弹出提示
     */
    protected void postToast(final String msg, final boolean toast) {
        // The log entry is written at once on the caller's thread. The toast and the log line go
        // to the UI thread and run immediately when already on it.
        Log.i(TAG, msg);
        runOnUiThread(() -> {
            if (toast) {
                Toast.makeText(BaseActvity.this, msg, Toast.LENGTH_SHORT).show();
            }
            if (llLog != null) {
                TextView line = new TextView(BaseActvity.this);
                line.setText(msg);
                llLog.addView(line);
            }
        });
    }

    /** 自己发出的图片（本地路径）写进课堂日志区 */
    protected void addPic(final String path) {
        runOnUiThread(() -> {
            postToast("[我]发送了图片");
            addImage(Uri.fromFile(new File(path)).toString());
        });
    }

    /** 收到别人的图片 */
    protected void receivePic(final String name, final String url) {
        runOnUiThread(() -> {
            postToast("[" + name + "]发送了图片");
            addImage(url);
        });
    }

    /** 文件写进课堂日志区，点击用其他应用打开 */
    protected void addFile(final String name, final String url) {
        runOnUiThread(() -> {
            if (llLog == null) {
                return;
            }
            TextView line = new TextView(BaseActvity.this);
            line.setText("[文件] " + name);
            line.setOnClickListener(v -> {
                Uri uri = url.startsWith("/") ? Uri.fromFile(new File(url)) : Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    postToast("没有可以打开该文件的应用", true);
                }
            });
            llLog.addView(line);
        });
    }

    private void addImage(String url) {
        if (llLog == null) {
            return;
        }
        ImageView image = new ImageView(BaseActvity.this);
        // Converts 120 dp to pixels. At density 2.0 the thumbnail is 240 by 240 px, cropped to
        // fill the square.
        int size = (int) (120 * getResources().getDisplayMetrics().density);
        image.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtils.load(BaseActvity.this, url, image);
        llLog.addView(image);
    }
}
