/*
 * Shows points history grouped by month. Each JqbXbBean becomes a header row with its month and
 * income, and a nested vertical RecyclerView lists that month's IntegraRecord entries through the
 * inner IntegralContentAdapter. Both levels report taps to the one OnItemClickListener held by the
 * outer adapter, which the non-static inner adapter reads directly. Tapping the month label, the
 * bill label or a single record triggers a different callback.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.JqbXbBean;
import com.dorrano.mingji.ui.custom.RecycleViewDivider;
import com.example.baselibary.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class IntegralDetailsListAdapter extends RecyclerView.Adapter<IntegralDetailsListAdapter.IntegralViewHolder> {

    private Context context;
    private List<JqbXbBean> datas;
    /**
     * Replaced on every bind, so it holds only the inner adapter of the most recently bound month.
     */
    private IntegralContentAdapter adapter;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public IntegralDetailsListAdapter(Context context){
        this.context=context;
    }


    /**
     * Stores the list as given and redraws all months; a null list shows nothing.
     */
    public void setDatas(List<JqbXbBean> datas){
        this.datas=datas;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public IntegralViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =LayoutInflater.from(context).inflate(R.layout.item_integral_record,parent,false);
        IntegralViewHolder holder = new IntegralViewHolder(view);
        // The divider is added once per holder, so rebinding does not stack decorations.
        holder.recycle.addItemDecoration(new RecycleViewDivider(this.context, LinearLayoutManager.HORIZONTAL, DisplayUtil.dpTpPx(this.context,1), this.context.getResources().getColor(R.color.divide)));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull IntegralViewHolder holder, int position) {
        // Assumes a non-null entry; month and income text are shown exactly as the bean returns
        // them.
        JqbXbBean bean = datas.get(position);
        holder.tv_month.setText(bean.getMonth());
        holder.tv_month_integral.setText(bean.getIncome());
        List<JqbXbBean.IntegraRecord> mDatas=bean.getRecords();
        List<JqbXbBean.IntegraRecord> showDatas=new ArrayList<>();
        // A missing record list becomes an empty one, so the month header still shows with zero
        // entries beneath it.
        if(mDatas==null)mDatas=showDatas;
        // A new inner adapter and layout manager are set on each bind, so a recycled holder shows
        // the new month's records rather than the old ones.
        adapter=new IntegralContentAdapter(this.context,mDatas);
        holder.recycle.setLayoutManager(new LinearLayoutManager(this.context,LinearLayoutManager.VERTICAL,false));
        holder.recycle.setAdapter(adapter);
        // These lambdas read the listener when tapped, so one set after binding still receives the
        // clicks; without a listener, taps are ignored.
        holder.tv_month.setOnClickListener(view -> {if(onItemClickListener!=null)onItemClickListener.selectMonthClickListener(bean);});
        holder.tv_month_bill.setOnClickListener(view -> {if(onItemClickListener!=null)onItemClickListener.monthBillClickListener(bean);});
    }

    @Override
    public int getItemCount() {
        return datas==null?0:datas.size();
    }

    public class IntegralContentAdapter extends RecyclerView.Adapter<IntegralContentViewHolder>{

        private Context context;
        private List<JqbXbBean.IntegraRecord> datas;

        public IntegralContentAdapter(Context context, List<JqbXbBean.IntegraRecord> datas){
            this.datas=datas;
            this.context=context;
        }

        @NonNull
        @Override
        public IntegralContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view =LayoutInflater.from(context).inflate(R.layout.item_integral_list_content,parent,false);
            return new IntegralContentViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull IntegralContentViewHolder holder, int position) {
            JqbXbBean.IntegraRecord record = datas.get(position);
            // The sign comes from the income flag and the number from the score; a score of 20
            // shows as "+20" for income and "-20" otherwise.
            if(record.isIncome()){
                holder.tv_integral.setText("+"+record.getScore());
            }else{
                holder.tv_integral.setText("-"+record.getScore());
            }
            // Record taps go to the outer adapter's listener, so one setOnItemClickListener call
            // covers both list levels.
            holder.rl_content_item.setOnClickListener(view -> {if(onItemClickListener!=null)onItemClickListener.itemClickListener(record);});
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero records.
            return datas==null?0:datas.size();
        }


    }

    /**
     * Holds the month header views and the nested list, all found by id once at creation.
     */
    public class IntegralViewHolder extends RecyclerView.ViewHolder{

        RelativeLayout rl_title_item;
        TextView tv_month;
        TextView tv_month_integral;
        TextView tv_month_bill;
        RecyclerView recycle;

        public IntegralViewHolder(@NonNull View itemView) {
            super(itemView);
            rl_title_item=itemView.findViewById(R.id.rl_title_item);
            tv_month=itemView.findViewById(R.id.tv_month);
            tv_month_integral=itemView.findViewById(R.id.tv_month_integral);
            tv_month_bill=itemView.findViewById(R.id.tv_month_bill);
            recycle=itemView.findViewById(R.id.recycle);
        }
    }

    /**
     * Holds one record row's views, found by id at creation.
     */
    public class IntegralContentViewHolder extends RecyclerView.ViewHolder{

        RelativeLayout rl_content_item;
        TextView tv_title;
        TextView tv_integral;

        public IntegralContentViewHolder(@NonNull View itemView) {
            super(itemView);
            rl_content_item=itemView.findViewById(R.id.rl_content_item);
            tv_title=itemView.findViewById(R.id.tv_title);
            tv_integral=itemView.findViewById(R.id.tv_integral);
        }
    }

    /**
     * Separate callbacks for tapping a single record, the month label, and the month's bill label.
     */
    public interface OnItemClickListener{
        void itemClickListener(JqbXbBean.IntegraRecord myIntegralDetailsBean);
        void selectMonthClickListener(JqbXbBean myIntegralDetailsBean);
        void monthBillClickListener(JqbXbBean myIntegralDetailsBean);
    }
}
