/*
 * Builds the view for a business-card message: it inflates a card layout into the message bubble
 * and fills in the nickname, number and avatar from the MPMessage. Tapping the card opens
 * FriendProfileActivity for that person.
 */
package com.dorrano.mingji.ui.im.helper;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.im.contact.FriendProfileActivity;
import com.dorrano.mingji.ui.im.uikit.modules.chat.base.ChatInfo;
import com.dorrano.mingji.ui.im.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.dorrano.mingji.ui.im.uikit.modules.message.MPMessage;
import com.example.baselibary.glide.GlideUtils;

public class CustomMPUIController {
    private static final String TAG = CustomMPUIController.class.getSimpleName();


    public static void onDraw(ICustomMessageViewGroup parent, final MPMessage data) {
        //消息展示的UI界面
        Context context = MingjiApplication.getContext();
        // Inflated with no parent, so the root's layout attributes are not applied here;
        // addMessageContentView attaches the view to the bubble.
        View customView = LayoutInflater.from(context).inflate(R.layout.layout_mp, null, false);

        parent.addMessageContentView(customView);
        ImageView headImg = customView.findViewById(R.id.img_head);
        TextView name = customView.findViewById(R.id.tv_name);
        TextView id = customView.findViewById(R.id.tv_id);

        name.setText(data.getNickName());
        id.setText(data.getPtNo());
        // The avatar URL is the message's avatar value appended to a fixed host prefix.
        GlideUtils.load(Utils.getApp(), "https://files.example/" + data.getAvatarURL(), headImg);

        // The click builds a ChatInfo from the card's IM id, nickname and raw avatar value, and
        // passes it as the "content" extra.
        customView.setOnClickListener(v -> {
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setId(data.getImId());
            chatInfo.setChatName(data.getNickName());
            chatInfo.setHeaderUrl(data.getAvatarURL());
            Intent intent = new Intent(context, FriendProfileActivity.class);
            // Needed because the activity is started from the application context, not from an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("content", chatInfo);
            MingjiApplication.getContext().startActivity(intent);
        });
    }
}
