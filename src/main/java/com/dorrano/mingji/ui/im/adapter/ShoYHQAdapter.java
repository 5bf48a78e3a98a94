/*
 * Shows shop coupons with an amount, a validity period and a claim state, and passes the tapped
 * ShopCouponBean to a CallBack. Every text is set on every bind, in both the empty and the claimed
 * branches, so a recycled row never keeps another coupon's values.
 */
package com.dorrano.mingji.ui.im.adapter;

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

public class ShoYHQAdapter extends RecyclerView.Adapter<ShoYHQAdapter.MyHolder> {
    private List<ShopCouponBean> shopCouponBeans;
    private Context context;
    private CallBack callBack;

    public ShoYHQAdapter(List<ShopCouponBean> shopCouponBeans, Context context, CallBack callBack) {
        this.shopCouponBeans = shopCouponBeans;
        this.context = context;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_discountcoupon, viewGroup, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {
        final ShopCouponBean shopCouponBean = shopCouponBeans.get(i);
        // An empty amount clears the money text.
        if (!TextUtils.isEmpty(shopCouponBean.getAmount())){
            // The amount is parsed as a float and cut to a whole number, so "20.5" shows as "20".
            // Text that is not a number makes parseFloat throw.
            int amount = (int) Float.parseFloat(shopCouponBean.getAmount());
            myHolder.tv_money.setText(amount+"");
        }else {
            myHolder.tv_money.setText("");
        }

        // Shows the begin and end values joined by a hyphen, exactly as the bean stores them.
        myHolder.tv_time.setText(shopCouponBean.getBeginDate()+"-"+shopCouponBean.getEndDate());
        // Only the label differs between claimed and unclaimed coupons. The tap below fires in
        // both states, leaving any check of isGet to the callback.
        if (shopCouponBean.isGet()){
            myHolder.tv_action.setText("已领取");

        }else {
            myHolder.tv_action.setText("立即领取");
        }
        myHolder.itemView.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.call(shopCouponBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return shopCouponBeans == null ? 0 : shopCouponBeans.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private TextView tv_money;
        private TextView tv_action;
        private TextView tv_time;
        private LinearLayout item;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_action = itemView.findViewById(R.id.tv_action);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }

    public interface CallBack {
        void call(ShopCouponBean shopCouponBean);
    }
}
