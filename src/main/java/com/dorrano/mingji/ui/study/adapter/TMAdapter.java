/*
 * Lists AddTMEntity items as numbered lines, each with a delete icon whose tap reports the row's
 * position through callBack. It keeps no selection or other state beyond the list and the
 * callback.
 */
package com.dorrano.mingji.ui.study.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.study.entity.AddTMEntity;

import java.util.List;

public class TMAdapter extends RecyclerView.Adapter<TMAdapter.Holder> {

    private Context context;
    private List<AddTMEntity> classGroupEntities;
    private CallBack callBack;

    public TMAdapter(Context context, List<AddTMEntity> classGroupEntities, CallBack callBack) {
        this.context = context;
        this.classGroupEntities = classGroupEntities;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout params declared on the item root are not
        // applied. onBindViewHolder sets them instead.
        return new Holder(View.inflate(context, R.layout.item_tm, null));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // Only the delete icon is clickable, and the callback gets the position captured at bind
        // time.
        holder.img_del.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.click(position);
            }
        });

        // Numbering is one-based: position 2 shows as "3." followed by getContent().
        holder.tv_tm.setText((position + 1) + "." + classGroupEntities.get(position).getContent());
        // Rows fill the parent's width and wrap their height. This is set on every bind because
        // inflation gave them no params.
        holder.itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        if (classGroupEntities == null) {
            return 0;
        }
        return classGroupEntities.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        private TextView tv_tm;
        private ImageView img_del;

        public Holder(View itemView) {
            super(itemView);
            tv_tm = itemView.findViewById(R.id.tv_tm);
            img_del = itemView.findViewById(R.id.img_del);
        }
    }
}
