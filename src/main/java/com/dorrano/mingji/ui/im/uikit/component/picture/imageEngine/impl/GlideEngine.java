/*
 * A single static helper that loads an image into an ImageView through Glide and reports to a
 * caller-supplied RequestListener.
 */
package com.dorrano.mingji.ui.im.uikit.component.picture.imageEngine.impl;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;

/**
 * 聊天组件用 Glide 加载图片。
 */
public class GlideEngine {

    public static void loadImage(ImageView imageView, Object uri, RequestListener<Drawable> listener) {
        // Using the view's context ties the Glide request to that context's lifecycle.
        Glide.with(imageView.getContext())
                .load(uri)
                .listener(listener)
                .into(imageView);
    }
}
