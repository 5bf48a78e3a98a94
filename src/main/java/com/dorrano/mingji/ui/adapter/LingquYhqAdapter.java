/*
 * Lists shop coupons as images and lets the user claim one by tapping it. Each bind loads the
 * coupon image and a status image, and shows the status image only when the coupon's get flag is
 * set. A tap on an unclaimed coupon sends the user id and coupon id to the add-member-coupon
 * endpoint through the shared HTTP client. On success the bean's flag is set and the row is
 * rebound, which shows the status image and makes later taps do nothing. The list passed in is
 * held by reference, so changes the caller makes appear after a notify.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ShopCouponBean;
import com.dorrano.mingji.http.HttpService;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.DataUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LingquYhqAdapter extends RecyclerView.Adapter<LingquYhqAdapter.CourseViewHolder> {

    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<ShopCouponBean> shopCouponBeans;
    private Context context;

    public LingquYhqAdapter(Context context, List<ShopCouponBean> shopCouponBeans) {
        this.context = context;
        this.shopCouponBeans = shopCouponBeans;
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_lingqu_yhq, viewGroup, false);
        return new CourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder viewHolder, final int i) {
        final ShopCouponBean bean = shopCouponBeans.get(i);
        GlideUtils.load(context, bean.getImgurl(), viewHolder.img_pic);
        // Read once per bind. The click handler below uses this captured value, so a changed flag
        // only takes effect for taps after the row is rebound.
        boolean isGet = bean.isGet();
        viewHolder.img_status.setVisibility(isGet ? View.VISIBLE : View.GONE);
        // Loaded on every bind, whether or not the status view is visible.
        GlideUtils.load(context, bean.getImgurl2(), viewHolder.img_status);
        viewHolder.img_pic.setOnClickListener(view -> {
            if (!isGet) {
                // The request body holds two string fields: the current user's id and this
                // coupon's id.
                Map<String, String> map = new HashMap<>();
                map.put("uid", DataUtils.getUserId());
                map.put("couponId", bean.getId());
                HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                        .addMemberCoupon(map)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new BaseConsumer<ShopCouponBean>() {
                            @Override
                            public void onSuccess(ShopCouponBean response) {
                                // Marks the claim on the local bean instead of reloading the list,
                                // then rebinds only row i so the status image appears.
                                bean.setGet(true);
                                notifyItemChanged(i);
                            }

                            @Override
                            public void _onError(ApiException e) {
                                // Errors go to the base consumer's default handling. The bean
                                // stays unclaimed, so another tap sends the request again.
                                super._onError(e);
                            }
                        });
            }

        });

    }

    @Override
    public int getItemCount() {
        return shopCouponBeans == null ? 0 : shopCouponBeans.size();
    }

    public class CourseViewHolder extends RecyclerView.ViewHolder {

        private ImageView img_pic;
        private ImageView img_status;

        public CourseViewHolder(@NonNull View itemView) {
            super(itemView);
            img_pic = itemView.findViewById(R.id.img_pic);
            img_status = itemView.findViewById(R.id.img_status);

        }
    }
}
