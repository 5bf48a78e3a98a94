/*
 * Shows a spending bill grouped by month. Each outer row is one MExpensesRecord with its month,
 * its expense and income totals, and a nested vertical RecyclerView of that month's ExpensesRecord
 * entries. The outer adapter builds a fresh SpendingContentBilAdapter for the nested list on every
 * bind. Taps on the month label, the month-bill view and any entry all go to one static
 * OnItemClickListener, which the static nested adapter reaches without needing an outer instance.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ExpensesRecord;
import com.dorrano.mingji.bean.MExpensesRecord;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SpendingBilAdapter extends RecyclerView.Adapter<SpendingBilAdapter.SpendingBillViewHolder>{
    private Context context;
    private List<MExpensesRecord> records;
    /**
     * This field is static so the static nested adapter can call it. As a result one listener is
     * shared by all SpendingBilAdapter instances, and the last setOnItemClickListener call
     * replaces it for all of them.
     */
    private static OnItemClickListener onItemClickListener;
    /**
     * Keeps only the nested adapter created by the most recent bind; each row's RecyclerView holds
     * its own adapter.
     */
    private SpendingContentBilAdapter adapter;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        SpendingBilAdapter.onItemClickListener = onItemClickListener;
    }

    public SpendingBilAdapter(Context context)
    {
        this.context=context;
    }

    /**
     * Replaces the month groups and redraws all rows; getItemCount treats null as empty.
     */
    public void setRecords(List<MExpensesRecord> records)
    {
        this.records = records;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SpendingBillViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_spendingbill,viewGroup,false);
        return new SpendingBillViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SpendingBillViewHolder spendingBillViewHolder, int i) {
        MExpensesRecord record = records.get(i);
        spendingBillViewHolder.tv_month.setText(record.getMonth());
        // The totals are shown exactly as the record gives them, after the expense or income label
        // and a yuan sign.
        spendingBillViewHolder.tv_expenditure_totle.setText("支出¥"+record.getExpenditure());
        spendingBillViewHolder.tv_income_totle.setText("收入¥"+record.getIncome());
        // Every bind sets a new nested adapter and LinearLayoutManager, so a recycled row drops
        // the previous month's entries and shows only record.getRecords().
        adapter = new SpendingContentBilAdapter(context,record.getRecords());
        spendingBillViewHolder.recycle.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL,false));
        spendingBillViewHolder.recycle.setAdapter(adapter);
        // Both lambdas capture this row's record, so the callbacks receive the MExpensesRecord
        // that was shown, not one looked up later by position.
        spendingBillViewHolder.tv_month.setOnClickListener(view -> {
            if(onItemClickListener!=null)
            {
                onItemClickListener.selectMonthClickListener(record);
            }
        });
        spendingBillViewHolder.tv_month_bill.setOnClickListener(view -> {
            if(onItemClickListener!=null)
            {
                onItemClickListener.monthBillClickListener(record);
            }
        });
    }

    @Override
    public int getItemCount() {
        return records==null?0:records.size();
    }

    public class SpendingBillViewHolder extends RecyclerView.ViewHolder{

        private ConstraintLayout cl_title_item;
        private TextView tv_month;
        private TextView tv_expenditure_totle;
        private TextView tv_income_totle;
        private TextView tv_month_bill;
        private RecyclerView recycle;

        public SpendingBillViewHolder(@NonNull View itemView){
            super(itemView);
            this.cl_title_item = itemView.findViewById(R.id.cl_title_item);
            this.tv_month = itemView.findViewById(R.id.tv_month);
            this.tv_expenditure_totle = itemView.findViewById(R.id.tv_expenditure_totle);
            this.tv_income_totle = itemView.findViewById(R.id.tv_income_totle);
            this.tv_month_bill = itemView.findViewById(R.id.tv_month_bill);
            this.recycle = itemView.findViewById(R.id.recycle);
        }
    }

    /**
     * 账单列表点击回调
     */
    public interface OnItemClickListener{
        void selectMonthClickListener(MExpensesRecord record);
        void monthBillClickListener(MExpensesRecord record);
        void itemClickListener(ExpensesRecord record);
    }

/**
 * Lists one month's entries. It receives its data only through the constructor, so showing other
 * data means creating a new instance.
 */
public static class SpendingContentBilAdapter extends RecyclerView.Adapter<SpendingBilContentViewHolder>{
    private List<ExpensesRecord> datas;
    private Context context;

    public SpendingContentBilAdapter(Context context,List<ExpensesRecord> datas)
    {
        this.datas = datas;
        this.context = context;
    }


    @NonNull
    @Override
    public SpendingBilContentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_spendingbil_content,viewGroup,false);
        return new SpendingBilContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SpendingBilContentViewHolder spendingBilContentViewHolder, int i) {
        ExpensesRecord record = datas.get(i);
        GlideUtils.loadCircleTransform(context,record.getImgurl(),spendingBilContentViewHolder.iv_header);
        // The product name is preferred; a null or empty name falls back to the record's title.
        String title = "";
        if(!TextUtils.isEmpty(record.getProductName()))
        {
            title = record.getProductName();
        }else{
            title = record.getTitle();
        }
        spendingBilContentViewHolder.tv_title.setText(title);
        // createTime is parsed as yyyy-MM-dd HH:mm:ss and shown again as month, day, hour and
        // minute with Chinese month and day markers. When createTime is empty, tv_time is not set.
        if(!TextUtils.isEmpty(record.getCreateTime()))
        {
            Date data = DateUtil.string2Date(record.getCreateTime(),new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
            String time = DateUtil.date2String(data,new SimpleDateFormat("MM月dd日 HH:mm"));
            spendingBilContentViewHolder.tv_time.setText(time);
        }
        // The sign comes from isIncome and not from the amount: an amount of 12.5 shows as +12.5
        // for income and -12.5 otherwise.
        if(record.isIncome())
        {
            spendingBilContentViewHolder.tv_money.setText("+"+record.getAmount());
        }else{
            spendingBilContentViewHolder.tv_money.setText("-"+record.getAmount());
        }
        // Entry taps reach the outer class's static listener through itemClickListener, with this
        // entry's ExpensesRecord.
        spendingBilContentViewHolder.cl_content_item.setOnClickListener(view -> {
            if(onItemClickListener!=null)
            {
                onItemClickListener.itemClickListener(record);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas==null?0:datas.size();
    }
}
/**
 * This holder is static and public so the static nested adapter can use it as its holder type.
 */
public static class  SpendingBilContentViewHolder extends RecyclerView.ViewHolder{
    ConstraintLayout cl_content_item;
    ImageView iv_header;
    TextView tv_title;
    TextView tv_time;
    TextView tv_money;
    public SpendingBilContentViewHolder(@NonNull View itemView) {
        super(itemView);
        this.cl_content_item = itemView.findViewById(R.id.cl_content_item);
        this.iv_header = itemView.findViewById(R.id.iv_header);
        this.tv_title = itemView.findViewById(R.id.tv_title);
        this.tv_time = itemView.findViewById(R.id.tv_time);
        this.tv_money = itemView.findViewById(R.id.tv_money);
    }
}

}
