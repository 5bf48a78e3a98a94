/*
 * Binds a list of live-session entries to rows built from item_zb, showing each session's times,
 * course, product details and a live button. onBindViewHolder decides from the current clock, the
 * begin/end times and the live status whether the button is enabled, and which label and color it
 * gets. Tapping an enabled button passes the row position to the CallBack given to the
 * constructor. The list is kept by reference, and a null list is shown as zero rows.
 */
package com.dorrano.mingji.ui.zb;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.MarketingBean;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.ui.study.entity.TeacherLiveListEntity;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.DateUtil;

import java.util.List;

/**
 * 直播列表
 */

public class ZbListAdapter extends RecyclerView.Adapter<ZbListAdapter.ZBListViewHolder> {
    private Context context;
    /**
     * May be null; getItemCount treats null as an empty list.
     */
    private List<TeacherLiveListEntity> zbListBeans;

    public ZbListAdapter(Context context, List<TeacherLiveListEntity> zbListBeans, CallBack callBack,String date) {
        this.context = context;
        this.zbListBeans = zbListBeans;
        this.callBack = callBack;
        this.date = date;
    }

    /**
     * Receives the adapter position of the row whose live button was tapped.
     */
    public interface CallBack {
        void click(int position);
    }

    private CallBack callBack;
    private String date;

    /**
     * Only stores the value; rows already bound are not rebound by this call.
     */
    public void setDate(String date) {
        this.date = date;
    }

    @NonNull
    @Override
    public ZBListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's layout params from XML are not applied,
        // which is why onBindViewHolder sets them explicitly.
        View inflate = View.inflate(context, R.layout.item_zb, null);
        return new ZBListViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ZBListViewHolder holder, int position) {
        // Without this the row would not stretch to the parent's width.
        holder.itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // The position captured here is the one at bind time, and it is forwarded only when a
        // callback was supplied.
        holder.tvZb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ZbListAdapter.this.callBack != null) {
                    ZbListAdapter.this.callBack.click(position);
                }
            }
        });
        TeacherLiveListEntity teacherLiveListEntity = zbListBeans.get(position);
        holder.tvDate1.setText(teacherLiveListEntity.getBeginTime());
        holder.tvDate2.setText(teacherLiveListEntity.getEndTime());


        MProduct products = teacherLiveListEntity.getProduct();
        // Example: now 10:00, begin 10:20, end 11:00 gives now < end and 10:30 >= 10:20, so
        // isLives is true; at 11:00 or later it stays false whatever the begin time is.
        long now = System.currentTimeMillis();
        long end = DateUtil.dateTimeToTimeStamp(teacherLiveListEntity.getEndTime());
        // live window opens 30 minutes before the start time and closes at the end time
        boolean isLives = false;
        if (now < end) {
            long start = DateUtil.dateTimeToTimeStamp(teacherLiveListEntity.getBeginTime());
            if (now + (30 * 60 * 1000) >= start) {
                isLives = true;
            }
        }
        int status = teacherLiveListEntity.getLiveStatus();
        // The button is enabled only inside the time window and only for status 1 or 2; any other
        // status disables it even inside the window.
        boolean canLive = (isLives && (status == 1 || status == 2));
        // Status 1 shows "开播" even outside the window (the button is then disabled), status 2
        // shows "正在直播" only inside the window, and every other case keeps "直播结束".
        String info = "直播结束";
        if (status == 1) {
            info = "开播";

        } else if (status == 2 && isLives) {
            info = "正在直播";
        }
        holder.tv_course.setText(teacherLiveListEntity.getCourse());
        holder.tvZb.setEnabled(canLive);
        holder.tvZb.setText(info);
        // Red when the button is enabled, grey when it is disabled.
        holder.tvZb.setBackgroundColor(ColorUtils.string2Int(canLive ? "#F94825" : "#666666"));

        // Holders are recycled, so product fields are cleared first; a row without a product would
        // otherwise keep the previous row's text and image.
        holder.tv_goods_title.setText("");
        holder.tv_classify.setText("");
        holder.tv_evaluate_num.setText("");
        holder.tv_teacher.setText("");
        holder.tv_tel.setText("");
        holder.tv_popularity_num.setText("");
        holder.iv_goods_pic.setImageDrawable(null);
        if (products != null) {
            holder.tv_goods_title.setText(products.getTitle());
            holder.tv_classify.setText(products.getDesription());
            holder.tv_evaluate_num.setText("评价" + products.getEvaCount());
            UserInfoBean teacher = products.getTeacher();
            holder.tv_teacher.setText(teacher.getNickname());
            holder.tv_tel.setText(teacher.getMobile());
            // Only the first entry of the comma-separated image list is loaded.
            GlideUtils.load(context, "https://app-assets.example/" + products.getKetangImgurl().split(",")[0], holder.iv_goods_pic);

            // The popularity count comes from the marketing item whose course equals this entry's
            // course; if several match, the last one wins, and an item that throws is logged and
            // skipped.
            List<MarketingBean> items = teacherLiveListEntity.getProduct().getItems();
            if (items != null) {
                for (int i = 0; i < items.size(); i++) {
                    try {
                        MarketingBean marketingBean = items.get(i);
                        if (teacherLiveListEntity.getCourse().equals(marketingBean.getCourse())) {
                            holder.tv_popularity_num.setText(DataUtils.getPdAmount(marketingBean.getPersonCount()));
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return this.zbListBeans == null ? 0 : this.zbListBeans.size();
    }

    /**
     * Looks up every child view once per holder so that binding does not repeat the findViewById
     * calls.
     */
    class ZBListViewHolder extends RecyclerView.ViewHolder {
        private TextView tvZb;
        private TextView tvDate1;
        private TextView tvDate2;
        private ImageView iv_goods_pic;
        private TextView tv_goods_title;
        private TextView tv_classify;
        private TextView tv_course;
        private TextView tv_popularity_num;
        private TextView tv_evaluate_num;
        private TextView tv_teacher;
        private TextView tv_tel;

        public ZBListViewHolder(View itemView) {
            super(itemView);
            tvZb = itemView.findViewById(R.id.tv_zb);
            tvDate1 = itemView.findViewById(R.id.tv_date1);
            tvDate2 = itemView.findViewById(R.id.tv_date2);
            iv_goods_pic = itemView.findViewById(R.id.iv_goods_pic);
            tv_goods_title = itemView.findViewById(R.id.tv_goods_title);
            tv_classify = itemView.findViewById(R.id.tv_classify);
            tv_course = itemView.findViewById(R.id.tv_course);
            tv_popularity_num = itemView.findViewById(R.id.tv_popularity_num);
            tv_evaluate_num = itemView.findViewById(R.id.tv_evaluate_num);
            tv_teacher = itemView.findViewById(R.id.tv_teacher);
            tv_tel = itemView.findViewById(R.id.tv_tel);
        }
    }


}
