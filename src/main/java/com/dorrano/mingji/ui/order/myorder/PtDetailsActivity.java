/*
 * Shows the result of a group order using only intent extras, since initData is empty. The
 * "isSucceed" flag picks either the success panel or the failure panel and makes it visible. The
 * success panel shows up to three round avatars from "images", a title prefixed by product or
 * course according to "isYp", and the success time. The failure panel shows up to two avatars and
 * a "差N人" shortfall with the number coloured.
 */
package com.dorrano.mingji.ui.order.myorder;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.example.baselibary.base.BaseNoModeActivity;
import com.example.baselibary.glide.GlideUtils;

public class PtDetailsActivity extends BaseNoModeActivity {
    /**
     * Every label is built by joining literal text with values, and this annotation stops lint
     * from flagging that concatenation.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("拼单详情");

        String[] images = getIntent().getStringArrayExtra("images");
        boolean isSucceed = getIntent().getBooleanExtra("isSucceed", false);
        boolean isYp = getIntent().getBooleanExtra("isYp", false);

        if (isSucceed) {
            View llSucceed = findViewById(R.id.ll_pd_succeed);
            llSucceed.setVisibility(View.VISIBLE);
            ImageView ivPd1 = llSucceed.findViewById(R.id.iv_pd_1);
            ImageView ivPd2 = llSucceed.findViewById(R.id.iv_pd_2);
            ImageView ivPd3 = llSucceed.findViewById(R.id.iv_pd_3);

            GlideUtils.loadCircleTransform(getApplicationContext(), images[0], ivPd1);

            // Each extra avatar is made visible only when its URL exists. For example, two images
            // fill avatars one and two and leave the third as the layout defines it.
            if (images.length > 1) {
                ivPd2.setVisibility(View.VISIBLE);
                GlideUtils.loadCircleTransform(getApplicationContext(), images[1], ivPd2);
            }
            if (images.length > 2){
                ivPd3.setVisibility(View.VISIBLE);
                GlideUtils.loadCircleTransform(getApplicationContext(), images[2], ivPd3);
            }

            String title = getIntent().getStringExtra("title");
            String time = getIntent().getStringExtra("time");
            TextView tvCommodityTitle = findViewById(R.id.tv_commodity_title);
            TextView tvPdSucceedTime = findViewById(R.id.tv_pd_succeed_time);

            // isYp picks the label prefix: true gives 商品 (product) and false gives 课程 (course),
            // followed by the title extra.
            if (isYp) {
                tvCommodityTitle.setText("商品：" + title);
            } else {
                tvCommodityTitle.setText("课程：" + title);
            }
            tvPdSucceedTime.setText("拼单成功时间：" + time);

        } else {
            View llFailed = findViewById(R.id.ll_pd_failed);
            llFailed.setVisibility(View.VISIBLE);
            ImageView ivPd1Failed = llFailed.findViewById(R.id.iv_pd_1_failed);
            ImageView ivPd2Failed = llFailed.findViewById(R.id.iv_pd_2_failed);

            // With one or more images images[0] goes to the first avatar; with two or more images[1]
            // is also loaded, into the second avatar.
            if (null != images) {
                if (images.length >= 1) {
                    GlideUtils.loadCircleTransform(getApplicationContext(), images[0], ivPd1Failed);
                }
                if (images.length > 1) {
                    GlideUtils.loadCircleTransform(getApplicationContext(), images[1], ivPd2Failed);
                }
            }

                // Defaults to 0 when the extra is absent, which renders as "差0人".
                int requiredCount = getIntent().getIntExtra("requiredCount", 0);
                TextView tvPdFailedRequiredCount = llFailed.findViewById(R.id.tv_pd_failed_required_count);

                // Example: requiredCount 12 gives "差12人". The span then runs from index 1 to 1 + 2
                // = 3, so 差 and 人 keep the default colour.
                SpannableString text = new SpannableString("差" + requiredCount + "人");
                int color = Color.parseColor("#F75625");
                // colour the whole number between "差" and "人"
                text.setSpan(new ForegroundColorSpan(color), 1, 1 + String.valueOf(requiredCount).length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvPdFailedRequiredCount.setText(text);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pt_details;
    }

    @Override
    protected void initData() {

    }
}
