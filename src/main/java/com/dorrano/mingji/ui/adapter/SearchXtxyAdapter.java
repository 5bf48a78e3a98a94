/*
 * Lists shop search results held in XtsyBean entries, using the item_college layout in a
 * RecyclerView. setDatas stores the list and rebinds every row. onBindViewHolder reads each
 * entry's ShopBean and fills the icon, name, sales text, star count and organisation label, or
 * blanks the row when the shop is null. A tap passes the bound ShopBean to the caller's
 * OnItemClickListener, and nothing happens while no listener is set.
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
import com.dorrano.mingji.bean.ShopBean;
import com.dorrano.mingji.bean.XtsyBean;
import com.dorrano.mingji.ui.custom.CustomStartBar;
import com.example.baselibary.glide.GlideUtils;

import java.util.List;

public class SearchXtxyAdapter extends RecyclerView.Adapter<SearchXtxyAdapter.CollegeListViewHolder> {

    private Context context;
    private List<XtsyBean> datas;
    private OnItemClickListener onItemClickListener;

    public SearchXtxyAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the given list reference and rebinds all rows. Null gives zero rows through
     * getItemCount.
     */
    public void setDatas(List<XtsyBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CollegeListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_college, viewGroup, false);
        return new CollegeListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CollegeListViewHolder collegeListViewHolder, final int i) {
        // Each position reads its own entry, and only the entry's ShopBean is used for display and
        // for the click.
        ShopBean shop = datas.get(i).getShop();
        // Every view is reset here because holders are recycled. Without this, a row that last
        // showed a shop would keep its icon, texts, stars, label and click action.
        if (shop == null) {
            collegeListViewHolder.iv_head.setImageResource(R.mipmap.default_icon);
            collegeListViewHolder.tv_title.setText("");
            collegeListViewHolder.tv_sales_volume.setText("");
            collegeListViewHolder.rb_scrore.setSelectedNumber(0);
            collegeListViewHolder.tv_label.setVisibility(View.GONE);
            collegeListViewHolder.item.setOnClickListener(null);
            return;
        }
        // Rows with a null shop are cleared and lose their click handler before returning early.
        GlideUtils.load(context, shop.getIconImgurl(), collegeListViewHolder.iv_head, R.mipmap.default_icon, R.mipmap.default_icon);
        collegeListViewHolder.tv_title.setText(shop.getShopName());
        // The sales text is "销量：" followed by the count, so 120 gives "销量：120".
        collegeListViewHolder.tv_sales_volume.setText("销量：" + shop.getSellCount());
        // Null or non-numeric star count text shows 0 stars, and "3.9" shows 3
        // stars because the cast truncates.
        collegeListViewHolder.rb_scrore.setSelectedNumber(shop.getStarCount());
        if (TextUtils.isEmpty(shop.getOrgName())) {
            // An empty organisation name hides the label. The other branch sets the text and
            // shows the label again.
            collegeListViewHolder.tv_label.setVisibility(View.GONE);
        } else {
            collegeListViewHolder.tv_label.setText(shop.getOrgName());
            collegeListViewHolder.tv_label.setVisibility(View.VISIBLE);
        }
        // The lambda captures this row's shop, so a tap reports the shop that was bound rather
        // than one looked up later by position.
        collegeListViewHolder.item.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.itemClickListener(shop);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Holder for one item_college row. Its views are found once in the constructor and reused
     * across binds.
     */
    public class CollegeListViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout item;
        private ImageView iv_head;
        private TextView tv_title;
        private TextView tv_label;
        private TextView tv_sales_volume;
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

    /**
     * The single callback, receiving the tapped row's ShopBean. The adapter invokes it only while
     * a listener is set.
     */
    public interface OnItemClickListener {
        void itemClickListener(ShopBean shopBean);
    }
}
