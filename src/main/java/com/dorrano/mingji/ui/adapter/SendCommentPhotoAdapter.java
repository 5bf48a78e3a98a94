/*
 * Lists comment photos where entry 0 is an add tile and the other entries are chosen images. The
 * caller supplies the whole list through setDatas, with index 0 holding a drawable resource id as
 * a string. onBindViewHolder draws either the add tile or a photo with a delete icon. Taps go to
 * OnItemClickListener as itemClick or itemDelClick, with the row's position.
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

import com.dorrano.mingji.R;
import com.example.baselibary.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SendCommentPhotoAdapter extends RecyclerView.Adapter<SendCommentPhotoAdapter.PhotoViewHolder> {

    private Context mContext;
    /**
     * After setDatas this is the caller's own list, not a copy. Entry 0 must parse as an int
     * resource id, and the other entries are image sources passed as strings to GlideUtils.
     */
    private List<String> datas = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public SendCommentPhotoAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the list and redraws every row; passing null makes getItemCount report 0.
     */
    public void setDatas(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_send_comment_photo, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        // Position 0 is the add tile. Its string goes through Integer.parseInt, so a non-numeric
        // entry throws NumberFormatException here.
        if (position == 0) {
            GlideUtils.load(mContext, Integer.parseInt(datas.get(position)), holder.iv_image);
            holder.item.setBackgroundResource(R.drawable.shape_item_bg_gray);
            holder.iv_del.setVisibility(View.GONE);
            holder.item.setOnClickListener(v -> {
                // Taps on the add tile are dropped once the list holds more than 3 entries. With 4
                // entries (the tile plus three photos) nothing is reported; with 3 entries
                // itemClick(0) fires.
                if (datas.size()>3){
                    return;
                }
                if (onItemClickListener != null) {
                    onItemClickListener.itemClick(position);
                }
            });
        } else {
            // The other rows load the string with 0,0 as the two extra GlideUtils arguments. They
            // set a white background so a recycled tile row loses its gray shape, and they show
            // the delete icon.
            GlideUtils.load(mContext, datas.get(position), holder.iv_image,0,0);
            holder.item.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.iv_del.setVisibility(View.VISIBLE);
        }
        // This listener is set on every row, but on row 0 the icon is GONE and cannot be tapped.
        // The position is the one captured at bind time; setDatas redraws all rows, so positions
        // are refreshed whenever a new list is set.
        holder.iv_del.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.itemDelClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout item;
        private ImageView iv_image,iv_del;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            iv_image = itemView.findViewById(R.id.iv_image);
            iv_del = itemView.findViewById(R.id.iv_del);
        }
    }

    /**
     * itemClick is only sent from the add tile at position 0. itemDelClick carries the position of
     * the photo whose delete icon was tapped.
     */
    public interface OnItemClickListener {
        void itemClick(int position);

        void itemDelClick(int position);
    }

}
