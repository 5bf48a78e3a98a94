/*
 * Renders ReadEntity items as rows of image, creation time and title, and reports taps on a whole
 * row by position through callBack. Rows come only from the list given to the constructor, and a
 * null list shows nothing.
 */
package com.dorrano.mingji.ui.study.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.study.entity.ReadEntity;
import com.example.baselibary.glide.GlideUtils;

import java.util.List;

public class ReadAdapter extends RecyclerView.Adapter<ReadAdapter.Holder> {

    private Context context;
    private List<ReadEntity> readEntities;
    private CallBack callBack;

    public ReadAdapter(Context context, List<ReadEntity> readEntities, CallBack callBack) {
        this.context = context;
        this.readEntities = readEntities;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so layout params declared on the item root are not applied.
        return new Holder(View.inflate(context, R.layout.item_read, null));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        ReadEntity readEntity = readEntities.get(position);

        // The image path from getImgurl is appended to a fixed base address before loading.
        GlideUtils.load(context,"https://assets.example/" +  readEntity.getImgurl(),holder.img);
        // getCreateTime is shown exactly as returned, with no formatting here.
        holder.tvDate.setText(readEntity.getCreateTime());
        holder.tvTitle.setText(readEntity.getTitle());

        // The tap reports the position captured at bind time, and nothing happens while callBack
        // is null.
        holder.itemView.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.click(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        if (readEntities == null) {
            return 0;
        }
        return readEntities.size();
    }

    class Holder extends RecyclerView.ViewHolder{
        private TextView tvTitle,tvDate;
        private ImageView img;

        public Holder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDate = itemView.findViewById(R.id.tv_date);
            img = itemView.findViewById(R.id.img);
        }
    }
}
