/*
 * Shows a list of ADEntity items as image rows in a RecyclerView and reports taps back to one
 * listener. setDatas replaces the whole list and triggers a full rebind, so nothing is drawn until
 * it is called. Each bind loads the entity's image URL into its row. It also attaches a click
 * handler that hands that same entity to the listener.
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
import com.dorrano.mingji.bean.ADEntity;
import com.example.baselibary.glide.GlideUtils;

import java.util.List;

public class TjlsAdapter extends RecyclerView.Adapter<TjlsAdapter.MyViewHolder> {

    private Context mContext;

    public TjlsAdapter(Context context) {
        this.mContext = context;
    }

    private List<ADEntity> datas;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stores the given list reference as-is. Passing null empties the view, because getItemCount
     * then reports 0.
     */
    public void setDatas(List<ADEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(ADEntity detailBean);
    }



    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tjls, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        ADEntity adEntity = datas.get(i);
        // R.mipmap.default_icon fills both of the extra image arguments that GlideUtils.load
        // takes.
        GlideUtils.load(mContext, adEntity.getImgurl(), holder.img_header, R.mipmap.default_icon, R.mipmap.default_icon);
        // The listener is looked up when the tap happens, not when the row is bound. A listener
        // set after binding therefore still receives taps on rows that are already on screen.
        holder.view.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(adEntity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView img_header;
        private View view;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            img_header = itemView.findViewById(R.id.img_header);
            this.view = itemView;
        }
    }
}
