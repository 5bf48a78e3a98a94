/*
 * Shows the user's collected teachers. Each CollectTeacherBean carries the teacher as a
 * UserInfoBean from getWebUser, and each row shows avatar, nickname, score stars and signature.
 * setTeachers swaps in the list and refreshes. Tapping a row sends the UserInfoBean to the
 * OnItemClickListener.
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
import com.dorrano.mingji.bean.CollectTeacherBean;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.ui.custom.CustomStartBar;
import com.example.baselibary.glide.GlideUtils;

import java.util.List;

public class CollectTeacherAdapter extends RecyclerView.Adapter<CollectTeacherAdapter.TeacherViewHolder> {
    private Context mContext;
    /**
     * Null until setTeachers is called; getItemCount returns 0 then.
     */
    private List<CollectTeacherBean> teachers;
    private OnItemClickListener onItemClickListener;

    public CollectTeacherAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setTeachers(List<CollectTeacherBean> teachers) {
        // Keeps the caller's list reference and redraws every row.
        this.teachers = teachers;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TeacherViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_teacher, viewGroup, false);
        return new TeacherViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull TeacherViewHolder viewHolder, int i) {
        CollectTeacherBean collectTeacherBean = teachers.get(i);
        // The list entry must be non-null because getWebUser is called on it directly; only the
        // user inside may be missing.
        UserInfoBean teacherBean = collectTeacherBean.getWebUser();
        // An entry without a user clears the row and returns.
        if (teacherBean == null) {
            // Every bound view is reset because rows are recycled. Removing the click listener
            // keeps a tap on an empty row from reporting the previous teacher.
            viewHolder.iv_head.setImageResource(R.mipmap.default_icon);
            viewHolder.tv_teacher.setText("");
            viewHolder.rb_scrore.setSelectedNumber(0);
            viewHolder.tv_signature.setText("");
            viewHolder.item.setOnClickListener(null);
            return;
        }
        //图标
        GlideUtils.load(mContext, teacherBean.getImgurl(), viewHolder.iv_head, R.mipmap.default_icon, R.mipmap.default_icon);
        //名称
        viewHolder.tv_teacher.setText(teacherBean.getNickname());
        //评分
        viewHolder.rb_scrore.setSelectedNumber(teacherBean.getScore());
        //个性签名
        viewHolder.tv_signature.setText("个性签名：" + teacherBean.getSigned());
        //点击
        viewHolder.item.setOnClickListener(view -> {
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(teacherBean);
        });
    }

    @Override
    public int getItemCount() {
        return teachers == null ? 0 : teachers.size();
    }

    /**
     * Looks up the row's views once per inflated layout; item must be a RelativeLayout in
     * item_teacher.
     */
    public class TeacherViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout item;
        private ImageView iv_head;
        private TextView tv_teacher, tv_course_nums, tv_signature;
        private CustomStartBar rb_scrore;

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
