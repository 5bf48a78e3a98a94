/*
 * Renders calendar day cells from a list of MDateBean, one cell per entry, styling the day number
 * by whether it belongs to the current month and whether it is signed in. setDatas replaces the
 * list and redraws every cell. A tap on a cell reports its position to the listener. getItemCount
 * returns 0 while no list is set.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.MDateBean;

import java.util.List;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.DateViewHolder>{

    private Context context;
    private List<MDateBean> datas;
    private CalendarAdapter.OnItemClickListener onItemClickListener;

    public CalendarAdapter(Context mContext) {
        this.context = mContext;
    }

    public void setOnItemClickListener(CalendarAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void itemClickListener(int pos);

    }
    public void setDatas(List<MDateBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_calendar, parent, false);
        DateViewHolder holder = new DateViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DateViewHolder holder, int position) {

        // The listener field is read at tap time, so a listener set after binding still receives
        // taps.
        holder.item.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.itemClickListener(position);
            }
        });

        MDateBean mDateBean = datas.get(position);
        holder.tv_date.setText(mDateBean.getNum());

        // There are three looks. Signed-in current-month days get white text on the sign
        // background image. Other current-month days get dark text with no background. Days
        // outside the month get grey text with no background. Every branch sets both colour and
        // background, so a recycled cell never keeps the previous day's style.
        if (mDateBean.isCurrMonth())
        {
            if (mDateBean.isSignIn())
            {
                holder.tv_date.setTextColor(context.getResources().getColor(R.color.white));
                holder.tv_date.setBackgroundResource(R.mipmap.icon_sign_bg);
            }
            else
            {
                holder.tv_date.setTextColor(context.getResources().getColor(R.color.them_black));

                holder.tv_date.setBackgroundResource(0);
            }

        }else {
            holder.tv_date.setTextColor(context.getResources().getColor(R.color.font_color_999999));
            holder.tv_date.setBackgroundResource(0);
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public class DateViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout item;
        private TextView tv_date;

        public DateViewHolder(@NonNull View itemView) {
            super(itemView);

            item = (LinearLayout) itemView.findViewById(R.id.item);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
        }
    }
}
