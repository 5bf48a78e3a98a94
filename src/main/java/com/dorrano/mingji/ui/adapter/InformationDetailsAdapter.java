/*
 * Shows exactly three rows inflated from item_information_details_pic. Binding sets nothing on
 * them, so each row displays the layout as inflated, and the holder keeps no view references.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrano.mingji.R;

public class InformationDetailsAdapter extends RecyclerView.Adapter<InformationDetailsAdapter.InformationDetailsViewHolder> {

    private Context context;

    public InformationDetailsAdapter(Context context){
        this.context=context;
    }

    @NonNull
    @Override
    public InformationDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_information_details_pic,parent,false);
        return new InformationDetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InformationDetailsViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Fixed at three rows regardless of any data.
        return 3;
    }

    public class InformationDetailsViewHolder extends RecyclerView.ViewHolder{

        public InformationDetailsViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
