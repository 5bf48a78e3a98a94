/*
 * Shows exactly three rows of item_join_information. Binding writes nothing into them and the
 * holder looks up no child views, so every row shows the layout as inflated.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrano.mingji.R;

public class JoinInformationAdapter extends RecyclerView.Adapter<JoinInformationAdapter.JoinInformationViewHolder> {

    private Context context;

    /**
     * Stores the callback, whose itemClickListener method takes a row position.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public JoinInformationAdapter(Context context) {
        this.context = context;

    }

    @NonNull
    @Override
    public JoinInformationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_join_information, parent, false);
        return new JoinInformationViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count is a constant 3 and does not depend on any data.
        return 3;
    }

    @Override
    public void onBindViewHolder(@NonNull JoinInformationViewHolder holder, int position) {
    }

    public class JoinInformationViewHolder extends RecyclerView.ViewHolder {


        /**
         * Keeps only the root view and caches no child lookups.
         */
        public JoinInformationViewHolder(@NonNull View view) {
            super(view);
        }
    }

    public interface OnItemClickListener {
        void itemClickListener(int position);
    }
}
