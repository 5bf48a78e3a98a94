/*
 * Fragment page that renders a product's HTML introduction and, below it, one full-width image for
 * each URL in a comma-separated list. Drawing goes through show(), which returns early until both
 * the view binding and the product exist. It runs from onViewCreated and from setProduct, so
 * whichever of the two arrives second fills the page.
 */
package com.dorrano.mingji.ui.goods;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.databinding.PagerCourseIntrodeceBinding;
import com.dorrano.mingji.ui.custom.CustomViewPager;
import com.example.baselibary.glide.GlideUtils;

/**
 * 详情页“介绍”：商品/课程的图文介绍
 */
public class CourseIntrodecePager extends Fragment {

    private final CustomViewPager vp;
    private final int position;
    private MProduct product;
    private PagerCourseIntrodeceBinding binding;

    /**
     * The framework needs a public no-argument constructor to re-create a fragment; that path has
     * no pager and position 0, so onViewCreated skips registering the view.
     */
    public CourseIntrodecePager() {
        this(null, 0);
    }

    public CourseIntrodecePager(CustomViewPager vp, int position) {
        this.vp = vp;
        this.position = position;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PagerCourseIntrodeceBinding.inflate(inflater, container, false);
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
        // The app description wins when it is non-empty, otherwise the general content is used; if
        // both are empty the text view keeps whatever it already shows.
        String content = !TextUtils.isEmpty(product.getAppDescription()) ? product.getAppDescription() : product.getContent();
        if (!TextUtils.isEmpty(content)) {
            binding.tvIntroduceContent.setText(Html.fromHtml(content));
        }
        // Cleared first because show() can run more than once; without this, each run would append
        // another copy of every image.
        binding.llIntroducePics.removeAllViews();
        if (!TextUtils.isEmpty(product.getPcImgurl())) {
            // For "a.jpg,,b.jpg" split yields "a.jpg", "" and "b.jpg"; the empty middle entry is
            // skipped and each URL is trimmed before loading.
            for (String url : product.getPcImgurl().split(",")) {
                if (TextUtils.isEmpty(url)) continue;
                ImageView iv = new ImageView(getContext());
                iv.setAdjustViewBounds(true);
                iv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                GlideUtils.load(getContext(), url.trim(), iv);
                binding.llIntroducePics.addView(iv);
            }
        }
    }
}
