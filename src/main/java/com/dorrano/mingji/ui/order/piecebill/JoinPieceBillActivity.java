/*
 * Shows the details of an existing group buy and lets a signed-in user join it. The group id and
 * product id come from Intent extras or, when present, from a link's query string.
 * JoinPieceBillViewModel loads the group, and the observer fills in the product picture, title and
 * price range, a countdown to the end time, the missing-people count and member avatars. The join
 * button checks sign-in, then opens ChoiceKchengDialog; the chosen course, the loaded product and
 * piecePeopleNum are passed to PaymentActivity. product and piecePeopleNum are filled only by the
 * observer.
 */
package com.dorrano.mingji.ui.order.piecebill;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.dorrano.mingji.AccountManager;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.MarketingBean;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.databinding.ActivityJoinPieceBillBinding;
import com.dorrano.mingji.ui.adapter.HeaderAdapter;
import com.dorrano.mingji.ui.dialog.ChoiceKchengDialog;
import com.dorrano.mingji.ui.login.LoginActivity;
import com.dorrano.mingji.ui.order.payment.PaymentActivity;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.utils.DateUtil;
import com.example.baselibary.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class JoinPieceBillActivity extends BaseActivity<JoinPieceBillViewModel, ActivityJoinPieceBillBinding> {

    private HeaderAdapter adapter;
    /**
     * Rebuilt each time a course is picked in the dialog.
     */
    private Intent mIntent;
    private String id = "";
    private String pid = "";
    private MProduct product;

    private List<UserInfoBean> datas = new ArrayList<>();

    private int piecePeopleNum = 0;

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id", "");
            pid = bundle.getString("pid", "");
        }

        // Link data overrides the extras. getQueryParameter returns null for a missing parameter,
        // so id or pid can become null here.
        if (getIntent().getData() != null) {
            Uri uri = getIntent().getData();
            Log.d("qw", uri.toString());
            id = uri.getQueryParameter("id");
            pid = uri.getQueryParameter("pid");
        }

        Log.i("JoinPieceBillActivity", "id=" + id + ";pid=" + pid);
        ((TextView) findViewById(R.id.tv_title)).setText("拼团详情");
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(view -> finish());
        dataBinding.btnPindan.setOnClickListener(this);
        initHeaders();
        // Requests details for id as it stands, with no empty check.
        viewModel.getPindanDetails(id);
        viewModel.pindanDetails.observe(this, pindanDetails -> {
            if (pindanDetails == null) return;
            product = pindanDetails.getProduct();
            // Product views are filled only when a product is present; otherwise product stays
            // null and is passed to the dialog and PaymentActivity as is.
            if (product != null) {
                GlideUtils.load(this, product.getKetangImgurl(), dataBinding.ivGoodsPic, R.mipmap.default_icon, R.mipmap.default_icon);
                dataBinding.tvGoodsTitle.setText(product.getTitle());
                dataBinding.tvPrice.setText(getPrice(product));
            }
            long currentTime = new Date().getTime();
            // The end time must be in the "yyyy-MM-dd HH:mm:ss" format to be parsed here.
            long endTime = DateUtil.string2Date(pindanDetails.getEndTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).getTime();
            // Whole seconds left. For example, 93784 gives day 1, hourbegin 7384, h 2, minutebegin
            // 184, m 3 and seconds 4, shown as "剩余1天02时03分04秒".
            int second = (int) ((endTime - currentTime) / 1000);
            String hour = "00";
            String minute = "00";
            String sec = "00";
            int day = 0;
            // A zero or negative remainder leaves every field at "00" and day at 0.
            if (second > 0) {
                day = second / (24 * 60 * 60);
                int hourbegin = second - day * 24 * 60 * 60;
                int h = hourbegin / 3600;
                // Pads single digits with a leading zero, so 2 becomes "02"; the minute and second
                // lines below do the same.
                hour = h + 0 < 10 ? "0" + h + "" : h + "";
                int minutebegin = hourbegin - h * 60 * 60;
                int m = minutebegin / 60;
                minute = m + 0 < 10 ? "0" + m + "" : m + "";
                sec = minutebegin - m * 60 + 0 < 10 ? "0" + (minutebegin - m * 60) + "" : (minutebegin - m * 60) + "";
            }
            // The day part is left out when day is 0.
            dataBinding.tvTime.setText("剩余" + (day > 0 ? day + "天" : "") + hour + "时" + minute + "分" + sec + "秒");
            piecePeopleNum = pindanDetails.getPersonCount();
            // Not clamped, unlike the invite screen, so it is negative whenever hasCount exceeds
            // personCount.
            int stillNum = piecePeopleNum - pindanDetails.getHasCount();
            dataBinding.tvType.setText(piecePeopleNum + "人拼");
            dataBinding.tvStillNum.setText("" + stillNum);
            if (pindanDetails.getUsers() != null && pindanDetails.getUsers().size() > 0)
                datas.addAll(pindanDetails.getUsers());
            if (datas.size() > 0)
                adapter.setDatas(datas);
        });
    }

    /**
     * Returns the cheapest and dearest nonzero price among the lowest and highest tier money and
     * the three spec amounts. For example, tiers "30", "20" and "0" plus sigleAmount "25" give
     * [20, 30, 25], which sorts to "¥20.0-30.0".
     */
    private String getPrice(MProduct product) {
        List<Float> prices = new ArrayList<>();
        /** 阶梯价格计算方式 */
        float mian = 0;
        float tie = 0;
        List<MarketingBean> marketingBeans = product.getItems();
        // With null or empty items, only the spec amounts below can supply prices.
        if (marketingBeans != null && product.getItems().size() > 0) {
            for (MarketingBean marketingBean : product.getItems()) {
                // mian keeps the lowest and tie the highest nonzero tier money.
                if (!TextUtils.isEmpty(marketingBean.getMoney()) && Float.parseFloat(marketingBean.getMoney()) != 0.00f) {
                    float money = Float.parseFloat(marketingBean.getMoney());
                    if (mian == 0.00f || mian > money)
                        mian = money;
                    if (tie == 0.00f || tie < money)
                        tie = money;
                }
            }
        }
        if (mian != 0.00f)
            prices.add(mian);
        if (tie != 0.00f) {
            prices.add(tie);
        }
        /** 阶梯价格计算方式  end*/
        /** 多规格 尺码/单品 */
        if (!TextUtils.isEmpty(product.getSigleAmount()) && Float.parseFloat(product.getSigleAmount()) != 0.00f)
            prices.add(Float.parseFloat(product.getSigleAmount()));
        if (!TextUtils.isEmpty(product.getDoubleAmount()) && Float.parseFloat(product.getDoubleAmount()) != 0.00f)
            prices.add(Float.parseFloat(product.getDoubleAmount()));
        if (!TextUtils.isEmpty(product.getManyAmout()) && Float.parseFloat(product.getManyAmout()) != 0.00f)
            prices.add(Float.parseFloat(product.getManyAmout()));
        /** 多规格 尺码/单品 end */
        /**
         * 最终价格处理（从小到大排序）
         */
        float defPrice = 0;
        float lastPrice = 0;
        // After sorting, the first entry is the minimum and the last is the maximum; with no
        // prices both stay 0 and the result is "¥0.0".
        Collections.sort(prices);
        if (prices.size() > 0) {
            defPrice = prices.get(0);
            lastPrice = prices.get(prices.size() - 1);
        }
        // Equal ends give a single price, for example "¥20.0".
        return lastPrice == defPrice ? "¥" + defPrice : "¥" + defPrice + "-" + lastPrice;
    }

    private void initHeaders() {
        adapter = new HeaderAdapter(this);
        dataBinding.recycleview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        dataBinding.recycleview.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_piece_bill;
    }

    @Override
    protected JoinPieceBillViewModel initViewModel() {
        return ViewModelProviders.of(this).get(JoinPieceBillViewModel.class);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pindan:
                // Users who are not signed in go to LoginActivity, and no dialog is shown.
                boolean isSignIn = AccountManager.isSignIn();
                if (!isSignIn) {
                    ToastUtil.showToast("未登录!");
                    ActivityUtils.startActivity(LoginActivity.class);
                    return;
                }
                // The callback receives the course bean chosen in the dialog; product and
                // piecePeopleNum are whatever the last details response set.
                ChoiceKchengDialog dialog = new ChoiceKchengDialog(this, bean -> {
                    mIntent = new Intent(this, PaymentActivity.class);
                    // 参团: PaymentActivity joins the group pdId (type 2) rather than opening a new one.
                    mIntent.putExtra("type", 2);
                    // id is the group being joined, taken from the extras or the link.
                    mIntent.putExtra("pdId", id);
                    mIntent.putExtra("buyType", "pd");
                    mIntent.putExtra("pid", pid);
                    mIntent.putExtra("pdPeopleNum", piecePeopleNum);
                    mIntent.putExtra("is_jlb", false);
                    mIntent.putExtra("product", product);
                    mIntent.putExtra("kecheng", bean);
                    startActivity(mIntent);
                }, product, "pd", piecePeopleNum);
                dialog.show();
                break;
        }
    }
}
