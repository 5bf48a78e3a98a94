/*
 * Bridges the banner library's ImageLoader to GlideUtils, loading each banner item into its
 * ImageView.
 */
package com.dorrano.mingji.ui.study.entity;

import android.content.Context;
import android.widget.ImageView;

import com.example.baselibary.glide.GlideUtils;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object em, ImageView iv) {
        // em must be non-null; its toString() text is what gets loaded.
        GlideUtils.load(context, em.toString(), iv);
    }

}
