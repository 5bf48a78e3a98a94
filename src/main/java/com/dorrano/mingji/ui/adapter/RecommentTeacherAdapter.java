/*
 * Lists teachers as rows showing an avatar, a nickname, a star bar filled from the teacher's
 * score, and a labelled signature. setTeachers swaps in a new list by reference and redraws every
 * row. A tap on a row hands the whole UserInfoBean to an optional click listener, so the caller
 * decides where to go next.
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

/**
 * <pre>
 * @Description:老师列表
 */
public class RecommentTeacherAdapter extends RecyclerView.Adapter<RecommentTeacherAdapter.TeacherViewHolder> {
    private Context mContext;
    /**
     * Held by reference. It stays null until setTeachers runs, and null shows as an empty list.
     */
    private List<UserInfoBean> teachers;
    /**
     * Optional. Without it, row taps do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public RecommentTeacherAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setTeachers(List<UserInfoBean> teachers) {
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
        UserInfoBean teacher = teachers.get(position);
        GlideUtils.load(mContext, teacher.getImgurl(), holder.iv_head, R.mipmap.default_icon, R.mipmap.default_icon);
        holder.tv_teacher.setText(teacher.getNickname());
        // A null or non-numeric getScore shows 0 stars. The cast truncates toward zero, so
        // 4.8 shows 4 stars.
        holder.rb_scrore.setSelectedNumber(teacher.getScore());
        // The 个性签名 label is always shown. Under Java string concatenation, a null signature
        // appears as the text null.
        holder.tv_signature.setText("个性签名：" + teacher.getSigned());
        // The lambda captures this bind's teacher, so a recycled row reports the teacher it
        // currently shows.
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

    public class TeacherViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout item;
        private ImageView iv_head;
        private TextView tv_teacher;
        private CustomStartBar rb_scrore;
        private TextView tv_course_nums;
        private TextView tv_signature;

        public TeacherViewHolder(@NonNull View view) {
            super(view);
            item = view.findViewById(R.id.item);
            iv_head = view.findViewById(R.id.iv_head);
            tv_teacher = view.findViewById(R.id.tv_teacher);
            rb_scrore = view.findViewById(R.id.rb_scrore);
            tv_course_nums = view.findViewById(R.id.tv_course_nums);
            tv_signature = view.findViewById(R.id.tv_signature);
        }
    }


    /**
     * Receives the tapped teacher's bean rather than a position, so callers do not need the list
     * to look it up.
     */
    public interface OnItemClickListener {
        void onItemClick(UserInfoBean userInfoBean);
    }
}
