/*
 * Shows a list of AttentionShopResult rows, each reduced to one ShopBean that fills an
 * item_college row with its icon, name, sales count, star rating and organisation label. The
 * caller replaces the whole list with setDatas, which redraws every row. Until setDatas is called,
 * no rows show. Tapping a row hands that row's ShopBean to the listener set through
 * setOnItemClickListener. That listener is read at click time, so it may be set before or after
 * binding.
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
import com.dorrano.mingji.bean.AttentionShopResult;
import com.dorrano.mingji.bean.MjypBean;
import com.dorrano.mingji.bean.ShopBean;
import com.dorrano.mingji.bean.XtsyBean;
import com.dorrano.mingji.bean.XtyjBean;
import com.dorrano.mingji.ui.custom.CustomStartBar;
import com.example.baselibary.glide.GlideUtils;

import java.util.List;

public class CollegeListAdapter extends RecyclerView.Adapter<CollegeListAdapter.CollegeListViewHolder> {

    private Context context;
    private OnItemClickListener onItemClickListener; //Item中子View点击回调
    /**
     * The caller's list is held by reference, not copied. A null list counts as zero rows in
     * getItemCount.
     */
    private List<AttentionShopResult> datas;

    public CollegeListAdapter(Context context) {
        this.context = context;
    }

    //给外部提供接口  2
    public interface OnItemClickListener {
        //通知被点击了和哪一个条目
        void itemClickListener(ShopBean bean);
    }

    //外部调用的方法  1
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;  //拿到外部实现类
    }

    /**
     * Replaces the whole list and redraws every row, because notifyDataSetChanged carries no finer
     * change information.
     */
    public void setDatas(List<AttentionShopResult> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CollegeListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates against parent with attachToRoot false, so the row gets the parent's layout
        // params while RecyclerView does the attaching itself.
        View item = LayoutInflater.from(context).inflate(R.layout.item_college, parent, false);
        CollegeListViewHolder collegeListViewHolder = new CollegeListViewHolder(item);
        return collegeListViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CollegeListViewHolder holder, int position) {
        try {
            AttentionShopResult shop = datas.get(position);
            if (shop == null) return;
            ShopBean shopBean = null;
            // The type picks which wrapper holds the shop. "shuyuan" reads getShuyuan and
            // "youjiao" reads getYoujiao. Any other value, null included, falls through to
            // getYoupin. A missing wrapper or a missing shop leaves shopBean null.
            String type = shop.getType();
            if ("shuyuan".equals(type)) {
                XtsyBean shuyuan = shop.getShuyuan();
                shopBean = shuyuan != null && shuyuan.getShop() != null ? shuyuan.getShop() : null;
            } else if ("youjiao".equals(type)) {
                XtyjBean youjiao = shop.getYoujiao();
                shopBean = youjiao != null && youjiao.getShop() != null ? youjiao.getShop() : null;
            } else {
                MjypBean youpin = shop.getYoupin();
                shopBean = youpin != null && youpin.getShop() != null ? youpin.getShop() : null;
            }
            // A row with no shop clears the views and click listener a recycled holder may keep
            // from its previous row, then returns before binding.
            if (shopBean == null) {
                holder.iv_head.setImageResource(R.mipmap.default_icon);
                holder.tv_title.setText("");
                holder.tv_sales_volume.setText("");
                holder.rb_scrore.setSelectedNumber(0);
                holder.tv_label.setVisibility(View.GONE);
                holder.item.setOnClickListener(null);
                return;
            }
            GlideUtils.load(context, shopBean.getIconImgurl(), holder.iv_head, R.mipmap.default_icon,
                    R.mipmap.default_icon);
            holder.tv_title.setText(shopBean.getShopName());
            // The label prefix goes before whatever getSellCount returns, so a count of 120 shows
            // as 销量：120.
            holder.tv_sales_volume.setText("销量：" + shopBean.getSellCount());
            // The star count arrives as text; "4.5" shows 4 stars because the cast truncates. Text
            // that does not parse shows 0 stars, and the steps below still run.
            int stars = 0;
            try {
                stars = (int) Float.parseFloat(shopBean.getStarCount());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            holder.rb_scrore.setSelectedNumber(stars);
            // An empty or null organisation name hides the label with GONE, so it takes no space.
            // The else branch must set VISIBLE again, because a recycled holder may have been
            // hidden.
            if (TextUtils.isEmpty(shopBean.getOrgName())) {
                holder.tv_label.setVisibility(View.GONE);
            } else {
                holder.tv_label.setVisibility(View.VISIBLE);
                holder.tv_label.setText(shopBean.getOrgName());
            }
            // A separate copy is needed because shopBean is reassigned in the branches above, so
            // the lambda cannot capture it directly.
            ShopBean finalShopBean = shopBean;
            // Each bind replaces the previous click listener, so the row always reports the shop
            // it currently shows.
            holder.item.setOnClickListener(v -> {
                // The listener is read when the tap happens. With none set, taps do nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(finalShopBean);
                }
            });
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives 0, so onBindViewHolder is never asked for a row before setDatas
        // supplies one.
        return datas == null ? 0 : datas.size();
    }

    /**
     * Looks up the row's views once per inflated layout, so binding only assigns values. The item
     * field is the ConstraintLayout that takes row clicks.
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
            item = (ConstraintLayout) itemView.findViewById(R.id.item);
            iv_head = (ImageView) itemView.findViewById(R.id.iv_head);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_label = (TextView) itemView.findViewById(R.id.tv_label);
            tv_sales_volume = (TextView) itemView.findViewById(R.id.tv_sales_volume);
            rb_scrore = (CustomStartBar) itemView.findViewById(R.id.rb_scrore);
        }
    }
}
