/*
 * A LinearLayout that inflates its own three-slot title bar when constructed and implements
 * ITitleBarLayout by sending each title to the matching TextView. The left area closes the hosting
 * Activity, and the right text can take its own click listener.
 */
package com.dorrano.mingji.ui.im.uikit.component;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.im.uikit.base.ITitleBarLayout;

/**
 * 聊天组件的标题栏：左边返回（关闭所在页面），中间标题，右边文字。
 */
public class TitleBarLayout extends LinearLayout implements ITitleBarLayout {
    private TextView mLeftTitle;
    private TextView mCenterTitle;
    private TextView mRightTitle;

    public TitleBarLayout(Context context) {
        super(context);
        init(context);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Both constructors call this, so the three TextViews are bound before setTitle or
     * setOnRightClickListener can be used.
     */
    private void init(Context context) {
        inflate(context, R.layout.title_bar_layout, this);
        mLeftTitle = findViewById(R.id.page_title_left_text);
        mCenterTitle = findViewById(R.id.page_title);
        mRightTitle = findViewById(R.id.page_title_right_text);
        // Finishing works only when the view was inflated with an Activity context; with any other
        // context the tap does nothing.
        findViewById(R.id.page_title_left_group).setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    @Override
    public void setTitle(String title, POSITION position) {
        // Only RIGHT changes visibility. LEFT and MIDDLE just change text, so an empty title
        // leaves those views shown but blank.
        switch (position) {
            case LEFT:
                mLeftTitle.setText(title);
                break;
            case RIGHT:
                mRightTitle.setText(title);
                // A null or "" title collapses the right slot with GONE so it takes no space; any
                // non-empty text brings it back.
                mRightTitle.setVisibility(title == null || title.isEmpty() ? GONE : VISIBLE);
                break;
            case MIDDLE:
            default:
                mCenterTitle.setText(title);
                break;
        }
    }

    /**
     * The listener goes on the right text view only, which stays hidden until a non-empty RIGHT
     * title is set.
     */
    public void setOnRightClickListener(View.OnClickListener listener) {
        mRightTitle.setOnClickListener(listener);
    }
}
