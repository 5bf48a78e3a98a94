package com.dorrano.mingji.ui.im.uikit.modules.conversation;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.im.uikit.modules.conversation.base.ConversationInfo;
import com.example.baselibary.glide.GlideUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 会话列表：头像、标题、最后一条消息、时间和未读数，置顶的行换底色。
 */
public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.ViewHolder> {
    private final List<ConversationInfo> mData = new ArrayList<>();
    private ConversationListLayout.OnItemClickListener mOnItemClickListener;
    private ConversationListLayout.OnItemLongClickListener mOnItemLongClickListener;
    int mTopTextSize;
    int mBottomTextSize;
    int mDateTextSize;
    int mAvatarRadius;
    boolean mUnreadDotDisabled;

    public void setDataSource(List<ConversationInfo> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    void setOnItemClickListener(ConversationListLayout.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    void setOnItemLongClickListener(ConversationListLayout.OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public ConversationInfo getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.conversation_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ConversationInfo info = mData.get(position);
        holder.title.setText(info.getTitle());
        holder.message.setText(info.getLastMessage() == null ? "" : info.getLastMessage());
        holder.time.setText(info.getLastMessageTime() > 0
                ? new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(info.getLastMessageTime())) : "");
        if (mTopTextSize != 0) holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTopTextSize);
        if (mBottomTextSize != 0) holder.message.setTextSize(TypedValue.COMPLEX_UNIT_SP, mBottomTextSize);
        if (mDateTextSize != 0) holder.time.setTextSize(TypedValue.COMPLEX_UNIT_SP, mDateTextSize);
        if (!TextUtils.isEmpty(info.getIconUrl())) {
            if (mAvatarRadius > 0) {
                GlideUtils.loadBoundTransform(holder.itemView.getContext(), info.getIconUrl(), holder.icon,
                        R.drawable.default_head, R.drawable.default_head, mAvatarRadius);
            } else {
                GlideUtils.load(holder.itemView.getContext(), info.getIconUrl(), holder.icon);
            }
        } else {
            // A recycled row may still be loading another conversation's avatar.
            Glide.with(holder.itemView.getContext()).clear(holder.icon);
            holder.icon.setImageResource(info.isGroup() ? R.drawable.default_group : R.drawable.default_head);
        }
        if (info.getUnRead() > 0 && !mUnreadDotDisabled) {
            holder.unread.setVisibility(View.VISIBLE);
            holder.unread.setText(info.getUnRead() > 99 ? "99+" : String.valueOf(info.getUnRead()));
        } else {
            holder.unread.setVisibility(View.GONE);
        }
        holder.itemView.setBackgroundResource(info.isTop() ? R.color.conversation_top_color : android.R.color.white);
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(), info);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (mOnItemLongClickListener != null) {
                mOnItemLongClickListener.OnItemLongClick(v, holder.getAdapterPosition(), info);
            }
            return true;
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        TextView message;
        TextView time;
        TextView unread;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.conversation_icon);
            title = itemView.findViewById(R.id.conversation_title);
            message = itemView.findViewById(R.id.conversation_last_msg);
            time = itemView.findViewById(R.id.conversation_time);
            unread = itemView.findViewById(R.id.conversation_unread);
        }
    }
}
