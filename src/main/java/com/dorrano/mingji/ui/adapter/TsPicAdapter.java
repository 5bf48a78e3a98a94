/*
 * Displays a list of image URL strings, one ImageView per row, with no click handling. setDatas
 * replaces the list and rebinds every row. Until then, or after passing null, getItemCount reports
 * 0 rows.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorrano.mingji.R;
import com.example.baselibary.glide.GlideUtils;

import java.util.List;

public class TsPicAdapter extends RecyclerView.Adapter<TsPicAdapter.HeaderViewHolder> {

    private Context context;
    private List<String> datas;

    public TsPicAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HeaderViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ts_pic, viewGroup, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HeaderViewHolder holder, int i) {
        // Each row loads its URL through the three-argument GlideUtils.load. No default image
        // resources are supplied here, unlike the other image adapters in this package.
        GlideUtils.load(context,datas.get(i),holder.iv_header);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_header;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_header = itemView.findViewById(R.id.iv_header);
        }
    }
}
