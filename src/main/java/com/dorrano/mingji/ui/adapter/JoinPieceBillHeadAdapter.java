/*
 * Fills a list with exactly five rows of item_head_view. Binding changes nothing, so each row
 * shows the layout as inflated.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrano.mingji.R;

// 已经参与的列表
public class JoinPieceBillHeadAdapter extends RecyclerView.Adapter<JoinPieceBillHeadAdapter.HeadViewHolder> {
    private Context context;

    public JoinPieceBillHeadAdapter(Context context) {
        this.context = context;

    }

    @NonNull
    @Override
    public HeadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_head_view, parent, false);
        return new HeadViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A constant five rows, whatever data exists.
        return 5;
    }

    @Override
    public void onBindViewHolder(@NonNull HeadViewHolder holder, int position) {
    }

    public class HeadViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds only the inflated root view.
         */
        public HeadViewHolder(@NonNull View view) {
            super(view);
        }
    }

}
