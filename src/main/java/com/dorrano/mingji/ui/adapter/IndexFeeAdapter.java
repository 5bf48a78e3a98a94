/*
 * Displays ad entries as image-and-title tiles, at most three, in whatever RecyclerView it is
 * attached to; IndexCategorysAdapter creates one per category row. setFees replaces the list and
 * redraws, and tapping a tile hands its ADEntity to the optional listener.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ADEntity;
import com.example.baselibary.glide.GlideUtils;

import java.util.List;

public class IndexFeeAdapter extends RecyclerView.Adapter<IndexFeeAdapter.ActivityViewHolder> {
    private List<ADEntity> fees;
    private OnItemClickListener onItemClickListener;

    private Context mContext;


    public IndexFeeAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setFees(List<ADEntity> fees) {
        this.fees = fees;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ActivityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_index_fee, parent, false);
        ActivityViewHolder holder = new ActivityViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityViewHolder holder, int position) {
        ADEntity fee = fees.get(position);
        // Glide is called only when the entry has an image URL; the title is set either way.
        if (fee.getImgurl() != null) {
            GlideUtils.load(mContext, fee.getImgurl(), holder.iv_fee, R.mipmap.default_icon,R.mipmap.default_icon);
        }
        holder.tv_title.setText(fee.getTitle());
        // The whole tile container is the tap target, and the entry is captured at bind time.
        holder.item.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(fee);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (fees == null) {
            return 0;
        }
        // For example, five entries report 3, so entries from index 3 onward are never bound.
        return fees.size() <= 3 ? fees.size() : 3;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ADEntity fee);
    }

    /**
     * A separate nested type from the ActivityViewHolder in IndexActivityAdapter, holding the
     * image, the tile container and the title of one ad tile.
     */
    public class ActivityViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_fee;
        private LinearLayout item;
        private TextView tv_title;

        public ActivityViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_fee = itemView.findViewById(R.id.iv_fee);
            item = itemView.findViewById(R.id.item);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }
}
