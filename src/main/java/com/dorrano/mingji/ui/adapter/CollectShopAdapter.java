/*
 * Shows the user's collected shops using the college row layout. Each CollectShopBean wraps a
 * ShopBean, and each row shows its icon, name, star count, organisation label and sales count.
 * setShops swaps in the list and refreshes. Tapping a row sends the ShopBean to the
 * OnItemClickListener.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.CollectShopBean;
import com.dorrano.mingji.bean.ShopBean;
import com.dorrano.mingji.ui.custom.CustomStartBar;
import com.example.baselibary.glide.GlideUtils;

import java.util.List;

public class CollectShopAdapter extends RecyclerView.Adapter<CollectShopAdapter.CollegeListViewHolder> {
    private Context mContext;
    /**
     * Null until setShops is called; getItemCount returns 0 then.
     */
    private List<CollectShopBean> shops;
    private OnItemClickListener onItemClickListener;

    public CollectShopAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setShops(List<CollectShopBean> shops) {
        // Keeps the caller's list reference and redraws every row.
        this.shops = shops;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CollegeListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_college, viewGroup, false);
        return new CollegeListViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull CollegeListViewHolder viewHolder, int i) {
        // The list entry itself must be non-null; only the wrapped shop may be missing.
        ShopBean shopBean = shops.get(i).getShop();
        // An entry without a shop clears the row and drops its click listener.
        if (shopBean == null) {
            // Every field is reset because rows are recycled and would otherwise show the previous
            // shop. Clearing the listener makes the empty row ignore taps.
            viewHolder.iv_head.setImageResource(R.mipmap.default_icon);
            viewHolder.tv_title.setText("");
            viewHolder.rb_scrore.setSelectedNumber(0);
            viewHolder.tv_label.setVisibility(View.GONE);
            viewHolder.tv_sales_volume.setText("");
            viewHolder.item.setOnClickListener(null);
            return;
        }
        //图标
        GlideUtils.load(mContext, shopBean.getIconImgurl(), viewHolder.iv_head, R.mipmap.default_icon, R.mipmap.default_icon);
        //标题
        viewHolder.tv_title.setText(shopBean.getShopName());
        //评分
        viewHolder.rb_scrore.setSelectedNumber(shopBean.getStarCount());
        //标签
        if (TextUtils.isEmpty(shopBean.getOrgName())) {
            viewHolder.tv_label.setVisibility(View.GONE);
        } else {
            viewHolder.tv_label.setVisibility(View.VISIBLE);
            viewHolder.tv_label.setText(shopBean.getOrgName());
        }
        //销量
        viewHolder.tv_sales_volume.setText("销量：" + shopBean.getSellCount());

        //点击
        viewHolder.item.setOnClickListener(view -> {
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(shopBean);
        });
    }

    @Override
    public int getItemCount() {
        return shops == null ? 0 : shops.size();
    }

    /**
     * Looks up the row's views once per inflated layout; item must be a ConstraintLayout in that
     * layout.
     */
    public class CollegeListViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout item;
        private ImageView iv_head;
        private TextView tv_title, tv_label, tv_sales_volume;
        private CustomStartBar rb_scrore;


        public CollegeListViewHolder(@NonNull View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_label = itemView.findViewById(R.id.tv_label);
            tv_sales_volume = itemView.findViewById(R.id.tv_sales_volume);
            rb_scrore = itemView.findViewById(R.id.rb_scrore);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ShopBean shopBean);
    }
}
