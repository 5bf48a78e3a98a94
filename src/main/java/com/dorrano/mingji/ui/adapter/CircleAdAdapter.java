/*
 * Shows a list of ad images. For each ADEntity it loads the image through GlideUtils into the
 * row's single ImageView and reports taps on that image by position. setDatas replaces the list
 * and redraws every row.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ADEntity;
import com.example.baselibary.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CircleAdAdapter extends RecyclerView.Adapter<CircleAdAdapter.ContactListViewHolder> {
    /**
     * Starts empty so getItemCount is 0 until setDatas supplies a list.
     */
    private List<ADEntity> datas = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public CircleAdAdapter(Context context) {
        this.mContext = context;
    }

    public void setDatas(List<ADEntity> list) {
        this.datas = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void itemClickListener(int pos);

    }

    @Override
    public ContactListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ad_circle, parent, false);
        return new ContactListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ContactListViewHolder holder, final int position) {

        // The stored getImgurl() value is used as a path appended to a fixed base address, not as
        // a full address on its own.
        GlideUtils.load(mContext, "https://assets.example/"+datas.get(position).getImgurl(), holder.textTv);

        holder.textTv.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.itemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ContactListViewHolder extends RecyclerView.ViewHolder {
        /**
         * The row's ImageView (iv_pic), which receives both the loaded image and the tap listener.
         */
        private final ImageView textTv;

        public ContactListViewHolder(View itemView) {
            super(itemView);
            textTv = itemView.findViewById(R.id.iv_pic);
        }
    }
}
