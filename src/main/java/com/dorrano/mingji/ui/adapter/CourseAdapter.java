/*
 * Shows MarketingBean courses as item_course rows, each with a picture and a title, and highlights
 * at most one selected row. The selection lives in a Boolean list built at construction with one
 * false entry per course. UpdateSelect writes that list, and getSelects reads it back as indices.
 * Tapping a row only reports its position to the listener, so the caller decides whether to call
 * UpdateSelect. Tapping the picture opens it in ImageActivity.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.MarketingBean;
import com.dorrano.mingji.ui.ImageActivity;
import com.example.baselibary.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.CourseViewHolder> {

    private Context context;
    private OnItemClickListener onItemClickListener; //Item中子View点击回调
    private List<MarketingBean> marketingBeans;
    /**
     * Gets the same length as marketingBeans at construction. It also sets the row count, so later
     * size changes to the course list do not change how many rows show.
     */
    private ArrayList<Boolean> selects;

    public CourseAdapter(Context context, List<MarketingBean> marketingBeans) {
        selects = new ArrayList<>();
        this.context = context;
        this.marketingBeans = marketingBeans;
        for (int i = 0; i < marketingBeans.size(); i++) {
            selects.add(false);
        }
    }

    /**
     * Returns the indices of selected rows in ascending order. UpdateSelect marks at most one row,
     * so the result has zero or one entry, for example [2] after UpdateSelect(2).
     */
    public List<Integer> getSelects() {
        List<Integer> poss = new ArrayList<>();
        for (int i = 0; i < selects.size(); i++) {
            if (selects.get(i)) {
                poss.add(i);
            }
        }
        return poss;
    }

    /**
     * Marks only index poss as selected, clears the rest, then redraws. An index at or beyond the
     * size is ignored entirely. A negative index passes the check but matches no i, so it clears
     * every selection.
     */
    public void UpdateSelect(int poss) {
        if (poss < selects.size()) {
            for (int i = 0; i < selects.size(); i++) {
                selects.set(i, i == poss);
            }
            notifyDataSetChanged();
        }
    }

    //给外部提供接口  2
    public interface OnItemClickListener {
        //通知被点击了和哪一个条目
        void itemClickListener(int position);
    }

    //外部调用的方法  1
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;  //拿到外部实现类
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View item = LayoutInflater.from(context).inflate(R.layout.item_course, parent, false);
        CourseViewHolder collegeListViewHolder = new CourseViewHolder(item);
        return collegeListViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        MarketingBean marketingBean = marketingBeans.get(position);
        holder.tvCourse.setText(marketingBean.getCourse());
        String imgurl = marketingBean.getImgurl();
        GlideUtils.load(context, imgurl, holder.img_pic);
        // The thumbnail loads from imgurl as given, while the click opens ImageActivity with that
        // path appended to a fixed base URL.
        holder.img_pic.setOnClickListener(v -> ImageActivity.start("https://oss-bucket.example/" + imgurl));
        // Both text and background colours are set in each branch, because a recycled holder may
        // carry the other state's colours.
        if (selects.get(position)) {
            holder.tvCourse.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvCourse.setBackgroundColor(context.getResources().getColor(R.color.orange));
        } else {
            holder.tvCourse.setTextColor(context.getResources().getColor(R.color.font_color_333333));
            holder.tvCourse.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        // The position is captured at bind time. The listener is read when the tap happens and may
        // be null.
        holder.llItem.setOnClickListener(v -> {
            if (onItemClickListener != null)
                onItemClickListener.itemClickListener(position);
        });
    }

    @Override
    public int getItemCount() {
        // Counts from the selection list, which was sized from the course list at construction.
        return selects.size();
    }

    public class CourseViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCourse;
        private View llItem;
        private ImageView img_pic;

        public CourseViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCourse = (TextView) itemView.findViewById(R.id.tv_course);
            llItem = itemView.findViewById(R.id.ll_item);
            img_pic = itemView.findViewById(R.id.img_pic);
        }
    }
}
