/*
 * Middle level of the nested category view. Each row shows a child category's name and a
 * three-column grid of that category's own children, and opens the category's goods list when
 * tapped. The tap builds ProductParams using the category's id as both the category id and the YP
 * category id, adds fixed layout-type and YP-flag values, and starts ClassifyGoodsActivity with
 * those params and a fixed advert-number extra. MJypNextNextNextCateAdapter repeats the same
 * launch for its grid cells.
 */
package com.dorrano.mingji.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.Category;
import com.dorrano.mingji.bean.ProductParams;
import com.dorrano.mingji.ui.goods.ClassifyGoodsActivity;

import java.util.List;

public class MJypNextNextCateAdapter extends RecyclerView.Adapter<MJypNextNextCateAdapter.MHoler> {
    private List<Category> categories;

    public MJypNextNextCateAdapter(List<Category> categories) {
        this.categories = categories;
    }

    @NonNull
    @Override
    public MHoler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.index_mjyp_next_next_level, parent, false);
        return new MHoler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MHoler holer, @SuppressLint("RecyclerView") int i) {
        final Category category = categories.get(i);
        // Trimmed here, unlike the other levels, so leading or trailing spaces in the name do not
        // show. A null name would throw at this call.
        holer.tvCat.setText(category.getName().trim());
        // A fresh inner adapter on every bind ensures a reused holder shows the children of its
        // current category.
        holer.rvCat.setAdapter(new MJypNextNextNextCateAdapter(category.getCategories()));
        holer.itemView.setOnClickListener(v -> {
            //点击进入分类商品列表
            ProductParams param = new ProductParams();
            param.setLayoutType("2");
            param.setCategoryId(category.getId());
            param.setYpCategoryId(category.getId());
            param.setIsYP("2");
            // The context comes from the row view at click time, so the activity is started from
            // the context that inflated the list.
            Intent intent = new Intent(holer.itemView.getContext(), ClassifyGoodsActivity.class);
            // The title is set before putExtra, so the params placed in the intent carry it.
            param.setTitle(category.getName());
            intent.putExtra("advNo", "YPYDYX001");
            intent.putExtra("params", param);
            holer.itemView.getContext().startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return null == categories ? 0 : categories.size();
    }

    class MHoler extends RecyclerView.ViewHolder {
        private TextView tvCat;
        private RecyclerView rvCat;

        public MHoler(@NonNull View itemView) {
            super(itemView);
            tvCat = itemView.findViewById(R.id.tv_category);
            rvCat = itemView.findViewById(R.id.rv_category);
            // The grid layout manager is set once per holder, because the inner RecyclerView is
            // reused across binds and only its adapter changes.
            rvCat.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
        }
    }
}
