/*
 * Lists CitySelectBean names as tappable rows. setDatas stores the list together with an int type
 * and refreshes. Every tap sends the row position, that stored type and the bean to the listener,
 * so one listener can tell which list was on screen.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.AddressBean;
import com.dorrano.mingji.bean.CitySelectBean;

import java.util.ArrayList;
import java.util.List;

public class CitySelectAdapter extends RecyclerView.Adapter<CitySelectAdapter.ContactListViewHolder> {

    /**
     * Starts as an empty list so getItemCount can return 0 before any data is set.
     */
    private List<CitySelectBean> datas = new ArrayList<>();
    private Context mContext;
    /**
     * Passed back unchanged with every tap; the adapter never reads it otherwise.
     */
    private int mtype;

    public CitySelectAdapter(Context context) {
        this.mContext = context;
    }

    public void setDatas(List<CitySelectBean> datas, int type) {
        this.datas = datas;
        // The type is replaced together with the list, so taps always report the type that belongs
        // to the rows being shown.
        this.mtype = type;
        notifyDataSetChanged();
    }

    @Override
    public ContactListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);

        ContactListViewHolder holder = new ContactListViewHolder(mLayoutInflater.inflate(R.layout.item_city_select, parent, false));

        return holder;
    }

    @Override
    public void onBindViewHolder(ContactListViewHolder holder, final int position) {
        holder.addressTv.setText(datas.get(position).name);
        // The listener field is read at tap time, so a listener set after binding still receives
        // taps; the position is the one captured when the row was bound.
        holder.addressTv.setOnClickListener(view -> {
            if (onItemClickListener != null)
                onItemClickListener.itemClickListener(position, mtype, datas.get(position));
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ContactListViewHolder extends RecyclerView.ViewHolder {
        private final TextView addressTv;

        public ContactListViewHolder(View itemView) {
            super(itemView);
            addressTv = itemView.findViewById(R.id.tv_address);
        }
    }

    /**
     * Null until setOnItemClickListener is called; taps are ignored until then.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * Gets the row position, the type last passed to setDatas, and the bean at that position.
         */
        void itemClickListener(int position, int type, CitySelectBean bean);

        void modityClickListener(int position, AddressBean bean);
    }
}
