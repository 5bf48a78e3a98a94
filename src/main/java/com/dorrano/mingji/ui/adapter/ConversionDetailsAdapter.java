/*
 * Shows exactly five item_conversion_details rows and binds only a click handler to each row. A
 * tap reports the row's adapter position to the listener set through setOnItemClickListener.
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

public class ConversionDetailsAdapter extends RecyclerView.Adapter<ConversionDetailsAdapter.ConversionDetailsViewHolder> {

    private Context context;
    private OnItemClickListener onItemClickListener; //Item中子View点击回调

    public ConversionDetailsAdapter(Context context) {
        this.context = context;
    }

    //给外部提供接口  2
    public interface OnItemClickListener {
        //通知被点击了和哪一个条目
        void itemClickListener(int position);
    }

    //外部调用的方法  1
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Stored and read only at click time, so it can be set or replaced at any point.
        this.onItemClickListener = onItemClickListener;  //拿到外部实现类
    }

    @NonNull
    @Override
    public ConversionDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View item = LayoutInflater.from(context).inflate(R.layout.item_conversion_details, parent, false);
        ConversionDetailsViewHolder conversionDetailsViewHolder = new ConversionDetailsViewHolder(item);
        return conversionDetailsViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ConversionDetailsViewHolder holder, int position) {
        // The position is captured when the row is bound, so the callback reports that index. The
        // listener may be null, and then the tap is ignored.
        holder.item.setOnClickListener(v -> {
            if (onItemClickListener != null)
                onItemClickListener.itemClickListener(position);
        });
    }

    @Override
    public int getItemCount() {
        // The count is fixed at five and depends on no data.
        return 5;
    }

    /**
     * Caches the row container, which takes clicks, and the two text views found in the inflated
     * row.
     */
    public class ConversionDetailsViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout item;
        private TextView tv_date;
        private TextView tv_integral;
        public ConversionDetailsViewHolder(@NonNull View itemView) {
            super(itemView);
            item = (RelativeLayout) itemView.findViewById(R.id.item);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            tv_integral = (TextView) itemView.findViewById(R.id.tv_integral);
        }
    }
}
