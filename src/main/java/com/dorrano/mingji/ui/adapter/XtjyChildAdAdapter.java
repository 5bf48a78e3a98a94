/*
 * Shows a fixed list of ADEntity items, each as an image with its product's title and creation
 * time. Rows have no click handling. The list arrives only through the constructor, so the adapter
 * cannot replace it, and a null list gives zero rows.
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

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ADEntity;
import com.dorrano.mingji.bean.MProduct;
import com.example.baselibary.glide.GlideUtils;

import java.util.List;

public class XtjyChildAdAdapter extends RecyclerView.Adapter<XtjyChildAdAdapter.XtjyHolder> {

    private List<ADEntity> adEntities;
    private Context context;

    public XtjyChildAdAdapter(List<ADEntity> adEntities, Context context) {
        this.adEntities = adEntities;
        this.context = context;
    }

    @NonNull
    @Override
    public XtjyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_xtjy_child_ad, viewGroup, false);
        return new XtjyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull XtjyHolder holder, int i) {
        ADEntity entity = adEntities.get(i);
        // A null entry binds nothing, so a recycled holder keeps whatever the previous row showed.
        if (entity != null){
            MProduct product = entity.getProduct();
            // Without a product, the title and time are left untouched, but the entity's image
            // still loads below.
            if (product != null){
                holder.tvTitle.setText(product.getTitle());
                holder.tvTime.setText(product.getCreateTime());
            }
            // The image URL comes from the entity itself, not from its product.
            GlideUtils.load(context, entity.getImgurl(), holder.imgPic, R.mipmap.default_icon, R.mipmap.default_icon);
        }
    }

    @Override
    public int getItemCount() {
        return adEntities == null ? 0 : adEntities.size();
    }

    public class XtjyHolder extends RecyclerView.ViewHolder {
        private ImageView imgPic;
        private TextView tvTitle,tvTime;

        public XtjyHolder(@NonNull View itemView) {
            super(itemView);
            imgPic = itemView.findViewById(R.id.img_pic);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
