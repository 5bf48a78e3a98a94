/*
 * Binds a list of MarketingBean course entries into RecyclerView rows from item_course_plan, each
 * showing the course text, a live-status label and a begin-to-end time line. onCreateViewHolder
 * wraps each inflated row in CoursePlanViewHolder, so its three TextViews are looked up once.
 * onBindViewHolder then fills a row by position from the list passed to the constructor. That list
 * is held by reference, so outside changes to it need a notify call from the owner.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.MarketingBean;
import com.example.baselibary.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CoursePlanAdapter extends RecyclerView.Adapter<CoursePlanAdapter.CoursePlanViewHolder> {

    private List<MarketingBean> datas;
    private Context context;
    private RecyclerView recyclerView;

    public CoursePlanAdapter(Context context, RecyclerView recyclerView, List<MarketingBean> data) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.datas = data;
    }

    @NonNull
    @Override
    public CoursePlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_plan, parent, false);
        return new CoursePlanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CoursePlanViewHolder holder, int position) {
        final MarketingBean marketingBean = datas.get(position);
        holder.tvNum.setText(marketingBean.getCourse());
        // Both times default to empty strings, so a missing time leaves its side blank; with both
        // missing the line reads "时间: - ".
        String beginTime = "", endTime = "";
        if (!TextUtils.isEmpty(marketingBean.getBeginTime())) {
            // Reformats from the pattern yyyy-MM-dd HH:mm:ss to yyyy年MM月dd日HH:mm, dropping the
            // seconds; a new SimpleDateFormat is built for each conversion.
            Date parsedBeginTime = DateUtil.string2Date(marketingBean.getBeginTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
            beginTime = DateUtil.date2String(parsedBeginTime, new SimpleDateFormat("yyyy年MM月dd日HH:mm"));
        }
        if (!TextUtils.isEmpty(marketingBean.getEndTime())) {
            Date parsedEndTime = DateUtil.string2Date(marketingBean.getEndTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
            endTime = DateUtil.date2String(parsedEndTime, new SimpleDateFormat("yyyy年MM月dd日HH:mm"));
        }
        // liveStatus values 1, 2 and 3 each pick a label, only 2 also turns the text orange, and
        // any other value hides the status view.
        switch (marketingBean.getLiveStatus()) {
            case 1:
                //未开课
                holder.tvStatus.setText("未开课");
                break;
            case 2:
                //正在直播
                holder.tvStatus.setText("正在直播");
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.orange));
                break;
            case 3:
                //直播结束
                holder.tvStatus.setText("直播结束");
                break;
            default:
                holder.tvStatus.setVisibility(View.GONE);
                break;
        }
        holder.tvTime.setText("时间:" + beginTime + " - " + endTime);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data exists.
        return datas == null ? 0 : datas.size();
    }

    public class CoursePlanViewHolder extends RecyclerView.ViewHolder {

        private TextView tvNum, tvStatus, tvTime;

        public CoursePlanViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
