/*
 * Lists expense and income records in rows from item_spendingbil_content, each with an image
 * loaded through GlideUtils, a title, a formatted time and a signed amount. Data arrives through
 * setDatas, which redraws the whole list. Tapping a row hands its ExpensesRecord to the
 * OnItemClickListener if one is set.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ExpensesRecord;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ExceptionalAdapter extends RecyclerView.Adapter<ExceptionalAdapter.ExceptionalViewHolder> {

    private List<ExpensesRecord> datas;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ExceptionalAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is kept by reference; null is allowed and shows no rows.
     */
    public void setDatas(List<ExpensesRecord> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ExceptionalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_spendingbil_content, parent, false);
        return new ExceptionalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExceptionalViewHolder holder, int position) {
        final ExpensesRecord record = datas.get(position);
        GlideUtils.loadCircleTransform(context,record.getImgurl(),holder.iv_header);
        holder.tv_title.setText(record.getTitle());
        // The time is set only when createTime is non-empty, turning yyyy-MM-dd HH:mm:ss into
        // MM月dd日 HH:mm, which drops the year and seconds; an empty time skips the setText call.
        if(!TextUtils.isEmpty(record.getCreateTime())){
            Date date = DateUtil.string2Date(record.getCreateTime(),new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
            String dateStr = DateUtil.date2String(date,new SimpleDateFormat("MM月dd日 HH:mm"));
            holder.tv_time.setText(dateStr);
        }
        // isIncome only picks the sign prefix, so an amount of 20 shows as "+20" for income and
        // "-20" otherwise.
        if(record.isIncome())
            holder.tv_money.setText("+"+record.getAmount());
        else
            holder.tv_money.setText("-"+record.getAmount());
        // The whole content layout is the tap target, and the listener field is read at click
        // time, so setting it after binding still works.
        holder.cl_content_item.setOnClickListener(v -> {
            if(onItemClickListener != null){
                onItemClickListener.itemClickListener(record);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Single callback that receives the tapped record.
     */
    public interface OnItemClickListener {
        void itemClickListener(ExpensesRecord it);
    }

    public class ExceptionalViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout cl_content_item;
        ImageView iv_header;
        TextView tv_title,tv_time,tv_money;
        public ExceptionalViewHolder(@NonNull View itemView) {
            super(itemView);
            cl_content_item = itemView.findViewById(R.id.cl_content_item);
            iv_header = itemView.findViewById(R.id.iv_header);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_money = itemView.findViewById(R.id.tv_money);
        }
    }
}
