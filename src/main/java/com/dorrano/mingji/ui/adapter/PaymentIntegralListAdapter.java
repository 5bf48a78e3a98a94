/*
 * Shows score records as RecyclerView rows, each with a date, an order number and a signed score.
 * The owner passes the list to setDatas, which swaps the reference and redraws every row.
 * onBindViewHolder reads the record at the bound position and fills that row's views. Row taps go
 * to an optional listener, which receives the row position.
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
import java.util.List;

/**
 * <pre>
 * @Description:积分记录、学币记录
 */
public class PaymentIntegralListAdapter extends RecyclerView.Adapter<PaymentIntegralListAdapter.PaymentIntegralViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied. It stays null until setDatas is called, and getItemCount
     * treats null as zero rows.
     */
    private List<JqbXbBean.IntegraRecord> datas;

    public void setDatas(List<JqbXbBean.IntegraRecord> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public PaymentIntegralListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public PaymentIntegralViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_payment_integral, parent, false);
        return new PaymentIntegralViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentIntegralViewHolder holder, final int position) {
        JqbXbBean.IntegraRecord integraRecord = datas.get(position);
        // The date is written only when a create time is present. Otherwise the date view keeps
        // whatever text it already held.
        if (!TextUtils.isEmpty(integraRecord.getCreateTime())) {
            // The create time is parsed by DateUtil.string2Date and rewritten in the yyyy-MM-dd
            // pattern, so any time-of-day part is dropped.
            holder.tv_date.setText(DateUtil.date2String(DateUtil.string2Date(integraRecord.getCreateTime()), new SimpleDateFormat("yyyy-MM-dd")));
        }
        // A missing order number still shows the 订单号 label, with nothing after it.
        holder.tv_order_no.setText("订单号 " + (TextUtils.isEmpty(integraRecord.getOrderNum()) ? "" : integraRecord.getOrderNum()));
        // The sign comes from isIncome, not from the score itself. For example, a score of 5 shows
        // as +5 for income and as -5 otherwise.
        if (integraRecord.isIncome()) {
            holder.tv_integral.setText("+" + integraRecord.getScore());
        } else {
            holder.tv_integral.setText("-" + integraRecord.getScore());
        }
        holder.rl_item.setOnClickListener(
                v -> {
                    if (onItemClickListener != null) {
                        // Passes the position captured when this row was last bound.
                        onItemClickListener.itemClickListener(position);
                    }
                }
        );
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public class PaymentIntegralViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rl_item;
        private TextView tv_order_no;
        private TextView tv_date;
        private TextView tv_integral;

        public PaymentIntegralViewHolder(@NonNull View view) {
            super(view);
            rl_item = view.findViewById(R.id.rl_item);
            tv_order_no = view.findViewById(R.id.tv_order_no);
            tv_date = view.findViewById(R.id.tv_date);
            tv_integral = view.findViewById(R.id.tv_integral);
        }
    }

    /**
     * Optional. When it is null, row taps do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void itemClickListener(int position);
    }
}
