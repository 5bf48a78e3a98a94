/*
 * Adapts the banner library's image-loading hook to Glide, loading each slide's source into its
 * ImageView.
 */
package com.example.baselibary.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        // Any exception from Glide is printed and swallowed, so one failing slide does not crash
        // the banner.
        try {
            Glide.with(context).load(path).into(imageView);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
