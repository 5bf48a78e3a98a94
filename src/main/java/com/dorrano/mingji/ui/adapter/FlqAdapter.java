/*
 * Shows FanliBean coupons as cards from item_my_discount_coupon, each with a fixed background and
 * type label, the amount, and no validity date. Tapping a card passes its coupon to
 * OnItemClickListener. The delete button calls deleteFlq on the application's HTTP service through
 * RxUtils.schedulersTransformer, and on success removes the coupon from the list and redraws.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.FanliBean;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.ToastUtil;

import java.util.List;

public class FlqAdapter extends RecyclerView.Adapter<FlqAdapter.DiscountCouponViewHolder> {

    List<FanliBean> coupons;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public FlqAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is held by reference, so a successful delete also removes the entry from the
     * caller's list object.
     */
    public void setCoupons(List<FanliBean> coupons) {
        this.coupons = coupons;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DiscountCouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_discount_coupon, parent, false);
        return new DiscountCouponViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DiscountCouponViewHolder holder, final int position) {
        final FanliBean coupon = coupons.get(position);
        // Background, type label and hidden validity date are the same for every row; only the
        // amount and the handlers depend on the coupon.
        holder.ll_item.setBackgroundResource(R.mipmap.coupon_bg2);
        holder.tv_type.setText("返利券");
        // An amount of 30 shows as "¥ 30", with a space after the sign.
        holder.tv_money.setText("¥ " + coupon.getAmount());
        holder.tv_valid_date.setVisibility(View.GONE);
        holder.ll_item.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.itemClickListener(coupon);
            }
        });
        holder.btn_delete.setOnClickListener(v -> {
            MingjiApplication.getHttpService().deleteFlq(coupon.getId()).compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<FanliBean>() {
                        @Override
                        public void onSuccess(FanliBean fanliBean) {
                            ToastUtil.showToast("删除成功！");
                            // Removal is by object rather than by the bound position, so it finds
                            // the right coupon even after earlier rows were removed;
                            // notifyDataSetChanged then redraws every row.
                            coupons.remove(coupon);
                            notifyDataSetChanged();
                        }
                    });
        });
        /**
         * 是否为已使用
         */
        if (!coupon.isUsed()) {
            // Delete is enabled only when isUsed() is true, so coupons not yet used cannot be
            // deleted here.
            holder.btn_delete.setEnabled(false);
        } else {
            holder.btn_delete.setEnabled(true);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return coupons == null ? 0 : coupons.size();
    }

    public class DiscountCouponViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_item;
        private TextView tv_money, tv_type, tv_valid_date, tv_use, btn_delete;

        public DiscountCouponViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_valid_date = itemView.findViewById(R.id.tv_valid_date);
            tv_use = itemView.findViewById(R.id.tv_use);
            btn_delete = itemView.findViewById(R.id.btn_delete);
        }
    }

    public interface OnItemClickListener {
        void itemClickListener(FanliBean coupon);
    }
}
