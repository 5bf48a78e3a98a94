/*
 * Binds CoursewareEntity items into item_study rows for a RecyclerView. Each row shows the title,
 * the raw creation time and the first cover image, and hides the institution line. A tap reports
 * the row position to CallBack. The list is held by reference, so its owner changes it and then
 * notifies the adapter.
 */
package com.dorrano.mingji.ui.study;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.dorrano.mingji.R;
import com.example.baselibary.glide.GlideUtils;

import java.util.List;

/**
 * 讲义列表：标题、时间和封面（多张时取第一张），点击把位置交给回调
 */
public class StudyListAdapter extends RecyclerView.Adapter<StudyListAdapter.StudyViewHolder> {

    private Context context;
    private List<CoursewareEntity> studyBeans;
    private CallBack callBack;

    public StudyListAdapter(Context context, List<CoursewareEntity> studyBeans, CallBack callBack) {
        this.context = context;
        this.studyBeans = studyBeans;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public StudyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root's layout params, which is why
        // onBindViewHolder sets the row size itself.
        return new StudyViewHolder(View.inflate(context, R.layout.item_study, null));
    }

    @Override
    public void onBindViewHolder(@NonNull StudyViewHolder holder, int position) {
        // No bounds check; position must lie inside studyBeans.
        CoursewareEntity entity = studyBeans.get(position);
        holder.tvTitle.setText(entity.getTitle());
        holder.tvDate.setText(entity.getCreateTime());
        String img = entity.getImgurl();
        if (!TextUtils.isEmpty(img)) {
            // Only the text before the first comma is joined to the fixed base address. For
            // example, "a.jpg,b.jpg" loads a.jpg; a value with no comma is used whole.
            GlideUtils.load(context, "https://assets.example/" + img.split(",")[0], holder.img);
        }
        // 讲义没有机构信息
        holder.tv11.setVisibility(View.GONE);
        // The lambda captures the position from this bind, so the callback gets the index the row
        // had when it was last bound.
        holder.itemView.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.click(position);
            }
        });
        // Done on every bind because the row has no parent params: width becomes the full screen
        // width and height wraps its content.
        holder.llContent.setLayoutParams(new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return studyBeans == null ? 0 : studyBeans.size();
    }

    /**
     * Only the position is passed; the caller looks the item up in its own list.
     */
    public interface CallBack {
        void click(int position);
    }

    /**
     * Looks up the row's views once per inflated row so later binds skip findViewById.
     */
    class StudyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle, tvDate, tv11;
        private ImageView img;
        private View llContent;

        StudyViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_goods_title);
            tvDate = itemView.findViewById(R.id.tv_date);
            tv11 = itemView.findViewById(R.id.tv_111);
            img = itemView.findViewById(R.id.iv_goods_pic);
            llContent = itemView.findViewById(R.id.ll_content);
        }
    }
}
