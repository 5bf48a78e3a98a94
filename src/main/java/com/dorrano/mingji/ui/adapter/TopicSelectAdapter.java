/*
 * Lists topics by name for selection. A tap on a row's text reports its position and topic name to
 * an optional listener. The list starts empty, so no rows show until setDatas swaps in a new list
 * and requests a full rebind.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.TopicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：话题选择adapter
 */

public class TopicSelectAdapter extends RecyclerView.Adapter<TopicSelectAdapter.ContactListViewHolder>{

    private Context mContext;
    /**
     * Starting with an empty list lets getItemCount return 0 before setDatas is ever called.
     */
    private List<TopicBean> datas = new ArrayList<>();

    public TopicSelectAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setDatas(List<TopicBean> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public TopicSelectAdapter.ContactListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_select, parent, false);
        return new ContactListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TopicSelectAdapter.ContactListViewHolder holder, final int position) {
        holder.contentTv.setText(datas.get(position).getTopicName());
        // The click handler sits on the text view only, so taps elsewhere in the row are not
        // reported.
        holder.contentTv.setOnClickListener(view -> {
            for (int i = 0; i < datas.size(); i++) {
            }
            if (onItemClickListener != null) {
                // position is the value captured when this row was bound. It reaches the listener
                // together with the topic name read from the list at tap time.
                onItemClickListener.itemClickListener(position, datas.get(position).getTopicName());
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ContactListViewHolder extends RecyclerView.ViewHolder {

        private final TextView contentTv;

        public ContactListViewHolder(View itemView) {
            super(itemView);
            contentTv = itemView.findViewById(R.id.tv_content);
        }
    }

    public interface OnItemClickListener {
        void itemClickListener(int position, String topicaname);
    }
}
