/*
 * Builds the category section of the index page, one row per top-level Category. Each row has a
 * header, a "more" button, a nested three-column grid of subcategories and, for some rows, a
 * nested two-column grid of ads. setCategories and setAdvertisings can arrive in either order;
 * each triggers a full rebind, and ads are split among rows by row position. Clicks from both
 * nested adapters are sent back through the single OnItemClickListener registered here, so the
 * host handles subcategory, "more" and ad taps in one place.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ADEntity;
import com.dorrano.mingji.bean.Category;

import java.util.ArrayList;
import java.util.List;

public class IndexCategorysAdapter extends RecyclerView.Adapter<IndexCategorysAdapter.CategorysViewHolder> {
    private List<Category> categories;
    private OnItemClickListener onItemClickListener;
    /**
     * One flat list shared by all rows; each row takes its own slice of it while binding.
     */
    private List<ADEntity> advertisings;

    private Context mContext;
    /**
     * Replaced on every bind, so it only points at the adapter of the most recently bound row,
     * while each row's RecyclerView keeps its own instance.
     */
    private CategorysLevel2Adapter childCatagoryAdapter;
    private IndexFeeAdapter adAdapter;

    public IndexCategorysAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    public void setAdvertisings(List<ADEntity> advertisings) {
        this.advertisings = advertisings;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public CategorysViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_index_category, parent, false);
        CategorysViewHolder holder = new CategorysViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CategorysViewHolder holder, int position) {
        Category category = categories.get(position);
        holder.tvCategory.setText(category.getName());
        holder.tvMore.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMoreClick(category);
            }
        });
        // A fresh subcategory adapter and layout manager are created on each bind, because the
        // holder may have been recycled from a different category.
        childCatagoryAdapter = new CategorysLevel2Adapter(mContext, category.getCategories());
        GridLayoutManager categoryLayoutManager = new GridLayoutManager(mContext, 3);
        holder.recycleCategoryLevel2.setLayoutManager(categoryLayoutManager);
        holder.recycleCategoryLevel2.setAdapter(childCatagoryAdapter);
        // Only onItemClick is forwarded. The level-2 adapter only ever calls onItemClick, so the
        // other two methods are left empty.
        childCatagoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Category category) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(category);
                }
            }

            @Override
            public void onMoreClick(Category category) {

            }

            @Override
            public void onAdClick(ADEntity ad) {
            }
        });

        // two ads per category row, starting at position * 2
        if (advertisings != null && advertisings.size() > position * 2) {
            List<ADEntity> advers = new ArrayList<>();
            // With two or fewer ads, only row 0 passes the check above, so copying the whole list
            // gives the same result as slicing from index 0.
            if (advertisings.size() <= 2) {
                advers.addAll(advertisings);
            } else {
                for (int i = position * 2; i < advertisings.size(); i++) {
                    if (advers.size() < 2) {
                        advers.add(advertisings.get(i));
                    } else {
                        break;
                    }
                }
            }

            // Visibility is set to VISIBLE here for rows with ads; rows without ads are hidden
            // and cleared below.
            if (advers.size() > 0) {
                holder.recycleCategoryAd.setVisibility(View.VISIBLE);
            }
            // IndexFeeAdapter could show up to three ads, but the slice built above never holds
            // more than two.
            adAdapter = new IndexFeeAdapter(mContext);
            adAdapter.setFees(advers);
            GridLayoutManager adLayoutManager = new GridLayoutManager(mContext, 2);
            holder.recycleCategoryAd.setLayoutManager(adLayoutManager);
            holder.recycleCategoryAd.setAdapter(adAdapter);
            adAdapter.setOnItemClickListener(ad -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onAdClick(ad);
                }
            });
        } else {
            holder.recycleCategoryAd.setVisibility(View.GONE);
            // Removing the adapter clears ads left over from a recycled row.
            holder.recycleCategoryAd.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    public interface OnItemClickListener {
        void onItemClick(Category category);

        void onMoreClick(Category category);    //look more

        void onAdClick(ADEntity ad);
    }

    public class CategorysViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCategory;
        private TextView tvMore;
        private RecyclerView recycleCategoryLevel2;
        private RecyclerView recycleCategoryAd;

        public CategorysViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCategory = itemView.findViewById(R.id.tv_category);
            tvMore = itemView.findViewById(R.id.tv_more);
            recycleCategoryLevel2 = itemView.findViewById(R.id.recycle_category_level2);
            recycleCategoryAd = itemView.findViewById(R.id.recycle_category_ad);
        }
    }

    /**
     * Lists the subcategories of one Category, at most six, with the first cell highlighted. Taps
     * are reported through the outer listener interface.
     */
    public class CategorysLevel2Adapter extends RecyclerView.Adapter<CategorysLevel2Adapter.CategorysLevel2ViewHolder> {

        private Context mContext;
        private List<Category> categories2;
        private OnItemClickListener onItemClickListener;

        public CategorysLevel2Adapter(Context context, List<Category> categories2) {
            this.mContext = context;
            this.categories2 = categories2;
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @NonNull
        @Override
        public CategorysLevel2ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_category_level2, parent, false);
            return new CategorysLevel2ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CategorysLevel2ViewHolder holder, int position) {
            Category category = categories2.get(position);
            holder.tvCategory.setText(category.getName());
            holder.tvCategory.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(category);
                }
            });
            // Colour and background are set for every position, so a recycled cell that was once
            // first loses its highlight. Position 0 gets white text on the blue shape, and every
            // other position gets grey text on the plain shape.
            holder.tvCategory.setTextColor(ColorUtils.getColor(position != 0 ? R.color.font_color_666666 : R.color.white));
            holder.itemView.setBackgroundResource(position == 0 ? R.drawable.shape_bg_category_level2_blue : R.drawable.shape_bg_category_level2);
        }

        @Override
        public int getItemCount() {
            // For example, ten subcategories show six, four show four, and a null list shows none.
            return categories2 == null ? 0 : (categories2.size() > 6 ? 6 : categories2.size());
        }

        public class CategorysLevel2ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvCategory;

            public CategorysLevel2ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvCategory = itemView.findViewById(R.id.tv_category);
            }
        }
    }

}
