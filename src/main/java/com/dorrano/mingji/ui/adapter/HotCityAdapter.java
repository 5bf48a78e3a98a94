/*
 * Feeds a list of City objects into a RecyclerView as one text cell per city, inflated from
 * item_hot_city, and reports taps to an optional listener. setCitys replaces the whole list and
 * redraws every cell, and a null list shows nothing. The listener may be registered before or
 * after the data arrives, because it is only read when a tap happens.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.City;

import java.util.List;

public class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.HotCityViewHolder> {
    /**
     * Stored by reference as given. It stays null until setCitys is called, and getItemCount
     * treats that as zero items.
     */
    private List<City> citys;
    private OnItemClickListener onItemClickListener;

    private Context mContext;

    public HotCityAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setCitys(List<City> citys) {
        this.citys = citys;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HotCityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hot_city, parent, false);
        HotCityViewHolder holder = new HotCityViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HotCityViewHolder holder, int position) {
        holder.tvCity.setText(citys.get(position).getCity());
        // The listener field is read at tap time, so a listener set after binding still receives
        // taps. The city is looked up by the position captured when this cell was bound.
        holder.tvCity.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(citys.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return citys == null ? 0 : citys.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(City city);
    }

    public class HotCityViewHolder extends RecyclerView.ViewHolder{
        private TextView tvCity;

        public HotCityViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCity = itemView.findViewById(R.id.tv_city);
        }
    }
}
