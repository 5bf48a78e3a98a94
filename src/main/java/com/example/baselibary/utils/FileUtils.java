/*
 * File helpers over the app's storage. One creates a cache subdirectory, one keeps a JPEG under a
 * size limit by lowering quality step by step, and one writes a JPEG under the app's Pictures
 * directory, inserts it into the media store and broadcasts a scan request. On failure, stack
 * traces are printed and null is returned where a result is expected.
 */
package com.example.baselibary.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件与图片工具
 */
public class FileUtils {

    /**
     * 在应用缓存目录下创建（如不存在）并返回名为 dirName 的目录
     */
    public static File createFileDir(Context context, String dirName) {
        File dir = new File(context.getCacheDir(), dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 把图片压缩成 JPEG，逐步降低质量直到不超过 maxKb KB（如微信分享缩略图的大小限制）
     */
    public static byte[] compressImage(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality goes 100, 90, … down to 10, so there are at most ten encodes. The loop stops at
        // 10 even if the size is still above maxKb*1024 bytes, so the result can exceed the limit;
        // with maxKb 32 the target is 32768 bytes.
        while (out.size() > maxKb * 1024 && quality > 10) {
            quality -= 10;
            // reset discards the previous encoding so that size() measures only the new one.
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    /**
     * 把图片保存到相册目录（Pictures）并通知系统扫描
     *
     * @return 保存的文件路径，失败返回 null
     */
    public static String saveImageToGallery(Context context, Bitmap bitmap, String fileName, int quality) {
        if (bitmap == null) {
            return null;
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is unavailable; the Pictures folder
        // under the internal files directory is used instead.
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // An existing file with the same name is overwritten.
        File file = new File(dir, fileName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        // 插入系统相册
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, fileName, null);
        // 通知相册刷新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // The path is returned whatever insertImage produced; only an IOException while writing
        // the file gives null.
        return file.getAbsolutePath();
    }
}
