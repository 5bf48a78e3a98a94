package com.dorrano.mingji.ui.im.uikit.modules.contact;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrano.mingji.R;
import com.example.baselibary.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录列表：字母组的第一项上方显示组名；第一行（新的朋友）右侧显示待处理的好友申请数。
 */
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ViewHolder> {
    private final List<ContactItemBean> mData = new ArrayList<>();
    private ContactListView.OnItemClickListener mOnItemClickListener;
    private int mNewAmount;

    public void setDataSource(List<ContactItemBean> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ContactListView.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * 新的好友申请数，显示在第一行。
     */
    public void setNewAmount(int amount) {
        mNewAmount = amount;
        if (!mData.isEmpty()) {
            notifyItemChanged(0);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_selecable_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ContactItemBean bean = mData.get(position);
        holder.name.setText(bean.getDisplayName());
        String tag = bean.getBaseIndexTag();
        boolean first = position == 0 || !TextUtils.equals(tag, mData.get(position - 1).getBaseIndexTag());
        if (first && !bean.isTop() && !TextUtils.isEmpty(tag)) {
            holder.index.setVisibility(View.VISIBLE);
            holder.index.setText(tag);
        } else {
            holder.index.setVisibility(View.GONE);
        }
        if (bean.isTop()) {
            // A recycled row may still be loading a contact's avatar.
            Glide.with(holder.itemView.getContext()).clear(holder.avatar);
            holder.avatar.setImageResource(position == 0 ? R.drawable.group_new_friend : R.drawable.group_common_list);
        } else {
            GlideUtils.load(holder.itemView.getContext(), bean.getAvatarurl(), holder.avatar, R.drawable.default_head, R.drawable.default_head);
        }
        if (position == 0 && bean.isTop() && mNewAmount > 0) {
            holder.unread.setVisibility(View.VISIBLE);
            holder.unread.setText(String.valueOf(mNewAmount));
        } else {
            holder.unread.setVisibility(View.GONE);
        }
        holder.content.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder.getAdapterPosition(), bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView index;
        View content;
        ImageView avatar;
        TextView name;
        TextView unread;

        ViewHolder(View itemView) {
            super(itemView);
            index = itemView.findViewById(R.id.tv_index);
            content = itemView.findViewById(R.id.selectable_contact_item);
            avatar = itemView.findViewById(R.id.ivAvatar);
            name = itemView.findViewById(R.id.tvCity);
            unread = itemView.findViewById(R.id.conversation_unread);
        }
    }
}
