/*
 * Lists gold gift packages as rows with title, shop label, validity range and creation time.
 * setDatas replaces the list. Each bind sets the use text from the status, shows a delete button
 * only for status 1, 3 or 5, and forwards row and delete taps to OnItemClickListener. getTime
 * builds the validity text from the begin and end strings.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.GlodGiftPackageBean;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class GoldenGiftBagAdapter extends RecyclerView.Adapter<GoldenGiftBagAdapter.MyGiftBagViewHolder> {

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;
    private Context context;
    /**
     * Null until setDatas is called; getItemCount counts that as empty.
     */
    private List<GlodGiftPackageBean> datas;

    public GoldenGiftBagAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<GlodGiftPackageBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyGiftBagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_giftbag, parent, false);
        MyGiftBagViewHolder holder = new MyGiftBagViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyGiftBagViewHolder holder, int position) {
        GlodGiftPackageBean goldGiftBean = datas.get(position);
        holder.tv_title.setText(goldGiftBean.getTitle());
        // DataUtils picks the shop label from the package type and the shop name together.
        holder.tv_store.setText(DataUtils.getShopName(goldGiftBean.getType(), goldGiftBean.getShopName()));
        holder.tv_valid.setText(getTime(goldGiftBean));
        holder.tv_time.setText(goldGiftBean.getCreateTime());
        holder.item.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(goldGiftBean);
            }
        });
        int status = goldGiftBean.getStatus();
        // Status 3 reads as used; every other status shows the use-now text.
        holder.tv_use.setText(status == 3 ? "已使用" : "立即使用");
        //显示删除按钮的条件
        //3 -已使用
        boolean b = status == 1 || status == 3 || status == 5;
        holder.btn_delete.setVisibility(b ? View.VISIBLE : View.GONE);
        holder.btn_delete.setOnClickListener(v -> {
            // The listener is read at tap time, so one set after binding still receives the
            // delete.
            if (onItemClickListener != null) {
                onItemClickListener.onGiftDelete(goldGiftBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Each present date is parsed as yyyy-MM-dd HH:mm:ss and reprinted as year, then month.day. An
     * empty begin or end contributes an empty string, so a package with neither shows just "-",
     * and one with only an end shows "-" followed by that end.
     */
    private String getTime(GlodGiftPackageBean goldGiftBean) {
        return (!TextUtils.isEmpty(goldGiftBean.getBegin()) ? DateUtil.date2String(DateUtil.string2Date(goldGiftBean.getBegin(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")), new SimpleDateFormat("yyyy年MM.dd")) : "")
                + "-" +
                (!TextUtils.isEmpty(goldGiftBean.getEnd()) ? DateUtil.date2String(DateUtil.string2Date(goldGiftBean.getEnd(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")), new SimpleDateFormat("yyyy年MM.dd")) : "");
    }


    /**
     * Looks up the row's views once per holder, so binds only set content.
     */
    public class MyGiftBagViewHolder extends RecyclerView.ViewHolder {
        LinearLayout item;
        TextView tv_time;
        TextView tv_valid;
        TextView tv_title;
        TextView tv_store;
        TextView tv_use;
        private View btn_delete;

        public MyGiftBagViewHolder(@NonNull View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_valid = itemView.findViewById(R.id.tv_valid);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_store = itemView.findViewById(R.id.tv_store);
            tv_use = itemView.findViewById(R.id.tv_use);
            btn_delete = itemView.findViewById(R.id.btn_delete);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(GlodGiftPackageBean goldGiftBean);

        void onUseClick(GlodGiftPackageBean goldGiftBean);

        void onGiftDelete(GlodGiftPackageBean goldGiftBean);
    }
}
