/*
 * Shows a list of image paths as thumbnails and opens each one in LargePictureActivity when
 * tapped. The thumbnail loads the path as stored. The full-size view gets the path expanded by
 * BusinessUtils.getFullUrl, with an empty string as the second argument. setDatas swaps the list
 * reference and redraws all items.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.LargePictureActivity;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.utils.BusinessUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * @Description:退款详情适配器
 */
public class RefundDetailsAdapter extends RecyclerView.Adapter<RefundDetailsAdapter.PhotosViewHolder> {
    private Context context;
    /**
     * Starts empty, but setDatas may replace it with null, which getItemCount treats as no items.
     */
    private List<String> datas = new ArrayList<>();

    public RefundDetailsAdapter(Context mContext) {
        this.context = mContext;
    }

    public void setDatas(List<String> mDatas) {
        this.datas = mDatas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PhotosViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_refund_details, parent, false);
        return new PhotosViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotosViewHolder holder, int position) {
        String imgPath = datas.get(position);
        GlideUtils.load(context, imgPath, holder.iv_img);

        holder.iv_img.setOnClickListener(view -> {
            // The lambda captures this bind's imgPath, so a tap opens the image this row currently
            // shows.
            LargePictureActivity.start(BusinessUtils.getFullUrl(imgPath), "");
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public class PhotosViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_img;

        public PhotosViewHolder(@NonNull View view) {
            super(view);
            iv_img = view.findViewById(R.id.iv_img);
        }
    }
}
