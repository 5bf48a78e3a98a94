/*
 * Lists teacher search results in a RecyclerView. setTeachers stores the list and rebinds every
 * row, and each item_teacher row shows one teacher's avatar, name, star score, signature and
 * course count. A tap reports only the row position to the caller's OnItemClickListener, so the
 * caller must look the teacher up in its own copy of the list.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.ui.custom.CustomStartBar;
import com.example.baselibary.glide.GlideUtils;

import java.util.List;

public class SearchTeacherAdapter extends RecyclerView.Adapter<SearchTeacherAdapter.TeacherViewHolder> {

    private Context mContext;
    private List<UserInfoBean> teachers;
    private OnItemClickListener onItemClickListener;

    public SearchTeacherAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the caller's list reference and rebinds all rows. Null is allowed and gives zero rows
     * through getItemCount.
     */
    public void setTeachers(List<UserInfoBean> teachers) {
        this.teachers = teachers;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TeacherViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_teacher, viewGroup, false);
        return new TeacherViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TeacherViewHolder baseViewHolder, final int i) {
        TeacherViewHolder vh = (TeacherViewHolder) baseViewHolder;
        UserInfoBean ub = teachers.get(i);
        // A null entry is skipped, and none of this row's views are set on this bind.
        if (ub == null) return;
        GlideUtils.load(mContext, ub.getImgurl(), vh.iv_head, R.mipmap.default_icon, R.mipmap.default_icon);
        vh.tv_teacher.setText(ub.getNickname());
        // A null or non-numeric score string shows 0 stars. The fraction is cut off, not
        // rounded, so "4.8" shows 4 stars.
        vh.rb_scrore.setSelectedNumber(ub.getScore());
        vh.tv_signature.setText("个性签名：" + ub.getSigned());
        // The course count is followed by "课程", so 10 gives "10课程".
        vh.tv_course_nums.setText(ub.getCourseNum() + "课程");

        // The position i is captured at bind time. setTeachers calls notifyDataSetChanged, which
        // rebinds the rows so that captured positions follow the new list.
        vh.item.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(i);
            }
        });

    }

    @Override
    public int getItemCount() {
        return teachers == null ? 0 : teachers.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    /**
     * Holder for one teacher row. Its views are looked up once here and reused on every bind.
     */
    public class TeacherViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout item;
        private ImageView iv_head;
        private TextView tv_teacher;
        private CustomStartBar rb_scrore;
        private TextView tv_course_nums;
        private TextView tv_signature;

        public TeacherViewHolder(@NonNull View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_teacher = itemView.findViewById(R.id.tv_teacher);
            rb_scrore = itemView.findViewById(R.id.rb_scrore);
            tv_course_nums = itemView.findViewById(R.id.tv_course_nums);
            tv_signature = itemView.findViewById(R.id.tv_signature);
        }

    }

}
