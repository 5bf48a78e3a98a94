/*
 * Renders TsTypeBean content strings as tappable text rows and reports the tapped row index
 * through a CallBack. The list, the centering choice and the callback are all fixed at
 * construction. There is no setter, so changes made to the passed list appear only after the
 * caller invokes one of the adapter's notify methods.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.TsTypeBean;

import java.util.List;

public class TsTypeAdapter extends RecyclerView.Adapter<TsTypeAdapter.HeaderViewHolder> {

    private Context context;
    private List<TsTypeBean> datas;
    private boolean isCenter;
    private CallBack callBack;

    public TsTypeAdapter(Context context, List<TsTypeBean> datas, boolean isCenter,CallBack callBack) {
        this.context = context;
        this.datas = datas;
        this.isCenter = isCenter;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public HeaderViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ts_type, viewGroup, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HeaderViewHolder holder, int i) {
        holder.tv_type.setText(datas.get(i).getContent());
        // When isCenter is true, the text is centered both ways. When it is false, the text is
        // centered only vertically and keeps the view's default horizontal placement.
        holder.tv_type.setGravity(isCenter ? Gravity.CENTER : Gravity.CENTER_VERTICAL);
        holder.tv_type.setOnClickListener(v -> {
            if (callBack != null){
                // i is the position at bind time, so the callback receives an index into the list
                // rather than the item itself.
                callBack.call(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_type;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_type = itemView.findViewById(R.id.tv_type);
        }
    }

    public interface CallBack{
        void call(int position);
    }
}
