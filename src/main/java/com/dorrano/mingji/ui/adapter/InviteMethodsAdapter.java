/*
 * Shows a row per entry, each with an image and a title. Entry i takes its image from res and its
 * title from titles, so the two lists are read in parallel by position. Tapping a row's item
 * layout logs the tap and passes the position to the registered OnItemClickListener. An optional
 * non-zero text color set at construction applies to every title.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.example.baselibary.glide.GlideUtils;

import java.util.List;

public class InviteMethodsAdapter extends RecyclerView.Adapter<InviteMethodsAdapter.MethodViewHolder> {

    private Context context;
    /**
     * Parallel to titles: entry i of res and entry i of titles make up row i.
     */
    private List<Integer> res;
    private List<String> titles;
    /**
     * Zero means no color was given, and the titles keep the color from the layout.
     */
    private int txtColor = 0;
    private OnItemClickListener onItemClickListener;

    /**
     * The raw List is assigned to List<Integer>, so callers are expected to pass Integer entries.
     */
    public InviteMethodsAdapter(Context context, List res, List<String> titles) {
        this.context = context;
        this.res = res;
        this.titles = titles;
    }
    public InviteMethodsAdapter(Context context, List res, List<String> titles,int txtColor) {
        this.context = context;
        this.res = res;
        this.titles = titles;
        this.txtColor = txtColor;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MethodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // provides the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_invite_method, parent, false);
        return new MethodViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MethodViewHolder holder, final int position) {
        GlideUtils.load(context,res.get(position),holder.ivMethod);
        holder.tvMethod.setText(titles.get(position));
        // txtColor is fixed for the adapter's lifetime, so when it is set, every bound row gets
        // the same color.
        if (txtColor != 0){
            holder.tvMethod.setTextColor(txtColor);
        }
        holder.item.setOnClickListener(view -> {
            // Logs each tap under the tag "shareDialog", e.g. "C:2" for the third row.
            Log.i("shareDialog","C:"+position);
            if (onItemClickListener != null){
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from res alone, so titles needs at least as many entries, or titles.get
        // throws IndexOutOfBoundsException while binding.
        return res == null?0:res.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class MethodViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivMethod;
        private TextView tvMethod;
        private LinearLayout item;

        public MethodViewHolder(@NonNull View view) {
            super(view);
            // Clicks are attached to this LinearLayout in onBindViewHolder, not to the whole
            // itemView.
            item = view.findViewById(R.id.item);
            ivMethod = view.findViewById(R.id.iv_method);
            tvMethod = view.findViewById(R.id.tv_method);
        }
    }
}
