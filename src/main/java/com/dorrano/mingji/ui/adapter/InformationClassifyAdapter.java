/*
 * Shows a fixed row of three category entries inflated from item_informationclassify, with no data
 * bound to them. Tapping an entry reports only its position to the OnItemClickListener, which must
 * decide what each index means.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorrano.mingji.R;

public class InformationClassifyAdapter extends RecyclerView.Adapter<InformationClassifyAdapter.InformationClassifyViewHolder> {

    private Context context;
    private OnItemClickListener onItemClickListener;

    public InformationClassifyAdapter(Context context){
        this.context=context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public InformationClassifyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_informationclassify,parent,false);
        return new InformationClassifyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InformationClassifyViewHolder holder, int position) {
        // Reports the index 0, 1 or 2; a listener must be set before any tap, because it is called
        // without a null check.
        holder.item.setOnClickListener(view -> {onItemClickListener.itemClickListener(position);});
    }

    @Override
    public int getItemCount() {
        // The count does not depend on any data: there are always exactly three entries.
        return 3;
    }

    /**
     * Holds only the clickable root, found by id at creation.
     */
    public class InformationClassifyViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout item;
        public InformationClassifyViewHolder(@NonNull View itemView) {
            super(itemView);
            item=itemView.findViewById(R.id.item);
        }
    }

    public interface OnItemClickListener{
        void itemClickListener(int position);
    }
}
