/*
 * Shows ADEntity items as single images inflated from item_index_org. setOrgs swaps the list and
 * redraws every row. Each bind loads the entity's imgurl and makes the image itself forward that
 * entity to the registered listener. A null list shows nothing.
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

public class IndexOrganizationAdapter extends RecyclerView.Adapter<IndexOrganizationAdapter.ActivityViewHolder> {

    private Context mContext;
    private List<ADEntity> datas;
    private OnItemClickListener onItemClickListener;

    public IndexOrganizationAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the list by reference; null is allowed and yields zero rows.
     */
    public void setOrgs(List<ADEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ActivityViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_index_org, viewGroup, false);
        return new ActivityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityViewHolder holder, int position) {
        final ADEntity entity = datas.get(position);
        GlideUtils.load(mContext, entity.getImgurl(), holder.iv_org, R.mipmap.default_icon, R.mipmap.default_icon);
        // Only the image view is clickable, so taps on any padding around it in the row do
        // nothing.
        holder.iv_org.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(entity);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list; there is no cap, so every entry is shown.
        if (datas == null) {
            return 0;
        } else {
            return datas.size();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ADEntity item);
    }


    /**
     * Holds only iv_org, which is both the displayed content and the click target.
     */
    public class ActivityViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_org;

        public ActivityViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_org = itemView.findViewById(R.id.iv_org);
        }
    }
}
