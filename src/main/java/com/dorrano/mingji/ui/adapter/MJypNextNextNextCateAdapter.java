/*
 * Deepest category level. It shows category names as fixed-width cells and opens the goods list
 * for a category when its cell is tapped. The launch builds the same ProductParams and extras as
 * MJypNextNextCateAdapter, with the category id used as both ids, so both levels reach
 * ClassifyGoodsActivity the same way.
 */
package com.dorrano.mingji.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.Category;
import com.dorrano.mingji.bean.ProductParams;
import com.dorrano.mingji.ui.goods.ClassifyGoodsActivity;

import java.util.List;

public class MJypNextNextNextCateAdapter extends RecyclerView.Adapter<MJypNextNextNextCateAdapter.MHoler> {
    private List<Category> categories;

    public MJypNextNextNextCateAdapter(List<Category> categories) {
        this.categories = categories;
    }

    @NonNull
    @Override
    public MHoler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.index_mjyp_next_next_next_level, parent, false);
        return new MHoler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MHoler holer, @SuppressLint("RecyclerView") int i) {
        // Width uses integer math. On a 1080-pixel screen, 1080 * 5 / 7 = 771, and 771 / 3 = 257
        // pixels per cell, so three cells span about five sevenths of the screen. Height wraps the
        // text.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams((ScreenUtils.getScreenWidth() * 5 / 7) / 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Replacing the params on every bind overrides any width given in the inflated item
        // layout.
        holer.itemView.setLayoutParams(layoutParams);
        final Category category = categories.get(i);
        holer.tv_category.setText(category.getName());
        holer.itemView.setOnClickListener(v -> {
            //点击进入分类商品列表
            ProductParams param = new ProductParams();
            param.setLayoutType("2");
            param.setCategoryId(category.getId());
            param.setYpCategoryId(category.getId());
            param.setIsYP("2");
            Intent intent = new Intent(holer.itemView.getContext(), ClassifyGoodsActivity.class);
            param.setTitle(category.getName());
            intent.putExtra("advNo", "YPYDYX001");
            intent.putExtra("params", param);
            holer.itemView.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells.
        return null == categories ? 0 : categories.size();
    }

    class MHoler extends RecyclerView.ViewHolder {
        private TextView tv_category;

        public MHoler(@NonNull View itemView) {
            super(itemView);
            tv_category = itemView.findViewById(R.id.tv_category);
        }
    }
}
