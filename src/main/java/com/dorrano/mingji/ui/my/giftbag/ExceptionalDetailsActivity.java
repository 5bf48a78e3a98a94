/*
 * Detail screen for a single reward payment. The id arrives as the intent extra "id" from
 * ExceptionalListFragment, initData sends it to ExceptionalDetailsViewModel, and the observer
 * copies the returned ExpensesRecord into the header image and text rows. The back button in the
 * shared title bar is routed through onClick, which finishes the activity.
 */
package com.dorrano.mingji.ui.my.giftbag;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.databinding.ActivityExceptionalDetailsBinding;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.glide.GlideUtils;

/**
 * 打赏详情
 */
public class ExceptionalDetailsActivity extends BaseActivity<ExceptionalDetailsViewModel, ActivityExceptionalDetailsBinding> {
    @Override
    protected void initView() {
        initHead();
    }

    @Override
    protected void initData() {
        //获取详情
        Bundle bundle = getIntent().getExtras();
        // With no extras no request is made, so the observer never fires and the screen stays
        // blank.
        if(bundle != null){
            String id = bundle.getString("id", "");
            viewModel.getExpensesRecordDetails(id);
        }
        viewModel.details.observe(this, d -> {
            GlideUtils.loadCircleTransform(this, d.getImgurl(), dataBinding.ivHeader);
            dataBinding.tvTitle.setText(d.getTitle());
            dataBinding.tvCurrentState.setText(d.getStatus());
            // The sign comes from isIncome and is placed in front of the server amount as text.
            // For example, an income of "12.50" shows "+12.50", and an expense shows "-12.50".
            dataBinding.tvMoney.setText((d.isIncome() ? "+" : "-") + d.getAmount());
            dataBinding.tvPayTime.setText(d.getCreateTime());
            dataBinding.tvPayMethod.setText(d.getCategory());
            dataBinding.tvPayee.setText(d.getShopName());
            dataBinding.tvOrder.setText(d.getOrderNum());
        });
    }

    @Override
    protected ExceptionalDetailsViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ExceptionalDetailsViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exceptional_details;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    /**
     * Only the back arrow is wired to this listener, in initHead.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Runs from initView, so the title and back listener are set before initData starts the
     * request.
     */
    private void initHead(){
        ((TextView)findViewById(R.id.tv_title)).setText("打赏详情");
        findViewById(R.id.iv_back).setOnClickListener(this);
    }
}
