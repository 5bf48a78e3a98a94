/*
 * Shows a list of plain text options, one TextView per row. typeDef chooses which bean class every
 * element is cast to and which of its getters supplies the text. All settings are fixed in the
 * constructor, and a tap reports the row's position to the CallBack.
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
import com.dorrano.mingji.bean.TsLbBean;
import com.dorrano.mingji.bean.TsYyBean;
import com.dorrano.mingji.bean.TxLxBean;

import java.util.List;

public class OrderTsTypeAdapter extends RecyclerView.Adapter<OrderTsTypeAdapter.HeaderViewHolder> {

    private Context context;
    /**
     * Every element must be of the class chosen by typeDef, or the cast in onBindViewHolder throws
     * ClassCastException.
     */
    private List<Object> datas;
    private int typeDef;
    private boolean isCenter;
    private CallBack callBack;

    public OrderTsTypeAdapter(Context context, List<Object> datas, int typeDef, boolean isCenter, CallBack callBack) {
        this.context = context;
        this.datas = datas;
        this.typeDef = typeDef;
        this.isCenter = isCenter;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public HeaderViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ts_type, viewGroup, false);
        HeaderViewHolder headerViewHolder = new HeaderViewHolder(view);
        return headerViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull HeaderViewHolder viewHolder, int position) {
        Object data = datas.get(position);
        // 1 reads TxLxBean.getLx, 2 reads TsLbBean.getLb and 3 reads TsYyBean.getYy. Any other
        // typeDef leaves the text as inflated or as a recycled row left it.
        if (typeDef == 1) {
            TxLxBean txLxBean = (TxLxBean) data;
            viewHolder.tv_type.setText(txLxBean.getLx());
        } else if (typeDef == 2) {
            TsLbBean tsLbBean = (TsLbBean) data;
            viewHolder.tv_type.setText(tsLbBean.getLb());
        } else if (typeDef == 3) {
            TsYyBean tsYyBean = (TsYyBean) data;
            viewHolder.tv_type.setText(tsYyBean.getYy());
        }

        // CENTER centres the text both ways; CENTER_VERTICAL centres it only vertically.
        viewHolder.tv_type.setGravity(isCenter ? Gravity.CENTER : Gravity.CENTER_VERTICAL);
        // Reports the position the row was bound with.
        viewHolder.tv_type.setOnClickListener(view -> {
            if (callBack != null) {
                callBack.call(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return datas == null ? 0 : datas.size();
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_type;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_type = itemView.findViewById(R.id.tv_type);
        }
    }

    public interface CallBack {
        void call(int position);
    }
}
