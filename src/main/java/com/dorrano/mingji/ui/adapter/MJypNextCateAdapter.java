/*
 * Shows one row per category: its name as a title and, below it, a nested list of its child
 * categories. Each bind builds a fresh MJypNextNextCateAdapter over the category's children and
 * sets it on the row's inner RecyclerView. No click handling lives here; taps are handled by the
 * nested adapters.
 */
package com.dorrano.mingji.ui.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.Category;

import java.util.List;

public class MJypNextCateAdapter extends RecyclerView.Adapter<MJypNextCateAdapter.MHoler> {

    private List<Category> categories;

    public MJypNextCateAdapter(List<Category> categories) {
        this.categories = categories;
    }

    @NonNull
    @Override
    public MHoler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.index_mjyp_next_level, parent, false);
        return new MHoler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MHoler holer, @SuppressLint("RecyclerView") int i) {
        final Category category = categories.get(i);
        holer.tv_title.setText(category.getName());
        // A new adapter on every bind is what resets the inner list when a holder is reused for a
        // different category.
        MJypNextNextCateAdapter nextNextCateAdapter = new MJypNextNextCateAdapter(category.getCategories());
        holer.rv_category.setAdapter(nextNextCateAdapter);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return null == categories ? 0 : categories.size();
    }

    class MHoler extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private RecyclerView rv_category;

        public MHoler(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            rv_category = itemView.findViewById(R.id.rv_category);
        }
    }
}
