/*
 * Shows a list of ForbiderOrder records as rows with a round avatar, nickname, signature, gender
 * icon and an action text that reports its row's record. Callers pass the list with setDatds and
 * register an OnItemClickListener. Each bind reads one record by position and wires the action
 * text to the listener.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ForbiderOrder;
import com.example.baselibary.glide.GlideUtils;

import java.util.List;

public class ForbideOrderAdapter extends RecyclerView.Adapter<ForbideOrderAdapter.ForbideViewHolder>{
    private Context context;
    /**
     * Holds the caller's list itself. It is null until setDatds is called, and getItemCount treats
     * that as empty.
     */
    private List<ForbiderOrder> datds;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ForbideOrderAdapter(Context context) {
        this.context = context;

    }

    /**
     * Replaces the whole list and redraws every row, because notifyDataSetChanged reports no finer
     * change.
     */
    public void setDatds(List<ForbiderOrder> datds) {
        this.datds = datds;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ForbideViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i ) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_forbide_order,viewGroup,false);
        return new ForbideViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ForbideViewHolder viewHolder, int i) {
        // Final so the click lambda reports the record from this bind. A later bind of the same
        // holder replaces that listener.
        final ForbiderOrder forbiderOrder = datds.get(i);
        // The same mipmap is passed for both fallback arguments of the circle load.
        GlideUtils.loadCircleTransform(context,forbiderOrder.getImgurl(),viewHolder.ivHeader,R.mipmap.pic_wode_touxiang,R.mipmap.pic_wode_touxiang);
        viewHolder.tvName.setText(forbiderOrder.getNickname());
        viewHolder.tvSignature.setText(forbiderOrder.getSigned());
        // Only 0, 1 and 2 pick an icon; any other value loads nothing into iv_sex in this bind.
        switch (forbiderOrder.getGender()){
            case 0:
                GlideUtils.load(context, R.drawable.icon_sex_def,viewHolder.iv_sex);
                break;
            case 1:
                GlideUtils.load(context, R.drawable.icon_boy,viewHolder.iv_sex);
                break;
            case 2:
                GlideUtils.load(context, R.drawable.icon_gril,viewHolder.iv_sex);
                break;
        }
        viewHolder.tvAction.setOnClickListener(v -> {
            // The listener is read at tap time, not bind time, so it may be set after rows appear.
            // With none set, the tap does nothing.
            if(onItemClickListener !=null){
                onItemClickListener.itemClickListener(forbiderOrder);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datds == null ? 0:datds.size();
    }

    /**
     * Looks up the row's views once per holder, so each bind only sets content.
     */
    public class ForbideViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout item;                            //条目背景
        private ImageView ivHeader;                             //用户头像
        private TextView tvName;                                //用户昵称
        private TextView tvSignature;                           //用户签名
        private TextView tvAction;                              //解封
        private ImageView iv_sex;
        public ForbideViewHolder(@NonNull View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            ivHeader = itemView.findViewById(R.id.iv_header);
            tvName = itemView.findViewById(R.id.tv_name);
            tvSignature = itemView.findViewById(R.id.tv_signature);
            tvAction = itemView.findViewById(R.id.tv_action);
            iv_sex=itemView.findViewById(R.id.iv_sex);
        }
    }
    public interface OnItemClickListener{
        void itemClickListener(ForbiderOrder forbiderOrder);
    }
}
