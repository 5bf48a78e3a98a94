/*
 * Shows a single-choice category list. A selected row gets a visible marker, a white background
 * and primary-colour text; other rows get a hidden marker on grey. The drawn state comes from each
 * Category's selected flag, while currPos remembers which index the adapter last selected so a new
 * tap can clear it. A tap reports the category to the listener, then moves the selection and
 * redraws only the two affected rows.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.Category;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>{

    private Context context;
    private List<Category> categoryList;
    private OnItemClickListener onItemClickListener;
    /**
     * Index selected by the last tap, or -1 when nothing has been tapped since the last setDatas.
     */
    private int currPos = -1;
    /**
     * Holds the previous currPos, set just before that row's flag is cleared.
     */
    private int lastPos = -1;

    public CategoryAdapter(Context mContext) {
        this.context = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void itemClickListener(Category category);

    }
    /**
     * Replacing the list resets currPos and lastPos, so nothing is recorded as selected in the new
     * list.
     */
    public void setDatas(List<Category> datas) {
        this.categoryList = datas;
        currPos = -1;
        lastPos = -1;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_category, parent, false);
        CategoryViewHolder holder = new CategoryViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {

        Category category = categoryList.get(position);

        // Styling reads only isSelected(), so flags already true in a list given to setDatas are
        // drawn as selected even though currPos starts at -1.
        if (category.isSelected())
        {
            holder.viewVelected.setVisibility(View.VISIBLE);
            holder.tvCategory.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.tvCategory.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }
        else
        {
            // INVISIBLE rather than GONE keeps the marker's space, so the text stays aligned in
            // both states.
            holder.viewVelected.setVisibility(View.INVISIBLE);
            holder.tvCategory.setBackgroundColor(context.getResources().getColor(R.color.gray_F6F6F6));
            holder.tvCategory.setTextColor(context.getResources().getColor(R.color.them_black));
        }

        holder.tvCategory.setText(category.getName());

        // The selection moves only when a listener is set, because the whole update is inside the
        // null check. Example: with row 2 selected, tapping row 5 sets lastPos to 2, clears and
        // redraws row 2, then sets currPos to 5 and marks and redraws row 5.
        holder.llItem.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.itemClickListener(categoryList.get(position));

                // deselect the previously selected item, then select the clicked one
                if (currPos > -1)
                {
                    lastPos = currPos;
                    categoryList.get(lastPos).setSelected(false);
                    notifyItemChanged(lastPos);
                }
                currPos = position;
                categoryList.get(currPos).setSelected(true);

                notifyItemChanged(currPos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categoryList == null ? 0 : categoryList.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        private TextView tvCategory;
        private LinearLayout llItem;
        private View viewVelected;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);

            tvCategory = (TextView) itemView.findViewById(R.id.tv_category);
            llItem = (LinearLayout) itemView.findViewById(R.id.ll_item);
            viewVelected = (View) itemView.findViewById(R.id.view_selected);
        }
    }
}
