/*
 * A video view for a carousel that tells taps apart from drags inside dispatchTouchEvent. On
 * ACTION_DOWN it stores the touch point and asks its parent not to intercept the gesture. On
 * ACTION_UP it compares the release point with the stored one, calls the registered
 * NestScrollCallback only for a drag, and hands interception back to the parent. Every event,
 * whatever its outcome, still goes on to IjkVideoView's own dispatch.
 */
package com.dorrano.mingji.ui.banner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dueeeke.videoplayer.player.IjkVideoView;

/**
 * 轮播图片视频对象
 */
public class BannerVideoView extends IjkVideoView {

    /**
     * 滚动回调接口
     */
    public interface NestScrollCallback {
        void scroll();
    }

    private float downX;
    private float upX;
    private float downY;
    private float upY;


    /**
     * 滚动回调实例
     */
    private NestScrollCallback nestScrollCallback;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        float eventX = ev.getX();
        float eventY = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = eventX;
                downY = eventY;
                // Without this, a parent such as the carousel could take over the gesture partway
                // through, and this view would never see the matching ACTION_UP.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                upX = eventX;
                upY = eventY;
                // Movement under 2 px on both axes counts as a tap. For example, down (10,10) and
                // up (11,10.5) differ by 1 and 0.5, so no callback fires; up at (10,15) differs by
                // 5 on Y, so scroll() runs.
                if (Math.abs(downX - upX) < 2 && Math.abs(downY - upY) < 2) { //只是点击事件
                } else {
                    // The callback is optional; when none is set, a drag only releases the parent.
                    if (null != nestScrollCallback) {
                        nestScrollCallback.scroll();
                    }
                }
                // This runs for taps and drags alike, so the parent can intercept again on the
                // next gesture.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Whatever the case, the event is always passed on, so the player's own touch handling
        // still runs after the check above.
        return super.dispatchTouchEvent(ev);

    }

    public BannerVideoView(@NonNull Context context) {
        super(context);
    }

    public BannerVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NestScrollCallback getNestScrollCallback() {
        return nestScrollCallback;
    }

    public void setNestScrollCallback(NestScrollCallback nestScrollCallback) {
        this.nestScrollCallback = nestScrollCallback;
    }

}
