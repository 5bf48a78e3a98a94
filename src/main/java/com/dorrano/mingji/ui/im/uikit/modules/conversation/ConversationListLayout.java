package com.dorrano.mingji.ui.im.uikit.modules.conversation;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.dorrano.mingji.ui.im.uikit.modules.conversation.base.ConversationInfo;

/**
 * 会话列表控件，列表项的字号、头像圆角和未读角标可调。
 */
public class ConversationListLayout extends RecyclerView {
    private final ConversationListAdapter mAdapter = new ConversationListAdapter();

    public ConversationListLayout(Context context) {
        super(context);
        init();
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext()));
        setAdapter(mAdapter);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mAdapter.setOnItemClickListener(listener);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mAdapter.setOnItemLongClickListener(listener);
    }

    public void setItemTopTextSize(int size) {
        mAdapter.mTopTextSize = size;
        mAdapter.notifyDataSetChanged();
    }

    public void setItemBottomTextSize(int size) {
        mAdapter.mBottomTextSize = size;
        mAdapter.notifyDataSetChanged();
    }

    public void setItemDateTextSize(int size) {
        mAdapter.mDateTextSize = size;
        mAdapter.notifyDataSetChanged();
    }

    public void setItemAvatarRadius(int radius) {
        mAdapter.mAvatarRadius = radius;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * @param flag true 时不显示未读角标
     */
    public void disableItemUnreadDot(boolean flag) {
        mAdapter.mUnreadDotDisabled = flag;
        mAdapter.notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo messageInfo);
    }

    public interface OnItemLongClickListener {
        void OnItemLongClick(View view, int position, ConversationInfo messageInfo);
    }
}
