/*
 * Static helpers that load images into an ImageView with Glide, from a string path, a File or a
 * resource id. Most string overloads first reduce a comma-separated path to its first entry and
 * turn any path without "http" into a server URL by prefixing BaseUrl.PICURL. The overloads differ
 * only in the request options they add: placeholder and error images, a fixed size, cache rules,
 * or a circle or rounded-corner crop. Only the first string overload catches exceptions from
 * Glide.
 */
package com.example.baselibary.glide;

import com.example.baselibary.base.BaseUrl;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class GlideUtils {

    /**
     * Public constants for the two image shapes, bounce (rounded) and circle. No method in this
     * class reads them.
     */
    public static final int GLIDE_BOUNCE_IMAGE = 1;
    public static final int GLIDE_CIRCLE_IMAGE = 0;
    private static final String TAG = "GlideUtils";

    /**
     * Returns without loading when path is null or empty, so the ImageView keeps whatever it
     * already shows.
     */
    public static void load(Context context, String path, ImageView imageview) {

        if (TextUtils.isEmpty(path)) {
            return;
        }

        // The first comma-separated entry is used only if it is longer than one character. For
        // example, "a.jpg,b.jpg" becomes "a.jpg", but ",b.jpg" gives an empty first entry and
        // stays ",b.jpg".
        String[] split = path.split(",");
        if (split[0].length() > 1) {
            path = split[0];
        }

        if (!TextUtils.isEmpty(path)) {
            // "http" may appear anywhere in the string, not only at the start. A relative path
            // such as "img/a.jpg" becomes BaseUrl.PICURL + "img/a.jpg", while a path containing
            // "http" is used as-is.
            if (path.indexOf("http") == -1) {
                path = BaseUrl.PICURL + path;
            }
        }
        // Any exception from Glide, for example one raised by an unusable context, is printed and
        // ignored here. The other overloads let it propagate.
        try {
            Glide.with(context)
                    .load(path)
                    .into(imageview);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Each apply() merges its options into the request, so the placeholder and the error image
     * both take effect.
     */
    public static void load(Context context, File url, ImageView iv, int placeholder, int error) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(placeholder))
                .apply(new RequestOptions().error(error))
                .into(iv);
    }


    /**
     * load(context,new File("/sdcard/download/image.jpg", iv);
     */
    public static void load(Context context, File url, ImageView iv) {
        Glide.with(context)
                .load(url)
                .into(iv);
    }


    public static void load(Context context, int resourceId, ImageView iv) {
        Glide.with(context)
                .load(resourceId)
                .into(iv);
    }

    public static void load(Context context, String path, ImageView iv, int placeholder, int error) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        String[] split = path.split(",");
        if (split[0].length() > 1) {
            path = split[0];
        }

        if (!TextUtils.isEmpty(path)) {
            if (path.indexOf("http") == -1) {
                path = BaseUrl.PICURL + path;
            }
        }
        Glide.with(context)
                .load(path)
                .apply(new RequestOptions().placeholder(placeholder))
                .apply(new RequestOptions().error(error))
                .into(iv);
    }

    /**
     * override() makes Glide decode to width by height pixels instead of the ImageView's measured
     * size.
     */
    public static void load(Context context, String path, ImageView iv, int placeholder,
                            int error, int width, int height) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        String[] split = path.split(",");
        if (split[0].length() > 1) {
            path = split[0];
        }

        if (!TextUtils.isEmpty(path)) {
            if (path.indexOf("http") == -1) {
                path = BaseUrl.PICURL + path;
            }
        }
        Glide.with(context)
                .load(path)
                .apply(new RequestOptions().placeholder(placeholder))
                .apply(new RequestOptions().error(error))
                .apply(new RequestOptions().override(width, height))
                .into(iv);
    }


    //跳过内存缓存
    public static void loadSkipMemory(Context context, String path, ImageView iv, int placeholder, int error) {
        if (!TextUtils.isEmpty(path)) {
            if (path.indexOf("http") == -1) {
                path = BaseUrl.PICURL + path;
            }
        }
        Glide.with(context)
                .load(path)
                //跳过内存缓存
                .apply(new RequestOptions().skipMemoryCache(true))
                .apply(new RequestOptions().placeholder(placeholder))
                .apply(new RequestOptions().error(error))
                .into(iv);
    }

    //磁盘只缓存转换过后的图片
    public static void loadDiskLru(Context context, String path, ImageView iv, int placeholder, int error) {
        if (!TextUtils.isEmpty(path)) {
            if (path.indexOf("http") == -1) {
                path = BaseUrl.PICURL + path;
            }
        }
        Glide.with(context)
                .load(path)
                .apply(new RequestOptions().placeholder(placeholder))
                .apply(new RequestOptions().error(error))
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(iv);
    }


    //圆形裁剪
    public static void loadCircleTransform(Context context, String path, ImageView iv, int placeholder, int error) {

        if (TextUtils.isEmpty(path)) {
            return;
        }

        String[] split = path.split(",");
        if (split[0].length() > 1) {
            path = split[0];
        }

        if (!TextUtils.isEmpty(path)) {
            if (path.indexOf("http") == -1) {
                path = BaseUrl.PICURL + path;
            }
        }
        Glide.with(context)
                .load(path)
                .apply(new RequestOptions().placeholder(placeholder))
                .apply(new RequestOptions().error(error))
                .apply(new RequestOptions().transform(new CircleCrop()))
                .into(iv);
    }


    /**
     * Has no placeholder or error image, so the ImageView shows nothing until the load finishes
     * and keeps nothing on failure.
     */
    public static void loadCircleTransform(Context context, String path, ImageView iv) {

        if (TextUtils.isEmpty(path)) {
            return;
        }

        String[] split = path.split(",");
        if (split[0].length() > 1) {
            path = split[0];
        }

        if (!TextUtils.isEmpty(path)) {
            if (path.indexOf("http") == -1) {
                path = BaseUrl.PICURL + path;
            }
        }

        Glide.with(context)
                .load(path)
                .apply(new RequestOptions().transform(new CircleCrop()))
                .into(iv);
    }


    public static void loadCircleTransform(Context context, File path, ImageView iv, int placeholder, int error) {

        Glide.with(context)
                .load(path)
                .apply(new RequestOptions().placeholder(placeholder))
                .apply(new RequestOptions().error(error))
                .apply(new RequestOptions().transform(new CircleCrop()))
                .into(iv);
    }


    //圆角
    public static void loadBoundTransform(Context context, String path, ImageView iv,
                                          int placeholder, int error, int radius) {

        if (TextUtils.isEmpty(path)) {
            return;
        }

        String[] split = path.split(",");
        if (split[0].length() > 1) {
            path = split[0];
        }

        if (!TextUtils.isEmpty(path)) {
            if (path.indexOf("http") == -1) {
                path = BaseUrl.PICURL + path;
            }
        }

        Glide.with(context)
                .load(path)
                .apply(new RequestOptions().placeholder(placeholder))
                .apply(new RequestOptions().error(error))
                .apply(new RequestOptions().transform(new RoundedCorners(radius)))
                .into(iv);
    }

    enum Type {
        CENCTER_CROP,
        FIT_CENTER
    }

}
