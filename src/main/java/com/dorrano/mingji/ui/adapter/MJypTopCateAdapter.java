/*
 * Shows top-level categories as a single-choice list in which the selected row displays an
 * underline image. Selection is stored on the Category beans themselves, and selectedPos points at
 * the bean currently set. A tap clears the old bean, sets the new one, redraws the list and
 * reports the new position to the callback.
 */
package com.dorrano.mingji.ui.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.Category;

import java.util.List;

public class MJypTopCateAdapter extends RecyclerView.Adapter<MJypTopCateAdapter.MHoler> {
    private List<Category> categories;
    /**
     * Starts at 0 regardless of which bean is flagged, so the first tap clears the flag at index 0
     * before setting the new one.
     */
    private int selectedPos = 0;
    private SelecteCallBack selecteCallBack;

    public MJypTopCateAdapter(List<Category> categories) {
        this.categories = categories;
    }

    @NonNull
    @Override
    public MHoler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.index_mjyp_top_level, parent, false);
        return new MHoler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MHoler holer, @SuppressLint("RecyclerView") int i) {
        final Category category = categories.get(i);
        // INVISIBLE rather than GONE keeps the line's space, so rows keep their size when the
        // selection moves.
        holer.imgLine.setVisibility(category.isSelected() ? View.VISIBLE : View.INVISIBLE);
        holer.tvCat.setText(category.getName());
        holer.itemView.setOnClickListener(v -> {
            // Clears the previous bean first. Tapping the already selected row clears and then
            // sets the same bean, so it stays selected.
            categories.get(selectedPos).setSelected(false);
            selectedPos = i;
            category.setSelected(true);
            // Redraws every row because both the old and the new row change.
            notifyDataSetChanged();
            if (null != selecteCallBack) {
                // Called after the redraw, with the new index.
                selecteCallBack.back(selectedPos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return null == categories ? 0 : categories.size();
    }

    class MHoler extends RecyclerView.ViewHolder {
        private ImageView imgLine;
        private TextView tvCat;

        public MHoler(@NonNull View itemView) {
            super(itemView);
            imgLine = itemView.findViewById(R.id.img_line);
            tvCat = itemView.findViewById(R.id.tv_category);
        }
    }

    public void setSelecteCallBack(SelecteCallBack selecteCallBack) {
        this.selecteCallBack = selecteCallBack;
    }

    public interface SelecteCallBack {
        void back(int selectedPos);
    }
}
