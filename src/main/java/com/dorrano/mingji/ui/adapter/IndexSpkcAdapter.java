/*
 * Lays out ADEntity rows from item_index_spkc with a cover image and a title. When
 * setLargeTop(true) is on, the first row gets an enlarged cover and a visible cl_zhiboing overlay.
 * Each holder records the cover's inflated width and height, so normal rows can be restored after
 * a recycled holder was used as the enlarged top. The whole row and the overlay both send taps
 * through clickJump to the one listener. The title falls back to the attached product's title when
 * the entity's own title is empty.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ADEntity;
import com.dorrano.mingji.bean.MProduct;
import com.example.baselibary.glide.GlideUtils;

import java.util.List;

public class IndexSpkcAdapter extends RecyclerView.Adapter<IndexSpkcAdapter.MyViewHolder> {

    private OnItemClickListener onItemClickListener;
    private Context mContext;
    private List<ADEntity> datas;
    //是否大图置顶
    private boolean isLargeTop=false;

    public IndexSpkcAdapter(Context mContext) {
        this.mContext = mContext;
    }
    /**
     * No notify call here, since a freshly built adapter has no observers yet.
     */
    public IndexSpkcAdapter(Context mContext,List<ADEntity> datas) {
        this.mContext = mContext;
        this.datas=datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the list by reference and redraws; null gives zero rows.
     */
    public void setDatas(List<ADEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_index_spkc, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final ADEntity adEntity = datas.get(position);
        // A null entry binds nothing, yet getItemCount still counts it, so it takes up a row.
        if (adEntity!=null){
            ViewGroup.LayoutParams lp = holder.ivCover.getLayoutParams();
            int screenWith= ScreenUtils.getScreenWidth();
            // isTop is 1 only when isLargeTop is on and this is position 0; otherwise it is 0.
            int isTop=isLargeTop?(position==0?1:0):0;
            // Size is enlarged only for the top row; other rows get back the inflated size, so a
            // recycled top holder does not keep its large size. For the top row the width is the screen width minus
            // 140dp and the height is 134dp; the inner ternaries' other branches never apply here.
            if (isTop!=0){
                lp.width=isTop!=0?(screenWith-SizeUtils.dp2px(140)):screenWith;
               lp.height=SizeUtils.dp2px(isTop!=0?134:96);
                holder.ivCover.setLayoutParams(lp);
            } else {
                lp.width=holder.coverWidth;
                lp.height=holder.coverHeight;
                holder.ivCover.setLayoutParams(lp);
            }
            // The overlay shows only on the enlarged top row and is hidden on every other bind, so
            // recycled holders lose it.
            holder.cl_zhiboing.setVisibility(isTop!=0?View.VISIBLE:View.GONE);
            // The overlay sends the same entity as a tap on the row does.
            holder.cl_zhiboing.setOnClickListener(v -> {
                clickJump(adEntity);
            });
           GlideUtils.load(mContext, adEntity.getImgurl(), holder.ivCover, R.mipmap.default_icon, R.mipmap.default_icon);
            // When the entity title is null or empty and a product exists, the product title is
            // used; with neither, the view shows no text.
            String title=adEntity.getTitle();
            if (TextUtils.isEmpty(title)){
                MProduct product = adEntity.getProduct();
                if (product!=null){
                    title=product.getTitle();
                }
            }
            holder.tvTitle.setText(title);
            holder.item.setOnClickListener(v -> {
               clickJump(adEntity);
            });
        }

    }
    /**
     * Shared by the row and overlay clicks; with no listener set, taps do nothing.
     */
    private void clickJump(ADEntity adEntity){
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(adEntity);
        }
    }
    @Override
    public int getItemCount() {
        // Counts every entry, including null ones.
        return datas == null ? 0 : datas.size();
    }

    public boolean isLargeTop() {
        return isLargeTop;
    }

    /**
     * Only stores the flag; set it before rows are bound or call setDatas after it, because no
     * redraw is issued here.
     */
    public void setLargeTop(boolean largeTop) {
        isLargeTop = largeTop;
    }

    public interface OnItemClickListener {
        void onItemClick(ADEntity item);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivCover;
        private TextView tvTitle;
        private LinearLayout item;
        /**
         * Overlay shown only on the enlarged top row.
         */
        private View cl_zhiboing;
        private int coverWidth;
        private int coverHeight;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            // Read right after the lookup and before any bind changes the params, so these keep
            // item_index_spkc's sizes; they may be constants such as MATCH_PARENT instead of pixel
            // values.
            coverWidth = ivCover.getLayoutParams().width;
            coverHeight = ivCover.getLayoutParams().height;
            tvTitle = itemView.findViewById(R.id.tv_title);
            item=itemView.findViewById(R.id.ll_item);
            cl_zhiboing=itemView.findViewById(R.id.cl_zhiboing);
        }
    }

}
