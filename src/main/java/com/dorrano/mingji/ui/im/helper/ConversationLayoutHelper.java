/*
 * Applies fixed styling to the conversation list: text sizes of 16, 12 and 10 for the top, bottom
 * and date lines, an avatar corner radius of 5, and the unread dot kept on by passing false to
 * disableItemUnreadDot.
 */
package com.dorrano.mingji.ui.im.helper;

import com.dorrano.mingji.ui.im.uikit.modules.conversation.ConversationLayout;
import com.dorrano.mingji.ui.im.uikit.modules.conversation.ConversationListLayout;

/**
 * 处理聊天会话UI界面的样式
 */
public class ConversationLayoutHelper {

    public static void customizeConversation(ConversationLayout conversationLayout) {
        ConversationListLayout conversationList = conversationLayout.getConversationList();
        conversationList.setItemTopTextSize(16);
        conversationList.setItemBottomTextSize(12);
        conversationList.setItemDateTextSize(10);
        // 处理头像样式
        conversationList.setItemAvatarRadius(5);
        conversationList.disableItemUnreadDot(false);
    }
}
