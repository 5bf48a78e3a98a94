/*
 * Displays a row of user avatars loaded as circles, with a label shown only on the first item.
 * setDatas replaces the list and redraws all rows, and a null list shows nothing. The image URL of
 * each bound item is written to the log, with a null URL printed as the text null through
 * String.valueOf.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.UserInfoBean;
import com.example.baselibary.glide.GlideUtils;

import java.util.List;

public class HeaderAdapter extends RecyclerView.Adapter<HeaderAdapter.HeaderViewHolder> {
    private Context context;
    private List<UserInfoBean> datas;

    public HeaderAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<UserInfoBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_header, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HeaderViewHolder holder, int position) {
        UserInfoBean bean = datas.get(position);
        // Both branches set visibility because holders are recycled; without the else, a holder
        // reused from position 0 would keep its label showing.
        if (position == 0) {
            holder.tv_label.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so later items keep the same
            // layout space as the first.
            holder.tv_label.setVisibility(View.INVISIBLE);
        }
        GlideUtils.loadCircleTransform(
                context,
                bean.getImgurl(),
                holder.iv_header);
        Log.i("loadCircleTransform", String.valueOf(bean.getImgurl()));
    }

    @Override
    public int getItemCount() {
        return null == datas ? 0 : datas.size();
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout item;
        private ImageView iv_header;
        private TextView tv_label;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            iv_header = itemView.findViewById(R.id.iv_header);
            tv_label = itemView.findViewById(R.id.tv_label);
        }
    }
}
