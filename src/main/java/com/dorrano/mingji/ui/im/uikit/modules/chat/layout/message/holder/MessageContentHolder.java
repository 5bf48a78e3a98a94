/*
 * Binds the parts of a chat row that every message type shares, and leaves the bubble's inner
 * content to subclasses. The constructor looks up the shared views and inflates the subclass
 * layout into msgContentFrame. It then calls initVariableViews. layoutViews shows the time, the
 * avatar and the name, puts the bubble on the sender's side and shows the send status, then hands
 * the row to layoutVariableViews. The time rule reads the previous item through mAdapter, so
 * setAdapter must run before layoutViews, or every row shows its time.
 */
package com.dorrano.mingji.ui.im.uikit.modules.chat.layout.message.holder;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.im.uikit.modules.chat.layout.message.MessageListAdapter;
import com.dorrano.mingji.ui.im.uikit.modules.message.MessageInfo;
import com.example.baselibary.glide.GlideUtils;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 聊天列表一行的公共部分：时间、左右头像、发送者名字、气泡和发送状态；气泡里的内容由子类给出
 * （getVariableLayout 填进 msgContentFrame，layoutVariableViews 绑定数据）。
 */
public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    /** 两条消息间隔超过它才显示时间 */
    private static final long TIME_GAP = 5 * 60 * 1000L;

    protected View rootView;
    protected FrameLayout msgContentFrame;
    /**
     * One shared Properties instance, so every holder reads the same font size and colours.
     */
    protected Properties properties = Properties.getInstance();
    protected MessageListAdapter mAdapter;

    private TextView chatTimeText;
    private ImageView leftUserIcon;
    private ImageView rightUserIcon;
    private TextView usernameText;
    private LinearLayout msgContentLinear;
    private ProgressBar sendingProgress;
    private ImageView statusImage;

    public MessageContentHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        chatTimeText = itemView.findViewById(R.id.message_top_time_tv);
        leftUserIcon = itemView.findViewById(R.id.left_user_icon_view);
        rightUserIcon = itemView.findViewById(R.id.right_user_icon_view);
        usernameText = itemView.findViewById(R.id.user_name_tv);
        msgContentLinear = itemView.findViewById(R.id.msg_content_ll);
        msgContentFrame = itemView.findViewById(R.id.msg_content_fl);
        sendingProgress = itemView.findViewById(R.id.message_sending_pb);
        statusImage = itemView.findViewById(R.id.message_status_iv);
        // This runs inside the superclass constructor, so the subclass's getVariableLayout and
        // initVariableViews execute before the subclass's own field initializers. A layout id of 0
        // skips inflation, and the child-count check stops a second inflation into a frame that
        // already has content.
        if (getVariableLayout() != 0 && msgContentFrame.getChildCount() == 0) {
            View.inflate(itemView.getContext(), getVariableLayout(), msgContentFrame);
        }
        initVariableViews();
    }

    public void setAdapter(MessageListAdapter adapter) {
        mAdapter = adapter;
    }

    public abstract int getVariableLayout();

    public abstract void initVariableViews();

    public abstract void layoutVariableViews(MessageInfo msg, int position);

    public void layoutViews(MessageInfo msg, int position) {
        // 时间：第一条或和上一条隔得久才显示
        MessageInfo prev = (mAdapter != null && position > 0) ? mAdapter.getItem(position - 1) : null;
        // Math.abs makes the gap independent of order. With TIME_GAP at 300000 ms, a 4-minute gap
        // hides the time and a 6-minute gap shows it. Exactly 5 minutes is not greater than the
        // gap, so the time stays hidden.
        if (prev == null || Math.abs(msg.getMsgTime() - prev.getMsgTime()) > TIME_GAP) {
            chatTimeText.setVisibility(View.VISIBLE);
            // Message time is treated as milliseconds. The pattern has no year, and a new
            // formatter is built on each bind.
            chatTimeText.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(msg.getMsgTime())));
        } else {
            chatTimeText.setVisibility(View.GONE);
        }

        // The profile may be null; the avatar and name branches below both fall back to defaults
        // in that case.
        TIMUserProfile profile = TIMFriendshipManager.getInstance().queryUserProfile(msg.getFromUser());
        ImageView icon = msg.isSelf() ? rightUserIcon : leftUserIcon;
        // INVISIBLE rather than GONE keeps the hidden avatar's space in the row, so both sides
        // stay laid out the same way.
        leftUserIcon.setVisibility(msg.isSelf() ? View.INVISIBLE : View.VISIBLE);
        rightUserIcon.setVisibility(msg.isSelf() ? View.VISIBLE : View.INVISIBLE);
        if (profile != null && !TextUtils.isEmpty(profile.getFaceUrl())) {
            // default_head is both the placeholder and the error image.
            GlideUtils.load(itemView.getContext(), profile.getFaceUrl(), icon, R.drawable.default_head, R.drawable.default_head);
        } else {
            // A recycled row may still be loading another sender's avatar.
            Glide.with(itemView.getContext()).clear(icon);
            icon.setImageResource(R.drawable.default_head);
        }

        // 群聊里别人发的消息显示名字
        if (msg.isGroup() && !msg.isSelf()) {
            usernameText.setVisibility(View.VISIBLE);
            // Falls back to the sender's user id when there is no profile or the nickname is
            // empty.
            String name = profile != null && !TextUtils.isEmpty(profile.getNickName()) ? profile.getNickName() : msg.getFromUser();
            usernameText.setText(name);
        } else {
            usernameText.setVisibility(View.GONE);
        }

        // Holders are recycled, so visibility, background and gravity are set again on every bind
        // instead of being assumed.
        msgContentLinear.setVisibility(View.VISIBLE);
        msgContentLinear.setGravity(msg.isSelf() ? Gravity.END : Gravity.START);
        msgContentFrame.setVisibility(View.VISIBLE);
        msgContentFrame.setBackgroundResource(msg.isSelf() ? R.drawable.chat_bubble_myself : R.drawable.chat_bubble_other);
        // The cast requires msgContentFrame's parent to be a LinearLayout. setLayoutParams is what
        // applies the changed gravity.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) msgContentFrame.getLayoutParams();
        lp.gravity = msg.isSelf() ? Gravity.END : Gravity.START;
        msgContentFrame.setLayoutParams(lp);

        // Only the sending status shows the spinner and only the failed status shows the icon; any
        // other status hides both.
        sendingProgress.setVisibility(msg.getStatus() == MessageInfo.MSG_STATUS_SENDING ? View.VISIBLE : View.GONE);
        statusImage.setVisibility(msg.getStatus() == MessageInfo.MSG_STATUS_SEND_FAIL ? View.VISIBLE : View.GONE);

        // The subclass binds last, so it can override anything the shared code set.
        layoutVariableViews(msg, position);
    }

    /**
     * 消息文字的字号和左右颜色，0 表示用布局里的默认值。
     */
    public static class Properties {
        private static final Properties INSTANCE = new Properties();
        private int chatContextFontSize;
        private int rightChatContentFontColor;
        private int leftChatContentFontColor;

        public static Properties getInstance() {
            return INSTANCE;
        }

        public int getChatContextFontSize() { return chatContextFontSize; }
        public int getRightChatContentFontColor() { return rightChatContentFontColor; }
        public int getLeftChatContentFontColor() { return leftChatContentFontColor; }
    }
}
