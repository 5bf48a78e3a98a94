/*
 * Drives a grid of image tiles in which position 0 is always a camera tile and each later position
 * loads the path at that index. The entry at index 0 is never read as a path. Taps, long presses
 * and delete taps all go to one optional listener. Taps and delete taps also carry the type string
 * fixed at construction, so one listener can serve several adapters. The caller owns the list:
 * setDatas swaps it by reference and redraws all tiles.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorrano.mingji.R;
import com.example.baselibary.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * @Description:举报Adapter
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ContactListViewHolder> {
    private Context mContext;
    /**
     * Starts empty rather than null, but setDatas can replace it with null, which getItemCount
     * treats as zero tiles.
     */
    private List<String> datas = new ArrayList<>();
    /**
     * Passed back unchanged in itemClickListener and itemDelClick.
     */
    private String mtype;

    public PhotoAdapter(Context context, String type) {
        mContext = context;
        mtype = type;
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }


    @Override
    public ContactListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_report_photo, parent, false);
        return new ContactListViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ContactListViewHolder holder, final int position) {
        // Position 0 is the camera tile. It shows the default camera icon and hides the delete
        // button.
        if (position == 0) {
            holder.imageIv.setImageResource(R.mipmap.icon_camera_default);
            holder.iv_del.setVisibility(View.GONE);
            holder.imageIv.setOnClickListener(v -> {
                // The count includes the camera slot. A size of 5 means the camera plus four
                // images, so any size above 4 makes the tap do nothing.
                if (datas.size() > 4) return;
                if (null != onItemClickListener) {
                    onItemClickListener.itemClickListener(position, mtype);
                }
            });
        } else {
            holder.iv_del.setVisibility(View.VISIBLE);
            // Photo tiles get no tap handler, so one left by a recycled camera tile is cleared.
            holder.imageIv.setOnClickListener(null);
            GlideUtils.load(mContext, datas.get(position), holder.imageIv, 0, 0);
        }
        // Returning false leaves the long press unconsumed. The view can then also deliver a
        // regular click when the press is released, as the camera tile does.
        holder.imageIv.setOnLongClickListener(
                v -> {
                    if (null != onItemClickListener) {
                        onItemClickListener.itemLongClickListener(position);
                    }
                    return false;
                });
        // Set on every tile, but the delete button is GONE on the camera tile, so only image tiles
        // can deliver itemDelClick.
        holder.iv_del.setOnClickListener(v -> {
            if (null != onItemClickListener) {
                onItemClickListener.itemDelClick(position, mtype);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }


    class ContactListViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageIv, iv_del;

        public ContactListViewHolder(View view) {
            super(view);
            imageIv = view.findViewById(R.id.iv_image);
            iv_del = view.findViewById(R.id.iv_del);
        }
    }

    /**
     * Optional. When it is null, all three kinds of tap are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void itemClickListener(int position, String type);

        void itemLongClickListener(int position);

        void itemDelClick(int position, String type);
    }
}
