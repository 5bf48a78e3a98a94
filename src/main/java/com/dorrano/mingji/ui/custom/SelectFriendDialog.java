/*
 * Shows a full-width dialog pinned to the bottom of the screen that lists friends, each with an
 * avatar and a nickname, in a RecyclerView. All setup happens in the constructor. The caller's
 * list is copied once into friends, and the inner adapter reads that copy for both the count and
 * the rows, so the list shown cannot change afterwards. A row tap hands that friend's IM id,
 * nickname and id to the listener and leaves the dialog open. The close icon notifies the listener
 * and then dismisses.
 */
package com.dorrano.mingji.ui.custom;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.im.uikit.base.FriendListEntity;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.utils.BusinessUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 从好友列表里选一个好友（帮我付、拼单邀请、转赠等）：点好友回调其 IM 账号、昵称和用户 id，
 * 由调用方处理后自行关闭；点关闭按钮回调 close() 并关闭。
 */
public class SelectFriendDialog extends Dialog {

    /**
     * Callbacks fire only from the close icon and from row taps inside this class; this class
     * fires no callback when the dialog is dismissed by other means.
     */
    public interface OnItemClickListener {
        /**
         * @param imId 好友的 IM 账号（单聊会话 id）
         * @param name 好友昵称
         * @param uid  好友的用户 id
         */
        void onItemClick(String imId, String name, String uid);

        /** 未选好友就关闭了 */
        void close();
    }

    /**
     * Copy of the caller's list, so later edits to that list do not reach the adapter; a null list
     * leaves it empty, which shows the empty hint.
     */
    private final List<FriendListEntity> friends = new ArrayList<>();
    private final OnItemClickListener onItemClickListener;

    public SelectFriendDialog(@NonNull Context context, String title, List<FriendListEntity> friendList,
                              OnItemClickListener onItemClickListener) {
        super(context);
        this.onItemClickListener = onItemClickListener;
        if (friendList != null) {
            friends.addAll(friendList);
        }
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select_friend);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.close();
            }
            dismiss();
        });
        // Decided once here: with zero friends the hint is visible, otherwise it is gone.
        findViewById(R.id.tv_empty).setVisibility(friends.isEmpty() ? View.VISIBLE : View.GONE);
        RecyclerView rvFriends = findViewById(R.id.rv_friends);
        rvFriends.setLayoutManager(new LinearLayoutManager(context));
        rvFriends.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL, 1,
                context.getResources().getColor(R.color.divide)));
        rvFriends.setAdapter(new FriendAdapter());
    }

    private class FriendAdapter extends RecyclerView.Adapter<FriendHolder> {

        @NonNull
        @Override
        public FriendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FriendHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_select_friend, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FriendHolder holder, int position) {
            FriendListEntity friend = friends.get(position);
            holder.tvName.setText(friend.getNickname());
            GlideUtils.loadCircleTransform(getContext(), BusinessUtils.getFullUrl(friend.getImgurl()), holder.ivHead,
                    R.drawable.default_head, R.drawable.default_head);
            // The listener is set again on every bind and captures this row's friend, so a
            // recycled holder reports the friend it now shows rather than the one it was first
            // bound to; the dialog is not dismissed here.
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(friend.getImId(), friend.getNickname(), friend.getId());
                }
            });
        }

        @Override
        public int getItemCount() {
            return friends.size();
        }
    }

    private static class FriendHolder extends RecyclerView.ViewHolder {
        private final ImageView ivHead;
        private final TextView tvName;

        FriendHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
