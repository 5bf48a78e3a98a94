/*
 * Binds MProduct class entries to rows showing a cover image, title, description, the text from
 * UsefulUtils.getClassPeriods, a head count, and the teacher's name and phone. A tap anywhere on a
 * row is reported through the nested CallBack with the bound position. A null list yields zero
 * rows.
 */
package com.dorrano.mingji.ui.study.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.utils.UsefulUtils;
import com.example.baselibary.glide.GlideUtils;

import java.util.List;

public class MyClassAdapter extends RecyclerView.Adapter<MyClassAdapter.ZBListViewHolder> {

    private Context context;
    private List<MProduct> zbListBeans;
    private CallBack callBack;

    public MyClassAdapter(Context context, List<MProduct> zbListBeans, CallBack callBack) {
        this.context = context;
        this.zbListBeans = zbListBeans;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public ZBListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View.inflate with a null root does not apply the layout params declared on the item
        // root.
        return new ZBListViewHolder(View.inflate(context, R.layout.item_my_class, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ZBListViewHolder holder, int position) {


        MProduct zbListBean = zbListBeans.get(position);


        // The cover path from getKetangImgurl is appended to a fixed base address before loading.
        GlideUtils.load(context, "https://assets.example/" + zbListBean.getKetangImgurl(), holder.imgPic);
        holder.tvTitle.setText(zbListBean.getTitle());
        holder.tvClassify.setText(zbListBean.getDesription());
        holder.tv_course.setText(UsefulUtils.getClassPeriods(zbListBean.getItems()));
        // Concatenation turns the count into text, because setText given an int looks it up as a
        // string resource id.
        holder.tv_popularity_num.setText(zbListBean.getTuanPersonCount() + "");
        UserInfoBean teacher = zbListBean.getTeacher();
        // The teacher fields are cleared when no teacher exists, so a recycled row without one
        // does not keep the previous row's teacher name and phone.
        if (teacher != null) {
            holder.tv_teacher.setText(teacher.getNickname());
            holder.tv_tel.setText(teacher.getMobile());
        } else {
            holder.tv_teacher.setText("");
            holder.tv_tel.setText("");
        }

        // Each bind replaces the listener, so a recycled row reports the position it was last
        // bound to.
        holder.itemView.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.click(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        if (zbListBeans == null) {
            return 0;
        }
        return zbListBeans.size();
    }

    /**
     * Implemented by the host to learn which row was tapped. The position indexes the list passed
     * to the constructor.
     */
    public interface CallBack {
        void click(int position);
    }

    class ZBListViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgPic;
        private TextView tvTitle,tvClassify,tv_course,tv_popularity_num,tv_teacher,tv_tel;

        public ZBListViewHolder(View itemView) {
            super(itemView);
            imgPic = itemView.findViewById(R.id.iv_goods_pic);
            tvTitle = itemView.findViewById(R.id.tv_goods_title);
            tvClassify = itemView.findViewById(R.id.tv_classify);
            tv_course = itemView.findViewById(R.id.tv_course);
            tv_popularity_num = itemView.findViewById(R.id.tv_popularity_num);
            tv_teacher = itemView.findViewById(R.id.tv_teacher);
            tv_tel = itemView.findViewById(R.id.tv_tel);
        }
    }
}
