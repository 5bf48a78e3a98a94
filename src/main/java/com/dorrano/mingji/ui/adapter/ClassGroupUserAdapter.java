/*
 * Shows a class's students as rows with nickname, score and avatar. The list is given to the
 * constructor and kept by reference, with no setter, so changing what is shown means building a
 * new adapter or changing that list from outside and notifying this adapter.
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
import com.dorrano.mingji.ui.study.entity.ClassForStudentEntity;
import com.example.baselibary.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ClassGroupUserAdapter extends RecyclerView.Adapter<ClassGroupUserAdapter.UserAdapter> {
    /**
     * The empty-list initializer is always overwritten by the constructor; if null is passed in,
     * getItemCount guards it and returns 0.
     */
    private List<ClassForStudentEntity.StudentBean> studentBeans = new ArrayList<>();
    private Context context;

    public ClassGroupUserAdapter(List<ClassForStudentEntity.StudentBean> studentBeans, Context context) {
        this.studentBeans = studentBeans;
        this.context = context;
    }

    @NonNull
    @Override
    public UserAdapter onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_class_group_user, viewGroup, false);
        return new UserAdapter(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull UserAdapter userAdapter, int i) {
        ClassForStudentEntity.StudentBean studentBean = studentBeans.get(i);
        userAdapter.tv_name.setText(studentBean.getNickname());
        // String.valueOf turns the score into text, so it is shown as a number rather than sent to
        // the setText overload that treats an int as a string resource id.
        userAdapter.tv_num.setText(String.valueOf(studentBean.getScore()));
        GlideUtils.load(context, studentBean.getImgurl(), userAdapter.img_header);
    }

    @Override
    public int getItemCount() {
        return studentBeans == null ? 0 : studentBeans.size();
    }

    /**
     * Despite its name, this is the row's view holder; it looks up the name, score and avatar
     * views once per inflated row.
     */
    public class UserAdapter extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_num;
        private ImageView img_header;

        public UserAdapter(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_num = itemView.findViewById(R.id.tv_num);
            img_header = itemView.findViewById(R.id.img_header);
        }
    }
}
