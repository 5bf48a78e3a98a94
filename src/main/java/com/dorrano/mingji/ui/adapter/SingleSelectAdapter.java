/*
 * Lists SelectBean names as tappable text rows and reports the tapped row's position and name to
 * an OnItemClickListener. The list is replaced whole through setDatas, which redraws every row.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.SelectBean;

import java.util.ArrayList;
import java.util.List;

public class SingleSelectAdapter extends RecyclerView.Adapter<SingleSelectAdapter.ContactListViewHolder> {

    private Context mContext;
    private List<SelectBean> datas = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public SingleSelectAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setDatas(List<SelectBean> datas){
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ContactListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_select, parent, false);
        return new ContactListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ContactListViewHolder holder, final int position) {
        // The name is read straight from the bean field, and the tap is taken by the text view,
        // not by the whole row.
        holder.contentTv.setText(datas.get(position).name);
        final int status = datas.get(position).status;
        holder.contentTv.setOnClickListener(v -> {
            for (int i = 0; i < datas.size(); i++) {
            }
            if (onItemClickListener != null) {
                // The name reported is read from datas when the tap happens, using the position
                // captured at bind.
                onItemClickListener.itemClickListener(position, datas.get(position).name);
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so datas must never be set to null or this throws
        // NullPointerException.
        return datas.size();
    }


    class ContactListViewHolder extends RecyclerView.ViewHolder {

        private final TextView contentTv;

        public ContactListViewHolder(View itemView) {
            super(itemView);
            contentTv = itemView.findViewById(R.id.tv_content);
        }
    }

    public interface OnItemClickListener{
        void itemClickListener(int position,String name);
    }
}
