package com.dorrano.mingji.ui.im.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.im.uikit.base.ITitleBarLayout;
import com.dorrano.mingji.ui.im.uikit.component.TitleBarLayout;
import com.dorrano.mingji.ui.im.uikit.modules.conversation.base.ConversationInfo;

/**
 * 会话页：标题栏加会话列表。initDefault 读出会话，之后会话有变化时列表跟着刷新。
 */
public class ConversationLayout extends LinearLayout {
    private TitleBarLayout mTitleBarLayout;
    private ConversationListLayout mConversationList;
    private final Runnable mRefresh = this::refresh;

    public ConversationLayout(Context context) {
        super(context);
        init(context);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        inflate(context, R.layout.conversation_layout, this);
        mTitleBarLayout = findViewById(R.id.conversation_title);
        mConversationList = findViewById(R.id.conversation_list);
        mTitleBarLayout.setTitle(context.getString(R.string.conversation_title), ITitleBarLayout.POSITION.MIDDLE);
    }

    public void initDefault() {
        ConversationManagerKit.getInstance().addChangeListener(mRefresh);
        ConversationManagerKit.getInstance().loadConversation();
    }

    private void refresh() {
        ((ConversationListAdapter) mConversationList.getAdapter())
                .setDataSource(ConversationManagerKit.getInstance().getConversations());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ConversationManagerKit.getInstance().removeChangeListener(mRefresh);
    }

    public TitleBarLayout getTitleBar() {
        return mTitleBarLayout;
    }

    public ConversationListLayout getConversationList() {
        return mConversationList;
    }

    public void setConversationTop(int position, ConversationInfo conversation) {
        ConversationManagerKit.getInstance().setConversationTop(conversation.getId(), !conversation.isTop());
    }

    public void deleteConversation(int position, ConversationInfo conversation) {
        ConversationManagerKit.getInstance().deleteConversation(conversation.getId(), conversation.isGroup());
    }
}
