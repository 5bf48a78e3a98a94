/*
 * Lists NewBean news items, each showing title, creation time and a cover image loaded through
 * GlideUtils with default_icon as placeholder and error image. setNewBeans swaps in a list and
 * redraws, and a row tap hands that row's bean to the OnItemClickListener.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.NewBean;
import com.example.baselibary.glide.GlideUtils;

import java.util.List;

public class InformationAdapter extends RecyclerView.Adapter<InformationAdapter.InformationViewHolder> {

    private Context context;
    private List<NewBean> newBeans;
    private OnItemClickListener onItemClickListener;

    public InformationAdapter(Context context){
        this.context=context;
    }

    public void setNewBeans(List<NewBean> newBeans) {
        this.newBeans = newBeans;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public InformationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_information,parent,false);
        return new InformationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InformationViewHolder holder, int position) {
        // Assumes a non-null list entry; title and time are shown exactly as the bean returns
        // them.
        NewBean bean = newBeans.get(position);
        holder.tv_title.setText(bean.getTitle());
        holder.tv_time.setText(bean.getCreateTime());
        GlideUtils.load(context,bean.getImgurl(),holder.iv_cover,R.mipmap.default_icon, R.mipmap.default_icon);
        // A listener must be set before any row is tapped, because it is called without a null
        // check; the bean is looked up again by the bound position in whatever list is held at tap
        // time.
        holder.item.setOnClickListener(view -> {onItemClickListener.itemClickListener(newBeans.get(position));});
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return newBeans==null?0:newBeans.size();
    }

    /**
     * Looks up the clickable root and the three content views once, at creation.
     */
    public class InformationViewHolder extends RecyclerView.ViewHolder{
        private ConstraintLayout item;
        private TextView tv_title;
        private TextView tv_time;
        private ImageView iv_cover;
        public InformationViewHolder(@NonNull View itemView) {
            super(itemView);
            item=itemView.findViewById(R.id.item);
            tv_title=itemView.findViewById(R.id.tv_title);
            tv_time=itemView.findViewById(R.id.tv_time);
            iv_cover=itemView.findViewById(R.id.iv_cover);
        }
    }

    public interface OnItemClickListener{
        void itemClickListener(NewBean bean);
    }
}
