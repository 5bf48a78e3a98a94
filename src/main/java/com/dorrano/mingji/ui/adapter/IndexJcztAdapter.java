/*
 * Binds ADEntity items to rows inflated from item_index_jczt. Each row shows a cover image loaded
 * through GlideUtils and, unless turned off, the entity's title. Callers pass the list through
 * setDatas, which swaps the reference and redraws every row, and register one listener that
 * receives the tapped row's entity. The title flag is read only at bind time, so isShowTitle
 * changes rows bound after the call and does not redraw anything by itself.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ADEntity;
import com.example.baselibary.glide.GlideUtils;

import java.util.List;

public class IndexJcztAdapter extends RecyclerView.Adapter<IndexJcztAdapter.MyViewHolder> {

    private OnItemClickListener onItemClickListener;
    private Context mContext;
    private List<ADEntity> datas;
    /**
     * Starts true; when false, binding skips setting tv_title entirely.
     */
    private boolean showTitle = true;

    public IndexJcztAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the caller's list by reference, so later edits to it show only after another notify
     * call; null is accepted and gives zero rows.
     */
    public void setDatas(List<ADEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_index_jczt, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * Only stores the flag; rows already on screen keep their title until they are bound again.
     */
    public void isShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Binding is only requested for positions below getItemCount, so datas is non-null here.
        final ADEntity adEntity = datas.get(position);

        GlideUtils.load(mContext, adEntity.getImgurl(), holder.ivCover, R.mipmap.default_icon, R.mipmap.default_icon);
        if (showTitle) {
            holder.title.setText(adEntity.getTitle());
        }
        // The lambda captures this binding's entity, and the listener is looked up at tap time, so
        // a listener set after binding still receives clicks.
        holder.item.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(adEntity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public interface OnItemClickListener {
        void onItemClick(ADEntity item);
    }

    /**
     * Looks up the cover, the clickable ll_item container and the title once per inflated view, so
     * binding avoids repeated findViewById calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivCover;
        private View item;
        private TextView title;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            item = itemView.findViewById(R.id.ll_item);
            title=itemView.findViewById(R.id.tv_title);
        }
    }

}
