/*
 * Shows one row for each MarketingBean session of a single product. Each row gets a two-digit
 * sequence number, the shared type text, the product's teacher, the course title and the begin
 * time. Tapping the teacher label opens TeacherDateilsActivity with the teacher passed as the
 * "teacher" extra. Tapping the row passes its position to OnItemClickListener. Every row reads
 * type and product from the constructor, so those fields are the same for all sessions.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.MarketingBean;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.ui.teacher.TeacherDateilsActivity;

import java.util.List;

/**
 * kj直播类商品详情
 */
public class KjLIveAdapter extends RecyclerView.Adapter<KjLIveAdapter.CourseViewHolder> {
    private Context context;
    private List<MarketingBean> marketingBeans;
    private String type;
    private MProduct product;
    private OnItemClickListener onItemClickListener;

    /**
     * product must be non-null, because every bind calls product.getTeacher().
     */
    public KjLIveAdapter(Context context, List<MarketingBean> marketingBeans, String type, MProduct product) {
        this.context = context;
        this.marketingBeans = marketingBeans;
        this.type = type;
        this.product = product;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_kj_live_hk, parent, false);
        return new CourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, final int position) {
        //marketingBeans 是list集合，先获取当前位置
        MarketingBean bean = marketingBeans.get(position);
        holder.tv_type.setText(type);
        // 序号补零为两位
        if (position >= 0 && position < 9) {
            // Positions 0 to 8 get a leading zero: position 0 shows "01" and position 8 shows
            // "09".
            holder.tv_no.setText("0" + (position + 1));
        } else {
            // From position 9 the plain number is shown: position 9 shows "10" and position 99
            // shows "100".
            holder.tv_no.setText(position + 1 + "");
        }

        // The teacher comes from the shared product, so every row shows the same teacher name.
        final UserInfoBean teacher = product.getTeacher();
        if (teacher != null) {
            holder.tv_teacher.setText("老师:" + teacher.getNickname());
        }
        holder.tv_teacher.setOnClickListener(view -> {//将UserInfoBean对象传入老师详情页面
            Intent intent = new Intent(context, TeacherDateilsActivity.class);
            // UserInfoBean is put into the Intent as an extra, and the activity reads it under the
            // key "teacher".
            intent.putExtra("teacher", teacher);
            context.startActivity(intent);
        });
        holder.tv_title.setText(bean.getCourse());
        holder.tv_times.setText(bean.getBeginTime());
        holder.itemView.setOnClickListener(view -> {//将item的position回调给监听者
            if (onItemClickListener != null) {
                // position is the value captured when the row was bound, and the listener is
                // replaced on each rebind.
                onItemClickListener.itemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called with it.
        return marketingBeans == null ? 0 : marketingBeans.size();
    }
    public class CourseViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_no;
        private TextView tv_title;
        private TextView tv_times;
        private TextView tv_type;
        private TextView tv_teacher;

        public CourseViewHolder(@NonNull View view) {
            super(view);
            // Views are looked up once per inflated row and reused when the holder is recycled.
            tv_no = view.findViewById(R.id.tv_no);
            tv_title = view.findViewById(R.id.tv_title);
            tv_times = view.findViewById(R.id.tv_times);
            tv_type = view.findViewById(R.id.tv_type);
            tv_teacher=view.findViewById(R.id.tv_teacher);
        }
    }

    public interface OnItemClickListener {
        void itemClickListener(int position);
    }
}
