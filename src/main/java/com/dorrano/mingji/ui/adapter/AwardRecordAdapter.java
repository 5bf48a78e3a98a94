/*
 * Lists score records, one row per record, showing the record's creation day and its score signed
 * by whether it was income. setDatas replaces the list and redraws all rows. Each row's tap
 * reports its position to the optional listener. getItemCount tolerates a null list, so the
 * adapter can be attached before any data arrives.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.JqbXbBean;
import com.example.baselibary.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AwardRecordAdapter extends RecyclerView.Adapter<AwardRecordAdapter.AwardRecordViewHolder>{

    private Context context;
    private List<JqbXbBean.IntegraRecord> datas;
    private AwardRecordAdapter.OnItemClickListener onItemClickListener;

    public void setDatas(List<JqbXbBean.IntegraRecord> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public AwardRecordAdapter(Context mContext) {
        this.context = mContext;
    }

    public void setOnItemClickListener(AwardRecordAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void itemClickListener(int pos);

    }

    @NonNull
    @Override
    public AwardRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_award_record, parent, false);
        AwardRecordViewHolder holder = new AwardRecordViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull AwardRecordViewHolder holder, int position) {

        JqbXbBean.IntegraRecord integraRecord = datas.get(position);

        // Only a non-empty createTime is parsed with DateUtil.string2Date and reformatted as
        // yyyy-MM-dd. For an empty time, setText is skipped.
        if (!TextUtils.isEmpty(integraRecord.getCreateTime()))
        {

            Date date = DateUtil.string2Date(integraRecord.getCreateTime());
            String datestr = DateUtil.date2String(date, new SimpleDateFormat("yyyy-MM-dd"));

            holder.tv_date.setText(datestr);

        }

        // The sign comes only from isIncome, not from the score itself. A score of 20 reads "+20"
        // for income and "-20" otherwise.
        if (integraRecord.isIncome())
        {
            holder.tv_integral.setText("+"+integraRecord.getScore());
        }
        else
        {
            holder.tv_integral.setText("-"+integraRecord.getScore());
        }

        // Only the bind-time position is passed, so the listener must look the record up in its
        // own copy of the list.
        holder.item.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.itemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setDatas supplies a list, which avoids a null dereference when the view
        // first lays out.
        return datas == null ? 0 : datas.size();
    }

    public class AwardRecordViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout item;
        private TextView tv_date;
        private TextView tv_integral;

        public AwardRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            item = (RelativeLayout) itemView.findViewById(R.id.item);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            tv_integral = (TextView) itemView.findViewById(R.id.tv_integral);
        }
    }
}
