/*
 * An IjkVideoView subclass that adds no behaviour of its own: its three constructors match the
 * standard view constructors and pass their arguments straight to the parent constructors.
 */
package com.dorrano.mingji.ui.banner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.dueeeke.videoplayer.player.IjkVideoView;

/**
 * 轮播图片视频对象
 */
public class CusPlayerVideo extends IjkVideoView {


    public CusPlayerVideo(@NonNull Context context) {
        super(context);
    }

    public CusPlayerVideo(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CusPlayerVideo(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
