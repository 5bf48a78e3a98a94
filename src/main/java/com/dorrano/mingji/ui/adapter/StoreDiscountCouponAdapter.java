/*
 * Lists a shop's coupons with an amount, a validity range and a claim button, showing at most four
 * rows unless show-all is on. Taps on the button go to OnItemClickListener.onGetCouPon with the
 * coupon and its position.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ShopCouponBean;

import java.util.List;

public class StoreDiscountCouponAdapter extends RecyclerView.Adapter<StoreDiscountCouponAdapter.DiscountCouponViewHolder> {
    private Context context;
    private OnItemClickListener onItemClickListener;
    private List<ShopCouponBean> couponBeans;
    /**
     * While this is false, getItemCount caps the list at four rows. setShowAll does not refresh
     * the list, so callers must notify the adapter after changing it.
     */
    private boolean isShowAll = false;

    public StoreDiscountCouponAdapter(Context context) {
        this.context = context;
    }

    public void setShowAll(boolean showAll) {
        isShowAll = showAll;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setCouponBeans(List<ShopCouponBean> couponBeans) {
        this.couponBeans = couponBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DiscountCouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_discountcoupon, parent, false);
        return new DiscountCouponViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DiscountCouponViewHolder holder, int position) {
        ShopCouponBean bean = couponBeans.get(position);
        if (!TextUtils.isEmpty(bean.getAmount())) {
            // The amount string is parsed as a float and truncated, so "15.9" shows 15. A null or
            // empty amount leaves tv_money as it was, and non-numeric text throws
            // NumberFormatException.
            int amount = (int) Float.parseFloat(bean.getAmount());
            holder.tv_money.setText(amount + "");
        }
        // Shows the start and end dates joined by "-", each cut down to its date part by getDate.
        holder.tv_time.setText(getDate(bean.getBeginDate()) + "-" + getDate(bean.getEndDate()));
        // Only the label depends on isGet; the click listener below is set in both cases, so
        // claimed coupons still report taps.
        if (bean.isGet()) {
            holder.tv_action.setText("已领取");
        } else {
            holder.tv_action.setText("立即领取");

        }
        holder.tv_action.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onGetCouPon(bean, position);
            }
        });
    }

    /**
     * Keeps the first 10 characters, which is the date part of a yyyy-MM-dd HH:mm:ss string.
     * Strings of 10 characters or fewer pass through unchanged, and null or empty input gives "".
     */
    private String getDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        if (date.length() > 10) {

            return date.substring(0, 10);
        }
        return date;
    }

    @Override
    public int getItemCount() {
        if (couponBeans == null) {
            return 0;
        }else if (isShowAll){
            return couponBeans.size();
        }else{
            // With seven coupons this returns 4; with three coupons it returns 3.
            return Math.min(4,couponBeans.size());
        }
    }

    public static class DiscountCouponViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout item;
        private TextView tv_money;
        private TextView tv_action;
        private TextView tv_time;

        public DiscountCouponViewHolder(@NonNull View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_action = itemView.findViewById(R.id.tv_action);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }


    public interface OnItemClickListener {
        void onGetCouPon(ShopCouponBean shopCouponBean, int position);
    }
}
