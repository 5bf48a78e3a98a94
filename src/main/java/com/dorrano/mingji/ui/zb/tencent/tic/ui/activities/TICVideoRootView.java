/*
 * A horizontal strip of video tiles, one TXCloudVideoView per member, each found by the userId
 * stored on its view. Every tile gets width 0 and weight 1, so the members share the width
 * equally. The local user's tile is inserted first and everyone else's is appended. A repeated
 * enter for the same id returns the existing tile.
 */
package com.dorrano.mingji.ui.zb.tencent.tic.ui.activities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dorrano.mingji.ui.zb.TXCloudVideoViewUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 课堂的视频区：每个成员的画面是一个 TXCloudVideoView，按 userId 找到、添加和移除。
 */
public class TICVideoRootView extends LinearLayout {

    /**
     * The local user id. While it is unset, no tile counts as local and all tiles are appended.
     */
    private String mUserId;

    public TICVideoRootView(Context context) {
        this(context, null);
    }

    public TICVideoRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** 本机用户 */
    public void setUserId(String userId) {
        mUserId = userId;
    }

    /**
     * 成员进入：已有该成员的画面就返回它，否则新建一个（本机用户放在最前，其他人加到末尾）
     */
    public TXCloudVideoView onMemberEnter(String userId) {
        if (userId == null || userId.isEmpty()) {
            return null;
        }
        TXCloudVideoView view = findCloudVideoView(userId);
        if (view == null) {
            view = TXCloudVideoViewUtils.getCloudVideoView(getContext());
            view.setUserId(userId);
            // 本机用户的画面排在最前
            boolean self = mUserId != null && (userId.equals(mUserId) || userId.equals(mUserId + "0"));
            addView(view, self ? 0 : getChildCount(), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        return view;
    }

    /** 成员离开：移除该成员的画面 */
    public void onMemberLeave(String userId) {
        // Unknown or null ids find no tile and are ignored.
        TXCloudVideoView view = findCloudVideoView(userId);
        if (view != null) {
            removeView(view);
        }
    }

    /** 第 index 个画面，没有则为 null */
    public TXCloudVideoView getCloudVideoViewByIndex(int index) {
        if (index < 0 || index >= getChildCount()) {
            return null;
        }
        View child = getChildAt(index);
        return child instanceof TXCloudVideoView ? (TXCloudVideoView) child : null;
    }

    /**
     * Skips children that are not TXCloudVideoView. The first tile whose user id matches is
     * returned.
     */
    private TXCloudVideoView findCloudVideoView(String userId) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TXCloudVideoView && userId != null
                    && userId.equals(((TXCloudVideoView) child).getUserId())) {
                return (TXCloudVideoView) child;
            }
        }
        return null;
    }
}
