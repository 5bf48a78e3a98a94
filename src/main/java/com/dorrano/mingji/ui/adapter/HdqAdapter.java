/*
 * Shows a list of shop coupons, each with an amount, a fixed type label and a validity range
 * reformatted as yyyy.MM.dd. Coupons that report available get one of three backgrounds chosen at
 * random on each bind, while unavailable ones get a fourth background and a visible delete button.
 * Deleting calls the HTTP service, and only on success removes the coupon from the shared list and
 * redraws every row. A row tap hands the coupon to the optional listener.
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

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.FanliBean;
import com.dorrano.mingji.bean.ShopCouponBean;
import com.dorrano.mingji.ui.widget.SwipeItemLayout;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DateUtil;
import com.example.baselibary.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * description： 优惠券
 */
public class HdqAdapter extends RecyclerView.Adapter<HdqAdapter.DiscountCouponViewHolder> {
    private Context context;
    /**
     * Replaced wholesale by setCoupons and shrunk in place by a successful delete; null means no
     * rows.
     */
    List<ShopCouponBean> coupons;

    public HdqAdapter(Context context) {
        this.context = context;
    }

    public void setCoupons(List<ShopCouponBean> coupons) {
        this.coupons = coupons;
        notifyDataSetChanged();
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public DiscountCouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_discount_coupon, parent, false);
        return new DiscountCouponViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DiscountCouponViewHolder holder, int position) {
        final ShopCouponBean bean = coupons.get(position);
        // Math.random() lies in [0,1), so 1 plus three times it lies in [1,4) and the cast
        // truncates to 1, 2 or 3; for example 0.7 gives 3.1 and then 3, which takes the default
        // case. A new value is drawn on every bind, so a coupon scrolled back into view can get a
        // different background.
        int type = (int) (1 + Math.random() * 3);
        boolean isValid = bean.isAvailable();
        if (isValid) {
            switch (type) {
                case 1:
                    holder.ll_item.setBackgroundResource(R.mipmap.coupon_bg1);
                    break;
                case 2:
                    holder.ll_item.setBackgroundResource(R.mipmap.coupon_bg2);
                    break;
                default:
                    holder.ll_item.setBackgroundResource(R.mipmap.coupon_bg3);
                    break;
            }
        } else {
            holder.ll_item.setBackgroundResource(R.mipmap.coupon_bg4);
        }
        holder.tv_type.setText("活动券");
        holder.tv_money.setText("¥ " + bean.getAmount());
        String start = "";
        // A missing begin or end date leaves that side empty, so with neither date the label reads
        // 有效期:- .
        if (!TextUtils.isEmpty(bean.getBeginDate())) {
            Date date = DateUtil.string2Date(bean.getBeginDate());
            start = DateUtil.date2String(date, new SimpleDateFormat("yyyy.MM.dd"));
        }
        String end = "";
        if (!TextUtils.isEmpty(bean.getEndDate())) {
            Date date = DateUtil.string2Date(bean.getEndDate());
            end = DateUtil.date2String(date, new SimpleDateFormat("yyyy.MM.dd"));
        }
        holder.tv_valid_date.setText("有效期:" + start + "-" + end);
        holder.ll_item.setOnClickListener(v -> {
            if (null != onItemClickListener) {
                onItemClickListener.itemClickListener(bean);
            }
        });
        // Each tap sends its own delete request for this coupon's id; the list and display change
        // only in onSuccess.
        holder.btn_delete.setOnClickListener(v -> MingjiApplication.getHttpService().deleteCoupon(bean.getId())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<ShopCouponBean>() {
                    @Override
                    public void onSuccess(ShopCouponBean baseResponse) {
                        ToastUtil.showToast("删除成功！");
                        // Removes the bound coupon using equals, which is identity unless
                        // ShopCouponBean overrides it, and notifyDataSetChanged then rebinds every
                        // row with fresh positions.
                        coupons.remove(bean);
                        notifyDataSetChanged();
                    }
                }));
        // Delete is offered only for coupons that are not available: enabled and visible when
        // isAvailable is false, disabled and gone when it is true.
        holder.btn_delete.setEnabled(!isValid);
        holder.btn_delete.setVisibility(isValid ? View.GONE : View.VISIBLE);

    }

    @Override
    public int getItemCount() {
        return null == coupons ? 0 : coupons.size();
    }

    public class DiscountCouponViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_money, tv_type, tv_valid_date, tv_use;
        private View btn_delete;
        private LinearLayout ll_item;
        private SwipeItemLayout sil_yhq;

        public DiscountCouponViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_valid_date = itemView.findViewById(R.id.tv_valid_date);
            tv_use = itemView.findViewById(R.id.tv_use);
            btn_delete = itemView.findViewById(R.id.btn_delete);
            sil_yhq = itemView.findViewById(R.id.sil_yhq);
        }
    }

    /**
     * Receives the bound coupon itself rather than its position.
     */
    public interface OnItemClickListener {
        void itemClickListener(ShopCouponBean bean);
    }
}
