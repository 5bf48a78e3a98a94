/*
 * Lists a shop's available coupons in a two-column grid at the bottom of the screen and lets the
 * user claim one by tapping it. The constructor sets up the adapter and loads the coupons right
 * away. Each successful claim reloads the list, so the adapter shows the server's latest result.
 * If a load returns no coupons, the dialog shows a toast and closes itself.
 */
package com.dorrano.mingji.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ShopCouponBean;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.adapter.StoreDiscountCouponAdapter;
import com.dorrano.mingji.ui.im.uikit.dialog.BaseDialog;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.DataUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LingquYhqDialog extends BaseDialog {
    /**
     * Reused across loads. It is cleared and refilled on each success and then handed to the
     * adapter.
     */
    private List<ShopCouponBean> shopCouponBeans = new ArrayList<>();

    private StoreDiscountCouponAdapter lingquYhqAdapter ;

    private RecyclerView rv_list;
    private String shopUid;

    public LingquYhqDialog(@NonNull Context context,String shopUid) {
        super(context);

        this.shopUid = shopUid;
        Window window = getWindow();
        if (window != null){
            window.setBackgroundDrawableResource(R.color.transparent);
            window.getAttributes().width = ScreenUtils.getScreenWidth();
            window.setGravity(Gravity.BOTTOM);
        }
        findViewById(R.id.tv_verify).setOnClickListener(view -> {
            dismiss();
        });

        this.rv_list = findViewById(R.id.rv_list);
        this.lingquYhqAdapter = new StoreDiscountCouponAdapter(getContext());
        lingquYhqAdapter.setShowAll(true);
        rv_list.setLayoutManager(new GridLayoutManager(context,2));
        rv_list.setAdapter(lingquYhqAdapter);
        // Tapping an item claims that coupon by its id.
        this.lingquYhqAdapter.setOnItemClickListener((bean, position) -> {
            //立即领取
            addMemberCoupon(bean.getId(),position);
        });

        getYhq();
    }

    /**
     * Requests the shop's available coupons for the current user. A null result counts as empty.
     * An empty list triggers the toast and dismiss, and the adapter still receives the empty list.
     */
    private void getYhq() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopUid", this.shopUid);
        params.put("available", true);
        params.put("uid", DataUtils.getUserId());
        HttpUtils.getInstance().retrofitClient.create(HttpService.class).getShopDiscountCoupon(params)
                .compose(RxUtils.schedulersTransformer()).subscribe(new BaseConsumer<List<ShopCouponBean>>() {
            @Override
            public void onSuccess(List<ShopCouponBean> t) {
                shopCouponBeans.clear();
                if (t != null){
                    shopCouponBeans.addAll(t);
                }
                if (shopCouponBeans.size() == 0){
                    ToastUtils.showShort("无优惠券");
                    dismiss();
                }
                lingquYhqAdapter.setCouponBeans(shopCouponBeans);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_lingqu;
    }

    /**
     * Claims one coupon for the current user. On success the whole list is reloaded, so the
     * claimed coupon's new state comes from the server. On failure the list is left as it is, and
     * the error goes to BaseConsumer's handling.
     */
    private void addMemberCoupon(String couponId, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", DataUtils.getUserId());
        params.put("couponId", couponId);
        HttpUtils.getInstance().retrofitClient.create(HttpService.class).addMemberCoupon(params)
                .compose(RxUtils.schedulersTransformer()).subscribe(new BaseConsumer<ShopCouponBean>() {

            @Override
            public void onSuccess(ShopCouponBean t) {
                getYhq();
            }

            @Override
            public void _onError(ApiException e) {
                super._onError(e);
            }
        });
    }
}
