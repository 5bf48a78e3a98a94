/*
 * Lists category names as tappable text, coloring the one at selectPos with the primary color and
 * the rest gray. Tapping only reports the position to the listener; the highlight moves only when
 * the caller passes a position back through setSelectPos, which redraws all rows.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.Category;

import java.util.List;

/**
 * 首页列表分类适配器
 */
public class HomeListCategroyAdapter extends RecyclerView.Adapter<HomeListCategroyAdapter.CViewHolder> {
    private Context context;

    public HomeListCategroyAdapter(Context context) {
        this.context = context;
    }
    /**
     * -1 matches no position, so nothing is highlighted until setSelectPos is called.
     */
    private int selectPos = -1;
    private List<Category> datas;

    public void setDatas(List<Category> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public CViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_list_categroy, parent, false);
        return new CViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CViewHolder holder, int position) {
        holder.tv_name.setText(datas.get(position).getName());
        // The position is captured at bind time; setDatas and setSelectPos both use
        // notifyDataSetChanged, so each rebinds rows with fresh positions.
        holder.tv_name.setOnClickListener(v -> {if(null!=onItemClickListener){onItemClickListener.onItemClick(position);}});
        // For selectPos 2, only row 2 gets colorPrimary and every other row gets the gray font
        // color.
        holder.tv_name.setTextColor(ColorUtils.getColor(position == selectPos?R.color.colorPrimary:R.color.font_color_666666));
    }

    @Override
    public int getItemCount() {
        return null != datas ? datas.size() : 0;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    public int getSelectPos() {
        return selectPos;
    }

    public  class CViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;

        public CViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
