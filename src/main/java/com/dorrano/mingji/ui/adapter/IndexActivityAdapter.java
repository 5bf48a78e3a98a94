/*
 * Shows promotional activities as image tiles, each with a title derived from its category code.
 * setActivityBeans swaps the list and redraws, and getItemCount caps the count at five, so only
 * the first five entries are ever bound. Tapping the image reports the bean and its adapter
 * position to the optional listener.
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
import com.dorrano.mingji.bean.ActivityBean;
import com.example.baselibary.glide.GlideUtils;

import java.util.List;

public class IndexActivityAdapter extends RecyclerView.Adapter<IndexActivityAdapter.ActivityViewHolder> {
    private List<ActivityBean> activityBeans;
    private OnItemClickListener onItemClickListener;

    private Context mContext;


    public IndexActivityAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setActivityBeans(List<ActivityBean> activityBeans) {
        this.activityBeans = activityBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ActivityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_index_activity, parent, false);
        ActivityViewHolder holder = new ActivityViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityViewHolder holder, int position) {
        // Because getItemCount caps the count, position here is always below both five and the
        // list size.
        ActivityBean bean = activityBeans.get(position);
        GlideUtils.load(mContext, bean.getImgurl(), holder.iv_activity, R.mipmap.default_icon,R.mipmap.default_icon);
        String category = bean.getCategory();
        holder.tv_title.setText(getTitle(category));
        // Only the image is the tap target, and both the bean and the position are captured at
        // bind time.
        holder.iv_activity.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(bean, position);
            }
        });
    }

    /**
     * Maps five known category codes to fixed titles. Any other code, or null, gives an empty
     * title, which is safe because equals is called on the literal.
     */
    private String getTitle(String category) {
        if ("mjs".equals(category)) {
            return "买就送";
        }
        if ("pdmj".equals(category)) {
            return "拼满免单";
        }
        if ("fxyj".equals(category)) {
            return "分销有奖";
        }
        if ("kjmf".equals(category)) {
            return "砍价免费";
        }
        if ("mfxx".equals(category)) {
            return "免费学习";
        }
        return "";
    }

    @Override
    public int getItemCount() {
        if (activityBeans == null) {
            return 0;
        }
        // For example, seven activities report 5, and three report 3.
        return activityBeans.size() <= 5 ? activityBeans.size() : 5;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The host receives both the tapped activity and its index within the first five.
     */
    public interface OnItemClickListener {
        void onItemClick(ActivityBean bean, int position);
    }

    public class ActivityViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_activity;
        private TextView tv_title;

        public ActivityViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_activity = itemView.findViewById(R.id.iv_activity);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }
}
