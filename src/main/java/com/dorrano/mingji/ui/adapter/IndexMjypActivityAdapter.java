/*
 * Shows at most five ActivityBean entries, each as an image from its imgurl with a label chosen
 * from its category code. setActivityBeans swaps the list and redraws; getItemCount caps the row
 * count, so entries after the fifth are never bound. Only the image is clickable, and a tap sends
 * the bean and its adapter position to the registered listener.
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

public class IndexMjypActivityAdapter extends RecyclerView.Adapter<IndexMjypActivityAdapter.ActivityViewHolder> {

    private Context mContext;
    private List<ActivityBean> activityBeans;
    private OnItemClickListener onItemClickListener;

    public IndexMjypActivityAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setActivityBeans(List<ActivityBean> activityBeans) {
        this.activityBeans = activityBeans;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ActivityViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_index_mjyp_activity, viewGroup, false);
        return new ActivityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityViewHolder holder, int position) {
        final ActivityBean activityBean = activityBeans.get(position);
        GlideUtils.load(mContext, activityBean.getImgurl(), holder.iv_activity, R.mipmap.default_icon, R.mipmap.default_icon);
        // The label comes only from the category code, never from a title field on the bean.
        String title = getTitle(activityBean.getCategory());
        holder.tv_title.setText(title);

        // position is fixed at bind time, so if items move without a rebind, the listener receives
        // the index from that bind.
        holder.iv_activity.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(activityBean, position);
            }
        });
    }

    /**
     * Matches the codes mjs, pdmj, fxyj, kjmf and mfxx to fixed labels. Any other value gives an
     * empty string and a blank title view. equals is called on the literal, so a null category
     * yields the empty string instead of throwing.
     */
    private String getTitle(String category) {
        String title = "";
        if ("mjs".equals(category)) {
            title = "买就送";
        } else if ("pdmj".equals(category)) {
            title = "拼满免单";
        } else if ("fxyj".equals(category)) {
            title = "分销有奖";
        } else if ("kjmf".equals(category)) {
            title = "砍价免费";
        } else if ("mfxx".equals(category)) {
            title = "免费商品";
        }

        return title;
    }

    @Override
    public int getItemCount() {
        if (activityBeans == null) {
            return 0;
        } else {
            // Caps the count at five: 8 beans give 5 rows, 3 beans give 3, and an empty list gives
            // 0.
            return activityBeans.size() <= 5 ? activityBeans.size() : 5;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ActivityBean item, int pos);
    }


    /**
     * Holds the image, which is both the display and the click target, and the label view.
     */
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
