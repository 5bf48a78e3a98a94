/*
 * Downloads a file in a bound service on a background thread and reports progress on the main
 * thread. Binding with a non-empty download_url extra starts a download unless one is running. The
 * client reaches the service through DownloadBinder to register a listener and a context for the
 * failure toast. Bytes are streamed to mingji.apk, the saved path goes to SPUtils, and completion
 * is posted as PROGRESS_FINISHED.
 */
package com.dorrano.mingji.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.example.baselibary.utils.SPUtils;
import com.example.baselibary.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载新版本安装包的绑定服务：绑定时从 "download_url" 开始下载，进度（0~1）回调给
 * OnProgressListener；下载完成后把文件路径存到 SPUtils 的 "app_download_path"，并回调 2 表示完成。
 */
public class DownloadServise extends Service {
    private static final String TAG = "DownloadServise";
    /**
     * 回调值 2 表示下载完成
     */
    public static final float PROGRESS_FINISHED = 2;

    private final DownloadBinder binder = new DownloadBinder();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnProgressListener onProgressListener;
    private Context targetActivity;
    private Thread downloadThread;
    private boolean finished;

    public interface OnProgressListener {
        /**
         * @param progress 0~1 的下载进度，2 表示下载完成
         */
        void onProgress(float progress);
    }

    public class DownloadBinder extends Binder {
        public DownloadServise getService() {
            return DownloadServise.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        String url = intent.getStringExtra("download_url");
        // A second bind while downloadThread is set returns the same binder without starting
        // another download.
        if (!TextUtils.isEmpty(url) && downloadThread == null) {
            downloadThread = new Thread(() -> download(url), "app-download");
            downloadThread.start();
        }
        return binder;
    }

    /**
     * 下载进度要显示在哪个界面上（失败提示也显示在这里）
     */
    public void setTargetActivity(Context targetActivity) {
        this.targetActivity = targetActivity;
    }

    public void setOnProgressListener(OnProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
        // A listener registered after completion still receives the completion value, because
        // finished stays true.
        if (finished) {
            postProgress(PROGRESS_FINISHED);
        }
    }

    private void download(String url) {
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir can return null when external storage is unavailable, so internal
        // storage is used instead.
        if (dir == null) {
            dir = new File(getFilesDir(), "download");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File apk = new File(dir, "mingji.apk");
        OkHttpClient client = new OkHttpClient();
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            long total = body.contentLength();
            long done = 0;
            // Starting at -1 means the first chunk is always reported. With total 1,000,000 and
            // 8,192 bytes read, progress is 0.008192, which passes the check, and the next report
            // waits until done reaches at least 18,192.
            float lastReported = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // contentLength is -1 when the length is unknown; then no progress is posted
                    // and only the completion value arrives.
                    if (total > 0) {
                        float progress = (float) done / total;
                        // 每 1% 回调一次
                        if (progress - lastReported >= 0.01f) {
                            lastReported = progress;
                            postProgress(progress);
                        }
                    }
                }
            }
            // The path is stored before finished is set and the completion value posted, so a
            // listener reacting to 2 can already read it.
            SPUtils.getInstance().put("app_download_path", apk.getAbsolutePath());
            finished = true;
            postProgress(PROGRESS_FINISHED);
        } catch (IOException | IllegalArgumentException e) {
            Log.e(TAG, "download failed: " + url, e);
            mainHandler.post(() -> ToastUtil.showToast(targetActivity != null ? targetActivity : this, "下载失败"));
        } finally {
            // Clearing the reference after success or failure lets a later bind start a new
            // download.
            downloadThread = null;
        }
    }

    private void postProgress(float progress) {
        // The listener is read when the task runs on the main thread, not when it is posted, so a
        // listener replaced in between gets the value.
        mainHandler.post(() -> {
            if (onProgressListener != null) {
                onProgressListener.onProgress(progress);
            }
        });
    }
}
