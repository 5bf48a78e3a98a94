/*
 * Shows ReadEntity items as rows with a cover image, a title and a creation time, and opens a
 * detail screen when a row is tapped. The readStudy flag fixed at construction picks the screen:
 * ReadStudentDetailActivity when true, otherwise ThinkStudentDetailActivity with true as the
 * second argument. Both are launched through static start methods that take only the entry's id.
 * Data arrives through setDatas, which swaps the list reference and redraws all rows.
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
import com.dorrano.mingji.bean.ADEntity;
import com.dorrano.mingji.ui.study.entity.ReadEntity;
import com.dorrano.mingji.ui.study.student.ReadStudentDetailActivity;
import com.dorrano.mingji.ui.study.student.ThinkStudentDetailActivity;
import com.example.baselibary.glide.GlideUtils;

import java.util.List;

/**
 * <pre>
 * @Description:读书学习列表
 */
public class ReadLearnAdapter extends RecyclerView.Adapter<ReadLearnAdapter.ReadLearnViewHolder> {
    private Context context;
    private List<ReadEntity> datas;
    /**
     * Fixed for the adapter's lifetime. It affects only which detail screen a tap opens.
     */
    private boolean readStudy;

    /**
     * @param readStudy 是否读书学习
     */
    public ReadLearnAdapter(Context context, boolean readStudy) {
        this.context = context;
        this.readStudy = readStudy;
    }

    /**
     * Holds the given list by reference. Null yields zero rows in getItemCount.
     */
    public void setDatas(List<ReadEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ReadLearnViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_read_learn, parent, false);
        return new ReadLearnViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReadLearnViewHolder holder, int position) {
        ReadEntity entity = datas.get(position);
        holder.tvTitle.setText(entity.getTitle());
        // The creation time is shown exactly as stored, with no parsing.
        holder.tvTime.setText(entity.getCreateTime());
        GlideUtils.load(context, entity.getImgurl(), holder.ivCover, R.mipmap.default_icon, R.mipmap.default_icon);
        // The lambda captures this bind's entity, so a recycled row opens the entry it currently
        // displays.
        holder.item.setOnClickListener(v -> {
            if (readStudy) {
                ReadStudentDetailActivity.start(entity.getId());
            } else {
                ThinkStudentDetailActivity.start(entity.getId(), true);
            }
        });
        // The divider is hidden on the first row only. Lines therefore appear between rows but
        // never above the first one.
        holder.v_line.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public class ReadLearnViewHolder extends RecyclerView.ViewHolder {
        private View item;
        private View v_line;
        private ImageView ivCover;
        private TextView tvTitle;
        private TextView tvTime;

        public ReadLearnViewHolder(@NonNull View view) {
            super(view);
            item = view.findViewById(R.id.item);
            v_line = view.findViewById(R.id.v_line);
            ivCover = view.findViewById(R.id.iv_cover);
            tvTitle = view.findViewById(R.id.tv_title);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ADEntity ad);
    }
}
