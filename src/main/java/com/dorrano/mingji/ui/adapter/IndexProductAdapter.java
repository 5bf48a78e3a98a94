/*
 * Binds ADEntity rows that may carry an MProduct. The cover image always loads, while the title,
 * price, price label and fwl count appear only when a product is attached. Tapping a row first
 * adds one to the product's fwl and shows the new value in place, then forwards the entity to the
 * listener. The product object is changed directly, so the higher count stays in the shared list
 * and survives a rebind of that row.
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

public class IndexProductAdapter extends RecyclerView.Adapter<IndexProductAdapter.ProductViewHolder> {

    private Context mContext;
    private List<ADEntity> products;
    private OnItemClickListener onItemClickListener;

    public IndexProductAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list by reference; null gives zero rows.
     */
    public void setProducts(List<ADEntity> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_index_product, viewGroup, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        final ADEntity adEntity = products.get(position);

        // Called without the default_icon arguments that the other image loads here pass.
        GlideUtils.load(mContext, adEntity.getImgurl(), holder.ivCover);
        MProduct product = adEntity.getProduct();
        // Visibility is set both ways on every bind, so a holder recycled from a product row hides
        // these fields when it is bound to a productless row.
        holder.tvPageView.setVisibility(product != null ? View.VISIBLE : View.GONE);
        holder.tvPrice.setVisibility(product != null ? View.VISIBLE : View.GONE);
        holder.tv_price_title.setVisibility(product != null ? View.VISIBLE : View.GONE);
        holder.tvTitle.setVisibility(product != null ? View.VISIBLE : View.GONE);
        // The title is set only when a product exists; a productless row hides it instead.
        if (product != null) {
            holder.tvTitle.setText(product.getTitle());
            // The price uses getDoubleAmount unless that string is empty, then getSigleAmount; for
            // example, double "" and sigle "99" shows "¥ 99". isEmpty is called directly, so
            // getDoubleAmount has to return a non-null string.
            holder.tvPrice.setText("¥ " + (product.getDoubleAmount().isEmpty() ? product.getSigleAmount() : product.getDoubleAmount()));
            // fwl is shown as its decimal string.
            holder.tvPageView.setText(String.valueOf(product.getFwl()));
        }

        // The captured product and holder belong to this bind. Incrementing before notifying means
        // the listener sees the updated count; for example, fwl 12 becomes 13 and the row shows
        // "13".
        holder.item.setOnClickListener(v -> {
            if (product != null) {
                product.setFwl(product.getFwl() + 1);
                holder.tvPageView.setText(String.valueOf(product.getFwl()));
            }
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(adEntity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    public interface OnItemClickListener {
        void onItemClick(ADEntity item);
    }

    /**
     * Caches the cover, the title, the price and price-label views, the fwl count view and the
     * clickable item container.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivCover;
        private TextView tvTitle;
        private TextView tvPrice, tv_price_title;
        private TextView tvPageView;
        private View item;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tv_price_title = itemView.findViewById(R.id.tv_price_title);
            tvPageView = itemView.findViewById(R.id.tv_page_view);
            item = itemView.findViewById(R.id.item);
        }
    }
}
