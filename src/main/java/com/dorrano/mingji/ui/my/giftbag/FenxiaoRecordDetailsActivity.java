/*
 * Detail screen for one distribution reward. It reads the record id from the intent, asks
 * FenxiaoRecordDetailsViewModel for it, and the observer fills the order, product, teacher and
 * earnings views from the response. The observer also keeps shop and product in fields, which the
 * chat button needs; until both are set, a tap on chat does nothing. The back arrow in the title
 * bar finishes the activity through onClick.
 */
package com.dorrano.mingji.ui.my.giftbag;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.OrderBean;
import com.dorrano.mingji.bean.ShopBean;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.databinding.ActivityFenxiaoRecordDetailsBinding;
import com.dorrano.mingji.ui.im.chat.ShopChatActivity;
import com.dorrano.mingji.ui.im.uikit.modules.chat.base.ChatInfo;
import com.dorrano.mingji.ui.teacher.TeacherDateilsActivity;
import com.dorrano.mingji.utils.PriceUtils;
import com.dorrano.mingji.utils.StringUtils;
import com.dorrano.mingji.utils.UsefulUtils;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.utils.DataUtils;
import com.tencent.imsdk.TIMConversationType;

/**
 * 分销记录详情
 */
public class FenxiaoRecordDetailsActivity extends BaseActivity<FenxiaoRecordDetailsViewModel, ActivityFenxiaoRecordDetailsBinding> {
    /**
     * Stays "" when the intent has no extras, and the request is still sent with it.
     */
    private String id = "";
    private ShopBean shop;
    private MProduct product;
    @Override
    protected void initView() {
        initTitle();
    }

    @Override
    protected void initData() {
        // Sets the base-class context field, which GlideUtils.load uses below.
        context = this;
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            id = bundle.getString("id");
        }
        viewModel.getFenxiaoDetails(id);
        viewModel.details.observe(this, rs -> {
            // If the response or its order is missing, nothing is filled and shop and product keep
            // their earlier values.
            if(rs == null)
                return;
            OrderBean od = rs.getOrder();
            if(od == null)
                return;
            shop = od.getShop();
            dataBinding.tvStoreName.setText(shop == null ? "" : shop.getShopName());
            // Gives name-mobile-address, with the address parts run together. StringUtils.safe is
            // applied only to the address parts, not to the name or mobile.
            dataBinding.tvAddress.setText(od.getName() + "-" +
                    od.getMobile() + "-" +
                    StringUtils.safe(od.getProvince()) +
                    StringUtils.safe(od.getCity()) +
                    StringUtils.safe(od.getDistrict()) +
                    StringUtils.safe(od.getDetailAddress())
            );
            dataBinding.tvNum.setText(od.getQuantity());
            String totalPrice = od.getTotalPrice();
            // The paid amount's text depends on the order's payType as well as its total, via
            // PriceUtils.
            dataBinding.tvPayPrice.setText(PriceUtils.getOrderPriceShow(totalPrice, od.getPayType()));
            String unitPrice = od.getPrice();
            dataBinding.tvUnitPrice.setText("¥" + unitPrice);
            dataBinding.tvOrderTime.setText("下单时间：" + od.getCreateTime());
            dataBinding.tvPayTime.setText("支付时间：" + od.getPayTime());
            dataBinding.tvOrderNo.setText("订单编号：" + od.getOrderNumber());
            product = od.getProduct();
            if(product != null){
                // Shipping fee from the product. The line total is computed locally from unit
                // price, quantity and this fee rather than taken from the order.
                float kdf = product.getYunfei();
                dataBinding.tvKdfPrice.setText("¥" + kdf);
                dataBinding.tvTotalPrice.setText("¥" + PriceUtils.orderTotalPrice(unitPrice, od.getQuantity(), kdf));
                GlideUtils.load(context, product.getKetangImgurl(), dataBinding.ivGoodsPic, R.mipmap.default_icon, R.mipmap.default_icon);
                dataBinding.tvGoodsTitle.setText(product.getTitle());
                dataBinding.tvCollectNum.setText("已收藏" + product.getCollectionCount() + "人");
                dataBinding.tvEvaluateNum.setText("已评价" + product.getEvaCount() + "人");
                dataBinding.tvMcourse.setText(UsefulUtils.getClassPeriods(product.getItems()));
                // Shows cash earnings only when rmb is present and parses to a non-zero value, so
                // "0" or "0.00" falls back to the star-coin amount. A non-numeric rmb throws
                // NumberFormatException.
                if(!TextUtils.isEmpty(rs.getRmb()) && Float.parseFloat(rs.getRmb()) != 0)
                    dataBinding.tvEarnings.setText("收益：¥" + rs.getRmb());
                else
                    dataBinding.tvEarnings.setText("收益：星券" + rs.getStarCoin());
                // The int cast truncates, so a rate of 12.8 shows as "12%". The same fenxiao value
                // also feeds the 奖励 label below.
                dataBinding.tvAward.setText("分销比例：" + (int)product.getFenxiao() + "%");
                dataBinding.tvFanli.setText("返利" + (int)product.getFanli() + "%");
                dataBinding.tvJiangli.setText("奖励" + (int)product.getFenxiao() + "%");
                UserInfoBean teacher = product.getTeacher();
                if(teacher != null){
                    dataBinding.tvTeacher.setText(teacher.getNickname());
                    dataBinding.tvTel.setText("T:" + teacher.getMobile());
                }
                // The listener is set even when teacher is null, and then passes a null "teacher"
                // extra.
                dataBinding.llTeacher.setOnClickListener(v -> {
                    Intent intent = new Intent(this, TeacherDateilsActivity.class);
                    intent.putExtra("teacher", teacher);
                    startActivity(intent);
                });
                // For the category that isMjypGoods matches, the row label becomes 类别 and the
                // teacher row is hidden. Otherwise it shows 课时 and the teacher row.
                boolean isMjyp = DataUtils.isMjypGoods(product.getProductCategory());
                dataBinding.tvKs.setText(isMjyp ? "类别" : "课时");
                dataBinding.llTeacher.setVisibility(isMjyp ? View.GONE : View.VISIBLE);
            }
        });
        dataBinding.llChat.setOnClickListener(v -> {
            // Both fields are filled only by the observer, so taps before the details load are
            // ignored.
            if(shop == null || product == null)
                return;
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(TIMConversationType.C2C);
            chatInfo.setId(shop.getImId());
            chatInfo.setChatName(shop.getShopName());
            // Started from the application context rather than this activity. Android requires
            // FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity context.
            Intent intent = new Intent(MingjiApplication.getContext(), ShopChatActivity.class);
            intent.putExtra("chatInfo", chatInfo);
            intent.putExtra("product", product);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MingjiApplication.getContext().startActivity(intent);
        });
    }

    @Override
    protected FenxiaoRecordDetailsViewModel initViewModel() {
        return ViewModelProviders.of(this).get(FenxiaoRecordDetailsViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fenxiao_record_details;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Called from initView, so the header is ready before initData runs.
     */
    private void initTitle(){
        ((TextView)findViewById(R.id.tv_title)).setText("奖励详情");
        findViewById(R.id.iv_back).setOnClickListener(this);
    }
}
