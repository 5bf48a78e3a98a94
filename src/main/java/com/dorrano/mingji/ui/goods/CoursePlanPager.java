/*
 * Fragment page that lists a product's items as numbered text rows, or shows an empty hint when
 * there are none. Each row holds the course name and, when present, its begin and end time. As
 * with the introduction page, show() runs from both onViewCreated and setProduct, and does nothing
 * until the binding and the product both exist.
 */
package com.dorrano.mingji.ui.goods;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.MarketingBean;
import com.dorrano.mingji.databinding.PagerCoursePlanBinding;
import com.dorrano.mingji.ui.custom.CustomViewPager;

import java.util.List;

/**
 * 详情页“课程安排”：逐条列出课程的课次与上课时间
 */
public class CoursePlanPager extends Fragment {

    private final CustomViewPager vp;
    private final int position;
    private MProduct product;
    private PagerCoursePlanBinding binding;

    public CoursePlanPager() {
        this(null, 0);
    }

    public CoursePlanPager(CustomViewPager vp, int position) {
        this.vp = vp;
        this.position = position;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PagerCoursePlanBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (vp != null) vp.setObjectForPosition(view, position);
        show();
    }

    public void setProduct(MProduct product) {
        this.product = product;
        show();
    }

    private void show() {
        if (binding == null || product == null) {
            return;
        }
        // Rows are cleared before the empty check, so a product with no items also removes rows
        // left over from an earlier product.
        binding.llPlan.removeAllViews();
        List<MarketingBean> items = product.getItems();
        if (items == null || items.isEmpty()) {
            binding.tvPlanEmpty.setVisibility(View.VISIBLE);
            return;
        }
        binding.tvPlanEmpty.setVisibility(View.GONE);
        // Worked example: item A with begin 09:00 and end 10:00, then item B with no begin time,
        // give "1. A\n09:00 - 10:00" and "2. B". An end time without a begin time is not shown,
        // and a missing course name leaves just the number.
        int index = 1;
        for (MarketingBean item : items) {
            TextView tv = new TextView(getContext());
            // 8 dp converted to pixels and truncated: density 2.0 gives 16 px, and density 1.5
            // gives 12 px.
            int pad = (int) (8 * getResources().getDisplayMetrics().density);
            tv.setPadding(pad, pad, pad, pad);
            StringBuilder sb = new StringBuilder();
            sb.append(index++).append(". ").append(TextUtils.isEmpty(item.getCourse()) ? "" : item.getCourse());
            if (!TextUtils.isEmpty(item.getBeginTime())) {
                sb.append("\n").append(item.getBeginTime());
                if (!TextUtils.isEmpty(item.getEndTime())) {
                    sb.append(" - ").append(item.getEndTime());
                }
            }
            tv.setText(sb.toString());
            binding.llPlan.addView(tv);
        }
    }
}
