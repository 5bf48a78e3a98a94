/*
 * Renders ADEntity items as image-only tiles inflated from item_index_mjyp_good_store. Each bind
 * loads the entity's imgurl into the cover through GlideUtils and makes the whole tile forward
 * that entity to the registered listener. setDatas swaps the list and redraws. A null list shows
 * no tiles.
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

public class IndexMjypGoodStoreAdapter extends RecyclerView.Adapter<IndexMjypGoodStoreAdapter.GoodStoreViewHolder> {
    private OnItemClickListener onItemClickListener;
    private Context mContext;
    private List<ADEntity> datas;

    public IndexMjypGoodStoreAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Stores the caller's list by reference; null is allowed and yields zero tiles.
     */
    public void setDatas(List<ADEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public GoodStoreViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_index_mjyp_good_store, viewGroup, false);
        return new GoodStoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodStoreViewHolder holder, int position) {
        // Only positions below getItemCount are bound, so datas is non-null here.
        final ADEntity adEntity = datas.get(position);

        GlideUtils.load(mContext, adEntity.getImgurl(), holder.ivCover, R.mipmap.default_icon, R.mipmap.default_icon);

        // The click goes on the item view found by id, not the cover, so taps anywhere in that
        // container reach the listener.
        holder.item.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(adEntity);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null list counts as empty.
        return datas == null ? 0 : datas.size();
    }

    public interface OnItemClickListener {
        void onItemClick(ADEntity item);
    }

    /**
     * Caches the cover image and the clickable item container found by their ids.
     */
    public class GoodStoreViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivCover;
        private View item;

        public GoodStoreViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            item = itemView.findViewById(R.id.item);
        }
    }

}
