/*
 * Lists ExpensesRecord entries, one item_conversion_record row each, showing the creation time,
 * the amount and a price with a yuan sign. The list arrives through setDatas, which redraws every
 * row. Before setDatas is called, or when it is given null, the list is empty.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ExpensesRecord;

import java.util.List;

public class ConversionRecordAdapter extends RecyclerView.Adapter<ConversionRecordAdapter.RecordViewHolder> {

    private Context context;
    private OnItemClickListener onItemClickListener; //Item中子View点击回调
    private List<ExpensesRecord> datas;

    public ConversionRecordAdapter(Context context) {
        this.context = context;
    }

    //给外部提供接口  2
    public interface OnItemClickListener {
        //通知被点击了和哪一个条目
        void itemClickListener(int position);
    }

    //外部调用的方法  1
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;  //拿到外部实现类
    }

    /**
     * Keeps the caller's list by reference and redraws all rows.
     */
    public void setDatas(List<ExpensesRecord> jproductRecord) {
        this.datas = jproductRecord;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View item = LayoutInflater.from(context).inflate(R.layout.item_conversion_record, parent, false);
        RecordViewHolder recordViewHolder = new RecordViewHolder(item);
        return recordViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
        // The list cannot be null here, because getItemCount returns 0 for null and RecyclerView
        // binds only positions below the count.
        ExpensesRecord expensesRecord = datas.get(position);
        holder.tv_time.setText(expensesRecord.getCreateTime());
        // String.valueOf turns the amount into its text form, so an amount of 30 shows as "30".
        holder.tv_start_num.setText(String.valueOf(expensesRecord.getAmount()));
        // The yuan sign and a space go before the value, so a jqb of 12.5 shows as "¥ 12.5".
        holder.tv_money.setText("¥ " + expensesRecord.getJqb());
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Looks up the row's views once per inflated layout. rl_item is the row container.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rl_item;
        private TextView tv_time;
        private TextView tv_start_num;
        private TextView tv_money;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            rl_item = (RelativeLayout) itemView.findViewById(R.id.rl_item);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_start_num = (TextView) itemView.findViewById(R.id.tv_start_num);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
        }
    }
}
