/*
 * Displays one refund request fetched by the id in the intent extras. initView sets up the header
 * and the photo strip. initData requests the details and observes them, filling in the status
 * label, the order amounts and times, the shop name, the reason, the remark and the photos. The
 * consult button opens a shop chat about the order's product, using the shop and order saved by
 * that observer.
 */
package com.dorrano.mingji.ui.order.myorder;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.OrderBean;
import com.dorrano.mingji.bean.ShopBean;
import com.dorrano.mingji.databinding.ActivityRefundDetailsBinding;
import com.dorrano.mingji.ui.adapter.RefundDetailsAdapter;
import com.dorrano.mingji.ui.im.chat.ShopChatActivity;
import com.dorrano.mingji.ui.im.uikit.modules.chat.base.ChatInfo;
import com.example.baselibary.base.BaseActivity;
import com.tencent.imsdk.TIMConversationType;

import java.util.ArrayList;
import java.util.Arrays;

public class RefundDetailsActivity extends BaseActivity<RefundDetailsViewModel, ActivityRefundDetailsBinding> {

    private RefundDetailsAdapter adapter;
    private String id = "";
    /**
     * Assigned only when the details include an order with a shop, so the consult button does
     * nothing until then.
     */
    private ShopBean shopBean;
    private OrderBean orderBean;

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected void initView() {
        initHead();
        initPhotos();
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            id = bundle.getString("id");
        }

        // Without an id no request is made, and the screen keeps its layout defaults.
        if (!TextUtils.isEmpty(id)){
            viewModel.getRefundDetails(id);
        }

        viewModel.details.observe(this,details -> {
            if (details == null){return;}
            // Status codes 1, 2 and 3 map to in progress, succeeded and failed. Any other value
            // leaves tvStatus unchanged.
            switch (details.getStatus()){
                case 1:
                    dataBinding.tvStatus.setText("退款中");
                    break;
                case 2:
                    dataBinding.tvStatus.setText("退款成功");
                    break;
                case 3:
                    dataBinding.tvStatus.setText("退款失败");
                    break;
            }
            orderBean = details.getOrder();
            if (orderBean != null){
                // The order total is shown in both money fields.
                dataBinding.tvMoney.setText("¥ " + orderBean.getTotalPrice());
                dataBinding.tvMoney2.setText("¥ " + orderBean.getTotalPrice());
                dataBinding.tvOrderNo.setText("订单编号：" + orderBean.getOrderNumber());
                dataBinding.tvOrderTime.setText("下单时间：" + orderBean.getCreateTime());
                dataBinding.tvPayTime.setText("支付时间：" + orderBean.getPayTime());
                shopBean = details.getOrder().getShop();
                if (null != shopBean) {
                    dataBinding.tvShopName.setText(shopBean.getShopName());
                }
            }
            dataBinding.tvReason.setText(details.getReason()); //退款原因
            dataBinding.tvRemak.setText(details.getReturnMessage()); //备注
            // Image URLs arrive as one comma-separated string, so "a,b" becomes a two-entry list.
            // A null or empty string leaves the photo strip empty.
            if (!TextUtils.isEmpty(details.getImgurls())){
                ArrayList<String> list = new ArrayList<>(Arrays.asList(details.getImgurls().split(",")));
                adapter.setDatas(list);
            }
        });
    }

    @Override
    protected RefundDetailsViewModel initViewModel() {
        return ViewModelProviders.of(this).get(RefundDetailsViewModel.class);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_details;
    }

    private void initHead() {
        ((TextView) findViewById(R.id.tv_title)).setText("退款详情");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_consult).setOnClickListener(v -> {
            if (shopBean != null) {
                // orderBean is non-null here because shopBean is only assigned inside the
                // orderBean null check.
                MProduct mProduct = orderBean.getProduct();
                if (mProduct != null) {
                    ChatInfo info = new ChatInfo();
                    info.setType(TIMConversationType.C2C);
                    info.setId(shopBean.getImId());
                    info.setChatName(shopBean.getShopName());

                    // The activity is started from the application context, not from this
                    // activity, which is why FLAG_ACTIVITY_NEW_TASK is added below.
                    Intent intent = new Intent(MingjiApplication.getContext(), ShopChatActivity.class);
                    intent.putExtra("chatInfo", info);
                    intent.putExtra("product", mProduct);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MingjiApplication.getContext().startActivity(intent);
                }
            }

        });
    }

    /**
     * A horizontal strip for the refund photos, filled later by the details observer.
     */
    private void initPhotos() {
        adapter = new RefundDetailsAdapter(this);
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        dataBinding.recycle.setAdapter(adapter);
    }
}
