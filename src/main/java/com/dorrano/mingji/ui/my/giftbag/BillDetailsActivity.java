/*
 * Shows the details of one expense record. initData reads an "id" extra and asks
 * BillDetailsViewModel to fetch the record. It then fills the layout each time the view model's
 * details value arrives. initView sets the header title and back button before any data comes in.
 * Records titled "提现" or "充值" reuse the same rows with different labels. In the "提现" case the
 * payment-method text is replaced by the account stored in shared preferences under "userinfo".
 */
package com.dorrano.mingji.ui.my.giftbag;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.databinding.ActivityBillDetailsBinding;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.glide.GlideUtils;

public class BillDetailsActivity extends BaseActivity<BillDetailsViewModel, ActivityBillDetailsBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_details;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected void initView() {
        initHead();
    }

    @Override
    protected void initData() {
        // Without extras no request is sent, but the observer below is still registered, so
        // nothing arrives to fill the views.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String id = bundle.getString("id", "");
            viewModel.getExpensesRecordDetails(id);
        }
        // Runs for each record the view model posts. Texts set in the first block are overwritten
        // by the branches below for the two special titles.
        viewModel.details.observe(this, expensesRecord -> {
            GlideUtils.loadCircleTransform(BillDetailsActivity.this, expensesRecord.getImgurl(), dataBinding.ivHeader);
            String title = expensesRecord.getTitle();
            dataBinding.tvTitle.setText(title);
            dataBinding.tvCurrentState.setText(expensesRecord.getStatus());
            // The sign comes only from isIncome. For example, an amount of 20 with isIncome true
            // shows "+20", and with false shows "-20".
            dataBinding.tvMoney.setText((expensesRecord.isIncome() ? "+" : "-") + expensesRecord.getAmount());
            dataBinding.tvGoodsName.setText(expensesRecord.getProductName());
            dataBinding.tvStoreName.setText(expensesRecord.getShopName());
            dataBinding.tvPayTime.setText(expensesRecord.getCreateTime());
            // The category is compared with the string "1". Any other value, including null,
            // selects the second label.
            dataBinding.tvPayMethod.setText(String.valueOf(1).equals(expensesRecord.getCategory()) ? "集钱宝" : "星券");
            dataBinding.tvPayNo.setText(expensesRecord.getOrderNum());

            // For these titles the goods and store rows are relabelled to show a transaction type
            // and an amount. tvStoreName ends up holding the amount with "元" appended instead of
            // the shop name.
            if ("提现".equals(title) || "充值".equals(title)) {
                dataBinding.llGoodsName.setVisibility(View.VISIBLE);
                dataBinding.llGoodsNameFull.setVisibility(View.VISIBLE);
                dataBinding.tvJylx.setText("交易类型");
                dataBinding.tvGoodsName.setText(title);
                dataBinding.tvZfje.setText("支付金额");
                dataBinding.tvStoreName.setText(expensesRecord.getAmount() + "元");
                if ("提现".equals(title)) {
                    dataBinding.tvJyzh.setText("交易账号");
                    // The user JSON cached through SPUtils is parsed on every update. If parsing
                    // gives null, the payment-method text set earlier is kept.
                    UserInfoBean userInfoBean = GsonUtils.fromJson(SPUtils.getInstance().getString("userinfo"), UserInfoBean.class);
                    if (userInfoBean != null)
                        dataBinding.tvPayMethod.setText(userInfoBean.getAlipayAccount() + "(" + userInfoBean.getAlipayName() + ")");
                }
            } else {
                // Other records keep the product and shop values set above and only change the row
                // labels.
                dataBinding.llGoodsName.setVisibility(View.VISIBLE);
                dataBinding.llGoodsNameFull.setVisibility(View.VISIBLE);
                dataBinding.tvJylx.setText("商品");
                dataBinding.tvZfje.setText("商户全称");
            }
        });
    }

    @Override
    protected BillDetailsViewModel initViewModel() {
        return ViewModelProviders.of(this).get(BillDetailsViewModel.class);
    }

    @Override
    public void onClick(View v) {
        // The back arrow wired in initHead is the only view this listener handles.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    private void initHead() {
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("账单详情");
        findViewById(R.id.iv_back).setOnClickListener(this);
    }
}
