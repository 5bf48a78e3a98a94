/*
 * Shows address records in a RecyclerView, one row per record, with name and mobile on one line
 * and the joined address parts below. setDatas swaps in the whole list and redraws every row.
 * onBindViewHolder then reads the record at each position and wires four tap targets (default
 * toggle, modify, whole row, delete) to the single OnItemClickListener. The adapter only reports
 * taps: the listener must change the data and call setDatas again for the rows to change.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ContactListViewHolder> {
    /**
     * Starts as an empty list so getItemCount returns 0 before setDatas is first called.
     */
    private List<AddressBean> datas = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public AddressAdapter(Context context) {
        this.mContext = context;
    }

    public void setDatas(List<AddressBean> list) {
        // Keeps the caller's list by reference, so later edits to that list appear only after
        // another notify call.
        this.datas = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * One callback per tap target. Each receives the bound record, and the modify and default
     * callbacks also get the position captured at bind time.
     */
    public interface OnItemClickListener {
        void itemClickListener(AddressBean addressBean);

        void modityClickListener(int pos, AddressBean addressBean);

        void defaultClickListener(int pos, AddressBean addressBean);

        void deleteClickListener(AddressBean addressBean);
    }

    @Override
    public ContactListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_address, parent, false);
        return new ContactListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ContactListViewHolder holder, final int position) {
        final AddressBean contacts = datas.get(position);
        // Name and mobile are separated by three spaces. A null field would show as the text
        // "null" through string concatenation.
        holder.nameTv.setText(contacts.name + "   " + contacts.mobile);
        holder.addressTv.setText(getAddress(contacts));
        // isDf() selects the default-address look: a red label and the selected icon. Other rows
        // get the unselected icon.
        if (contacts.isDf()) {
            holder.settingTv.setTextColor(ColorUtils.getColor(R.color.theme_red));
            holder.settingIv.setImageResource(R.mipmap.icon_address_select);
        } else {
            holder.settingIv.setImageResource(R.mipmap.icon_address_unselect);
        }
        // The null check runs at tap time, so taps made before setOnItemClickListener are ignored.
        holder.settingLl.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.defaultClickListener(position, contacts);
            }
        });

        holder.modifyTv.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.modityClickListener(position, contacts);
            }
        });

        holder.bottomView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.itemClickListener(contacts);
            }
        });
        holder.deleteIv.setOnClickListener(v -> {

            if (onItemClickListener != null) {
                onItemClickListener.deleteClickListener(contacts);

            }

        });
    }

    /**
     * Concatenates province, city, district and detail in that order with no separator, skipping
     * null or empty parts. For example, "A", "", "C", "D" gives "ACD". A null bean gives "".
     */
    private String getAddress(AddressBean addressBean) {
        if (addressBean == null) {
            return "";
        }
        StringBuilder address = new StringBuilder();
        if (!TextUtils.isEmpty(addressBean.getProvince())) {
            address.append(addressBean.getProvince());
        }
        if (!TextUtils.isEmpty(addressBean.getCity())) {
            address.append(addressBean.getCity());
        }
        if (!TextUtils.isEmpty(addressBean.getDistrict())) {
            address.append(addressBean.getDistrict());
        }
        if (!TextUtils.isEmpty(addressBean.getDetailAddress())) {
            address.append(addressBean.getDetailAddress());
        }

        return address.toString();

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ContactListViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameTv;
        private final TextView addressTv;
        private final TextView modifyTv;
        private final View bottomView;
        private final TextView settingTv;
        private final View settingLl;
        private final ImageView settingIv;
        private final View deleteIv;

        public ContactListViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.tv_name);
            addressTv = itemView.findViewById(R.id.tv_address);
            modifyTv = itemView.findViewById(R.id.tv_modify);
            bottomView = itemView.findViewById(R.id.bottom);
            settingTv = itemView.findViewById(R.id.tv_setting);
            settingLl = itemView.findViewById(R.id.ll_setting);
            settingIv = itemView.findViewById(R.id.iv_setting);
            deleteIv = itemView.findViewById(R.id.tv_delete);
        }
    }

}
