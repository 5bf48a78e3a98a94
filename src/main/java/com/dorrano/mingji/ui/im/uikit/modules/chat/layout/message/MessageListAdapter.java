/*
 * Keeps its own list of MessageInfo rows for the chat RecyclerView. setData replaces all rows,
 * addItem appends one, and updateItem redraws one found by equality. The view type is the message
 * type: only MSG_TYPE_CUSTOM gets a MessageCustomHolder, and every other type gets a
 * MessageTextHolder on the same row layout.
 */
package com.dorrano.mingji.ui.im.uikit.modules.chat.layout.message;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.im.uikit.modules.chat.layout.message.holder.MessageContentHolder;
import com.dorrano.mingji.ui.im.uikit.modules.chat.layout.message.holder.MessageCustomHolder;
import com.dorrano.mingji.ui.im.uikit.modules.chat.layout.message.holder.MessageTextHolder;
import com.dorrano.mingji.ui.im.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天消息列表：自定义消息用 MessageCustomHolder 画卡片，其他用文字行。
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageContentHolder> {
    private final List<MessageInfo> mData = new ArrayList<>();

    /**
     * Copies the entries into the adapter's own list, so the caller's list can change afterwards
     * without affecting the rows.
     */
    public void setData(List<MessageInfo> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void addItem(MessageInfo info) {
        mData.add(info);
        // Only the new last row is announced, so the existing rows are not rebound.
        notifyItemInserted(mData.size() - 1);
    }

    public void updateItem(MessageInfo info) {
        // indexOf matches through equals, so the same MessageInfo object that was passed to
        // addItem is found; if it is absent, nothing is redrawn.
        int index = mData.indexOf(info);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    public MessageInfo getItem(int position) {
        // Out-of-range positions give null instead of throwing.
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getMsgType();
    }

    @NonNull
    @Override
    public MessageContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_adapter_item_content, parent, false);
        MessageContentHolder holder = viewType == MessageInfo.MSG_TYPE_CUSTOM
                ? new MessageCustomHolder(view) : new MessageTextHolder(view);
        // Gives the holder a handle back to this adapter.
        holder.setAdapter(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MessageContentHolder holder, int position) {
        holder.layoutViews(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
