/*
 * Shows an array of image paths as a list of images loaded with GlideUtils and, when enabled,
 * opens a tapped image full size. The ImageView bound at position 0 is remembered, so a caller can
 * get the view showing the first image through getShareBitmap.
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

public class MyCircleImgAdapter extends RecyclerView.Adapter<MyCircleImgAdapter.ImgViewHolder> {


    private String[] imgs;
    private Context mContext;
    /**
     * When false, no click listener is set, so the images are display-only.
     */
    private boolean canClick;
    /**
     * Null until position 0 has been bound. As holders are recycled, it keeps the view of
     * whichever holder last bound position 0.
     */
    private ImageView shareBitmap;

    public MyCircleImgAdapter(Context context, String[] imgs, boolean canClick) {
        this.imgs = imgs;
        mContext = context;
        this.canClick = canClick;
    }

    @NonNull
    @Override
    public ImgViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_circle_img, viewGroup, false);
        ImgViewHolder holder = new ImgViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull ImgViewHolder contactListViewHolder, final int position) {
        if (position == 0) {
            shareBitmap = contactListViewHolder.img;
        }
        GlideUtils.load(mContext, imgs[position], contactListViewHolder.img);
        if (canClick) {
            // The full-size screen gets the path with a fixed base URL prepended, while the list
            // loads imgs[position] as given.
            contactListViewHolder.img.setOnClickListener(view -> LargePictureActivity.start("https://cdn.example/" + imgs[position]));
        }
    }

    public ImageView getShareBitmap() {
        return shareBitmap;
    }

    @Override
    public int getItemCount() {
        // A null array shows no rows.
        return imgs == null ? 0 : imgs.length;
    }

    public class ImgViewHolder extends RecyclerView.ViewHolder {

        private ImageView img;

        public ImgViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
        }
    }
}
