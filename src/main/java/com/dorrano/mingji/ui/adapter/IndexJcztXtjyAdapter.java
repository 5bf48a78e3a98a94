/*
 * Binds ADEntity items to rows inflated from item_index_kctj. The first row gets a taller cover
 * image than the rest. Each bind resizes the cover, loads the image through GlideUtils, sets the
 * title when the show-title flag is on, and wires a row tap to the registered listener with that
 * row's entity. setDatas replaces the list and redraws every row. isShowTitle only stores its flag
 * for later binds.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ADEntity;
import com.example.baselibary.glide.GlideUtils;

import java.util.List;

public class IndexJcztXtjyAdapter extends RecyclerView.Adapter<IndexJcztXtjyAdapter.MyViewHolder> {

    private OnItemClickListener onItemClickListener;
    private Context mContext;
    /**
     * Held by reference and may be null; getItemCount then reports zero, so onBindViewHolder is
     * never reached with a null list.
     */
    private List<ADEntity> datas;
    private boolean showTitle = true;

    public IndexJcztXtjyAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDatas(List<ADEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_index_kctj, viewGroup, false);
        return new MyViewHolder(view);
    }

    public void isShowTitle(boolean showTitle) {
        // No notify call is made here, so rows already bound keep their current title text.
        this.showTitle = showTitle;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final ADEntity adEntity = datas.get(position);

        // Row 0 gets a 166dp cover and every other row 104dp, both at full parent width;
        // SizeUtils.dp2px scales by display density, so at density 3 that is 498px versus 312px.
        // New params are built on every bind, so a holder recycled from position 0 goes back to
        // 104dp.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT
                ,SizeUtils.dp2px(position==0?166:104));
        holder.ivCover.setLayoutParams(layoutParams);
        GlideUtils.load(mContext, adEntity.getImgurl(), holder.ivCover, R.mipmap.default_icon, R.mipmap.default_icon);
        if (showTitle) {
            holder.title.setText(adEntity.getTitle());
        }
        // The tap reports the entity captured at this bind; with no listener set, the tap does
        // nothing.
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

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivCover;
        /**
         * Typed as LinearLayout, so ll_item in item_index_kctj has to be a LinearLayout for the
         * lookup in the constructor to succeed.
         */
        private LinearLayout item;
        private TextView title;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            item = itemView.findViewById(R.id.ll_item);
            title=itemView.findViewById(R.id.tv_title);
        }
    }

}
