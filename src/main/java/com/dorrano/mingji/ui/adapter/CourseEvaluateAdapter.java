/*
 * Shows EvaluateBean reviews as item_course_evaluate rows, each with the reviewer's image and
 * name, the time, the text, a star score and a three-column grid of attached pictures.
 * setEvaluates swaps in a new list and redraws; a null list shows nothing. Each row's pictures
 * come from a comma-separated imgurls string. That string is split into paths and handed to a new
 * CourseEvaluatePicAdapter, which builds the full URLs and opens them on tap.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.EvaluateBean;
import com.dorrano.mingji.ui.custom.CustomStartBar;
import com.example.baselibary.glide.GlideUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CourseEvaluateAdapter extends RecyclerView.Adapter<CourseEvaluateAdapter.CourseEvaluateViewHolder> {

    private Context context;
    private List<EvaluateBean> evaluates;

    public CourseEvaluateAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference and redraws every row.
     */
    public void setEvaluates(List<EvaluateBean> evaluates) {
        this.evaluates = evaluates;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CourseEvaluateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View item = LayoutInflater.from(context).inflate(R.layout.item_course_evaluate, parent, false);
        CourseEvaluateViewHolder courseEvaluateViewHolder = new CourseEvaluateViewHolder(item);
        return courseEvaluateViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CourseEvaluateViewHolder holder, int position) {
        EvaluateBean evaluateBean = evaluates.get(position);
        // With no user, the head image and name fall back to the default icon and empty text.
        if (evaluateBean.getUser() != null) {
            GlideUtils.load(context, evaluateBean.getUser().getImgurl(), holder.ivHead, R.mipmap.default_icon,
                    R.mipmap.default_icon);
            holder.tvUserName.setText(evaluateBean.getUser().getUsername());
        } else {
            holder.ivHead.setImageResource(R.mipmap.default_icon);
            holder.tvUserName.setText("");
        }
        holder.tvTime.setText(evaluateBean.getCreateTime());
        holder.tvEvaluate.setText(evaluateBean.getContent());
        // An empty or null productStar gives 0 stars. Otherwise the text is read as a whole
        // number, so "4" shows 4 stars.
        int scrore = 0;
        if (!TextUtils.isEmpty(evaluateBean.getProductStar())) {
            scrore = Integer.parseInt(evaluateBean.getProductStar());
        }
        holder.rbScrore.setSelectedNumber(scrore);
        String imgurls = evaluateBean.getImgurls();
        // The grid is hidden when there are no pictures. A recycled row then keeps its old picture
        // adapter, but that adapter is not shown.
        holder.rvPic.setVisibility(TextUtils.isEmpty(imgurls) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(imgurls)) {
            // Splits on commas, so "a.jpg,b.jpg" gives two paths. String.split drops trailing
            // empty pieces.
            ArrayList<String> pics = new ArrayList<>(Arrays.asList(imgurls.split(",")));
            // A new child adapter is made on every bind, so the grid always shows this row's
            // pictures.
            CourseEvaluatePicAdapter picAdapter = new CourseEvaluatePicAdapter(pics, context);
            holder.rvPic.setAdapter(picAdapter);
        }
    }

    @Override
    public int getItemCount() {
        return evaluates == null ? 0 : evaluates.size();
    }

    public class CourseEvaluateViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivHead;
        private RecyclerView rvPic;
        private TextView tvUserName;
        private CustomStartBar rbScrore;
        private TextView tvTime;
        private TextView tvEvaluate;

        public CourseEvaluateViewHolder(@NonNull View itemView) {
            super(itemView);
            ivHead = (ImageView) itemView.findViewById(R.id.iv_head);
            rvPic = (RecyclerView) itemView.findViewById(R.id.rv_pic);
            tvUserName = (TextView) itemView.findViewById(R.id.tv_user_name);
            rbScrore = (CustomStartBar) itemView.findViewById(R.id.rb_scrore);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvEvaluate = (TextView) itemView.findViewById(R.id.tv_evaluate);
            // The grid manager is set once per holder, because a RecyclerView keeps its layout
            // manager across rebinds. It reads the outer adapter's context, which this inner,
            // non-static class can reach.
            rvPic.setLayoutManager(new GridLayoutManager(context, 3));
        }
    }
}
