/*
 * A one-line ticker built on TextSwitcher. setData replaces the list and shows the first entry. A
 * Handler on the main looper then reposts scrollTask every INTERVAL ms, which advances
 * currentIndex and swaps in the next text with a slide-up animation. Rotation runs only while
 * there are at least two entries and the view is attached; attaching restarts it and detaching
 * removes pending posts. A click reports currentIndex and the visible TextView.
 */
package com.dorrano.mingji.ui.custom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖向滚动的公告/资讯条：每隔 INTERVAL 毫秒从下往上换一条标题，点击时回调当前条的下标与 TextView。
 */
public class ScrollTextView extends TextSwitcher {

    private static final long INTERVAL = 3000;
    private static final long ANIM_DURATION = 400;

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    private final List<String> datas = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int currentIndex = 0;
    private OnItemClickListener onItemClickListener;

    /**
     * It reposts itself only while more than one entry exists, so the loop ends by itself once the
     * list is shorter.
     */
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (datas.size() > 1) {
                // The modulo wraps around; with 3 entries the index runs 0, 1, 2, 0, and so on.
                currentIndex = (currentIndex + 1) % datas.size();
                // setText runs the in and out animations, while setData uses setCurrentText to
                // show the first entry without animating.
                setText(datas.get(currentIndex));
                handler.postDelayed(this, INTERVAL);
            }
        }
    };

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(() -> {
            TextView textView = new TextView(getContext());
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setTextColor(0xFF333333);
            return textView;
        });
        // The new line slides up from one full height below into place, while the old line leaves
        // upward by its own height; each move takes 400ms.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
        setOnClickListener(v -> {
            // The bounds check covers a click while the list is empty, when currentIndex is 0 but
            // no entry exists.
            if (onItemClickListener != null && currentIndex < datas.size()) {
                onItemClickListener.onItemClick(currentIndex, (TextView) getCurrentView());
            }
        });
    }

    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    /**
     * 设置要滚动显示的文字，从第一条开始
     */
    public void setData(List<String> list) {
        // The old schedule is cancelled before the list is replaced, so it never runs alongside
        // the new one started below.
        handler.removeCallbacks(scrollTask);
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        currentIndex = 0;
        setCurrentText(datas.isEmpty() ? "" : datas.get(0));
        start();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void start() {
        // Cleared first so that repeated calls, such as setData followed by attach, never queue
        // two loops.
        handler.removeCallbacks(scrollTask);
        // Posting nothing while detached stops ticking off screen; onAttachedToWindow calls start
        // again later.
        if (datas.size() > 1 && isAttachedToWindow()) {
            handler.postDelayed(scrollTask, INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
