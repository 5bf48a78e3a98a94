/*
 * A Banner subclass that adds nothing to Banner's behaviour: its three constructors match the
 * standard view constructors and pass every argument straight to the Banner constructor of the
 * same shape.
 */
package com.dorrano.mingji.ui.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * 轮播图片对象
 */
public class BannerPicView extends Banner {

    private float downX;
    private float upX;
    private float downY;
    private float upY;


    public BannerPicView(Context context) {
        super(context);
    }

    public BannerPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerPicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
