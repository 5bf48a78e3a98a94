/*
 * Renders one row per ShDetailBean, each laying out three parties: the shop, the current user and
 * a fixed customer-service label. The shop's icon and name come from a ShopBean set separately,
 * and the user's name and avatar come from a stored preference string. The three message texts
 * come from the bean's sjhf, content and clyj fields.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.AddressBean;
import com.dorrano.mingji.bean.ShopBean;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.bean.order.ShDetailBean;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.GsonUtils;
import com.example.baselibary.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class ShAdapter extends RecyclerView.Adapter<ShAdapter.ContactListViewHolder> {

    private Context mContext;
    private List<ShDetailBean> datas = new ArrayList<>();
    /**
     * This one bean is shared by every row. setShopBean does not call notifyDataSetChanged, so it
     * must be set before setDatas, or followed by a refresh, for the rows to show the shop.
     */
    private ShopBean shopBean;
    private OnItemClickListener onItemClickListener;

    public ShAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Stores the given list and redraws all rows; getItemCount treats null as empty.
     */
    public void setDatas(List<ShDetailBean> datas){
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    public void setShopBean(ShopBean shopBean){
        this.shopBean = shopBean;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ContactListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sh, parent, false);
        return new ContactListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ContactListViewHolder holder, final int position) {

        ShDetailBean bean = datas.get(position);

        // Without a ShopBean the store icon and name are not touched, so they keep what the layout
        // or an earlier bind put there.
        if (shopBean!=null) {
            GlideUtils.load(mContext, shopBean.getIconImgurl(), holder.imgStore);
            holder.tvStore.setText(shopBean.getShopName());
        }

        holder.tvPd.setText("名集客服");
        // The user profile is read and parsed from the "userinfo" preference string on every bind.
        // If GsonUtils returns null, the user name and avatar are not set.
        UserInfoBean userInfoBean = GsonUtils.fromJson(SPUtils.getInstance().getString("userinfo"), UserInfoBean.class);
        if (userInfoBean!=null) {
            holder.tvUser.setText(userInfoBean.getNickname());
            GlideUtils.load(mContext, userInfoBean.getImgurl(), holder.imgUser);
        }

        // Each text passes through DataUtils.getUnNotString before display: sjhf fills the store
        // line, content fills the user line and clyj fills the service line.
        holder.tvStoreContent.setText(DataUtils.getUnNotString(bean.getSjhf()));
        holder.tvUserContent.setText(DataUtils.getUnNotString(bean.getContent()));
        holder.tvPdContent.setText(DataUtils.getUnNotString(bean.getClyj()));
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }


    /**
     * Looks up the eight views once per inflated row, so a bind needs no findViewById calls.
     */
    class ContactListViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvStoreContent;
        private final TextView tvUserContent;
        private final TextView tvPdContent;
        private final TextView tvStore;
        private final TextView tvPd;
        private final TextView tvUser;
        private final ImageView imgStore;
        private final ImageView imgUser;

        public ContactListViewHolder(View itemView) {
            super(itemView);
            tvStoreContent = itemView.findViewById(R.id.tv_store_content);
            tvUserContent = itemView.findViewById(R.id.tv_user_content);
            tvPdContent = itemView.findViewById(R.id.tv_pd_content);
            tvStore = itemView.findViewById(R.id.tv_store);
            tvPd = itemView.findViewById(R.id.tv_pd);
            tvUser = itemView.findViewById(R.id.tv_user);
            imgStore = itemView.findViewById(R.id.img_store);
            imgUser = itemView.findViewById(R.id.img_user);
        }
    }

    /**
     * Declares default, modify, delete and item callbacks that carry an AddressBean;
     * setOnItemClickListener stores the implementation.
     */
    public interface OnItemClickListener{

        void defaultClickListener(int position,AddressBean bean);
        void modityClickListener(int position,AddressBean bean);
        void deleteClickListener(AddressBean bean);
        void itemClickListener(AddressBean bean);
    }
}
