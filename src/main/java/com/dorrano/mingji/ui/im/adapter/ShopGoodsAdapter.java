/*
 * Shows product images in a list and hands the tapped MProduct to a CallBack. The image URL is
 * built by putting a fixed host prefix in front of the product's stored image path, so that path
 * has to be relative to that host.
 */
package com.dorrano.mingji.ui.im.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.MProduct;
import com.example.baselibary.glide.GlideUtils;

import java.util.List;

public class ShopGoodsAdapter extends RecyclerView.Adapter<ShopGoodsAdapter.MyHolder> {
    private List<MProduct> productList;
    private Context context;
    private CallBack callBack;

    public ShopGoodsAdapter(List<MProduct> productList, Context context, CallBack callBack) {
        this.productList = productList;
        this.context = context;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_shop_goods, viewGroup, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {
        final MProduct product = productList.get(i);
        // No placeholder or error drawable is given here, unlike the avatar lists.
        GlideUtils.load(context, "https://images.example/" + product.getKetangImgurl(), myHolder.img);
        myHolder.itemView.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.call(product);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows nothing.
        return productList == null ? 0 : productList.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private ImageView img;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img_pic);

        }
    }

    /**
     * Receives the tapped product object rather than its position.
     */
    public interface CallBack {
        void call(MProduct product);
    }
}
