/*
 * Lists a store's teachers, each row showing an avatar, name, star rating, signature and course
 * count. These come from the UserInfoBean held inside each StoreTeacherBean. Tapping a row passes
 * that UserInfoBean to OnItemClickListener.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.StoreTeacherBean;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.ui.custom.CustomStartBar;
import com.example.baselibary.glide.GlideUtils;

import java.util.List;

public class TeacherAdapter extends RecyclerView.Adapter<TeacherAdapter.TeacherViewHolder> {
    private Context mContext;
    private List<StoreTeacherBean> teachers;
    private OnItemClickListener onItemClickListener;

    public TeacherAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the list and redraws all rows; getItemCount treats null as empty.
     */
    public void setTeachers(List<StoreTeacherBean> teachers) {
        this.teachers = teachers;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TeacherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_teacher, parent, false);
        return new TeacherViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TeacherViewHolder holder, int position) {
        // Each StoreTeacherBean wraps the teacher's UserInfoBean. The list itself must hold no
        // null entries, or get(position).getTeacher() throws.
        UserInfoBean teacher = teachers.get(position).getTeacher();
        // Rows whose teacher is missing are cleared, so a recycled view shows no previous
        // teacher's content and has no click handler.
        if (teacher == null) {
            holder.iv_head.setImageResource(R.mipmap.default_icon);
            holder.tv_teacher.setText("");
            holder.rb_scrore.setSelectedNumber(0);
            holder.tv_signature.setText("");
            holder.tv_course_nums.setText("");
            holder.item.setOnClickListener(null);
            return;
        }
        // R.mipmap.default_icon is passed as both extra images to GlideUtils.load, the same icon
        // that rows without a teacher show.
        GlideUtils.load(mContext, teacher.getImgurl(), holder.iv_head, R.mipmap.default_icon, R.mipmap.default_icon);
        holder.tv_teacher.setText(teacher.getNickname());
        // The score string is truncated to whole stars, so "4.8" gives 4. A null or empty score
        // gives 0 stars; a non-numeric score throws here.
        String score = teacher.getScore();
        int star = TextUtils.isEmpty(score) ? 0 : (int) Float.parseFloat(score);
        holder.rb_scrore.setSelectedNumber(star);
        // The text is built by string concatenation, so a null signature is shown as the word
        // "null".
        holder.tv_signature.setText("个性签名：" + teacher.getSigned());
        holder.tv_course_nums.setText(teacher.getCourseNum() + "课程");
        // The lambda captures teacher, so the callback receives the bean bound to this row rather
        // than a position.
        holder.item.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(teacher);
            }
        });
    }

    @Override
    public int getItemCount() {
        return teachers == null ? 0 : teachers.size();
    }

    /**
     * Caches the six row views once per inflated layout. rb_scrore is a CustomStartBar whose
     * selected count is set on each bind.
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

    public interface OnItemClickListener {
        void onItemClick(UserInfoBean teacher);
    }
}
