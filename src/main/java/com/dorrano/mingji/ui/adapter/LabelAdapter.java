/*
 * Shows a list of strings as tappable labels and keeps a second list of Boolean selection flags,
 * matched index for index, so each label's background reflects whether it is selected. setDatas
 * replaces the strings and rebuilds the flags. UpdateSelect flips one flag and rebinds that row,
 * and getSelects reports the selected indices. Taps and long presses do not change selection here;
 * they are passed to the registered listener by position, so the caller decides whether to call
 * UpdateSelect.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrano.mingji.R;

import java.util.ArrayList;
import java.util.List;

public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.ContactListViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before setDatas is called.
     */
    private List<String> datas = new ArrayList<>();
    /**
     * Must be the same length as datas, because onBindViewHolder reads both lists with the same
     * position.
     */
    private ArrayList<Boolean> selects = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    public LabelAdapter(Context context) {
        mContext = context;
    }

    /**
     * Resets selects to one false per item, so calling this again drops earlier flags and selects
     * stays the same length as datas.
     */
    public void setDatas(List<String> datas) {
        this.datas = datas;
        selects.clear();
        for (int i = 0; i < datas.size(); i++) {
            selects.add(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Walks the flags in order, so the indices come out ascending. For example, flags [false,
     * true, true] give [1, 2], and no selection gives an empty list.
     */
    public List<Integer> getSelects() {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < selects.size(); i++) {
            if (selects.get(i)) {
                list.add(i);
            }
        }
        return list;
    }

    /**
     * Positions at or past the flag count are ignored. Negative positions are not checked, and the
     * list lookup would throw for them.
     */
    public void UpdateSelect(int pos) {
        if (pos < selects.size()) {
            if (selects.get(pos)) {
                selects.set(pos, false);
            } else {
                selects.set(pos, true);
            }
            // Rebinds only this row, so its background switches between the blue and gray shapes.
            notifyItemChanged(pos);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ContactListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_label, viewGroup, false);
        ContactListViewHolder holder = new ContactListViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(ContactListViewHolder contactListViewHolder, final int position) {
        contactListViewHolder.textTv.setText(datas.get(position));
        if (selects.get(position)) {
            contactListViewHolder.textTv.setBackgroundResource(R.drawable.shape_label_blue);
        } else {
            contactListViewHolder.textTv.setBackgroundResource(R.drawable.shape_label_gray);
        }
        // The listener field is read at click time, so a listener set after binding still receives
        // the clicks.
        contactListViewHolder.textTv.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.itemClickListener(position);
            }
        });
        contactListViewHolder.textTv.setOnLongClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.itemLongClickListener(position);
            }
            // Returning false leaves the long press unconsumed, so the view's click listener can
            // still fire when the press ends.
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ContactListViewHolder extends RecyclerView.ViewHolder {

        private final TextView textTv;

        public ContactListViewHolder(View itemView) {
            super(itemView);
            textTv = itemView.findViewById(R.id.tv_label);
        }
    }

    /**
     * Both callbacks receive the position the row was bound with.
     */
    public interface OnItemClickListener {
        void itemClickListener(int index);

        void itemLongClickListener(int index);
    }
}
