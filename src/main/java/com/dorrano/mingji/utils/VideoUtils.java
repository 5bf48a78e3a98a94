/*
 * Grabs a frame near the start of a local or streamed video and sizes it like a MediaStore
 * thumbnail kind. Errors while opening or decoding are printed and make the method return null.
 * MINI_KIND caps the longer side at 512 px, MICRO_KIND center-crops to 96x96, and any other kind
 * returns the frame at full size.
 */
package com.dorrano.mingji.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import java.util.Hashtable;

public class VideoUtils {
    public static Bitmap createVideoThumbnail(String filePath, int kind) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // A null path throws NullPointerException inside the try, where it is caught as a
            // RuntimeException, so the method returns null.
            if (filePath.startsWith("http://")
                    || filePath.startsWith("https://")
                    || filePath.startsWith("widevine://")) {
                // Network schemes go through the overload that takes request headers, here an
                // empty map; every other string is opened as a local path.
                retriever.setDataSource(filePath, new Hashtable<String, String>());
            } else {
                retriever.setDataSource(filePath);
            }
            // Time 0 with OPTION_CLOSEST_SYNC asks for the sync frame nearest the start of the
            // video.
            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // Release sits in finally so the retriever's native resources are freed on success
                // and on failure alike; its own errors are only printed.
                retriever.release();
            } catch (RuntimeException | java.io.IOException ex) {
                ex.printStackTrace();
            }
        }
        if (bitmap == null) return null;

        // 根据kind缩放或裁剪bitmap
        if (kind == MediaStore.Images.Thumbnails.MINI_KIND) {
            // Scale down the bitmap if it's too large.
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int max = Math.max(width, height);
            if (max > 512) {
                // Example: a 1920x1080 frame has max 1920, scale 0.2667, giving 512x288 with the
                // aspect ratio kept.
                float scale = 512f / max;
                int w = Math.round(scale * width);
                int h = Math.round(scale * height);
                bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
            }
        } else if (kind == MediaStore.Images.Thumbnails.MICRO_KIND) {
            // OPTIONS_RECYCLE_INPUT recycles the full-size frame once the crop is made, so the
            // earlier bitmap must not be used after this call.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, 96, 96, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }
}
