/*
 * Shows a list of image paths, one ImageView per row, each loaded through GlideUtils from a fixed
 * media host prefix plus the path. No click handling is attached, and a null list yields no rows.
 */
package com.dorrano.mingji.ui.study.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorrano.mingji.R;
import com.example.baselibary.glide.GlideUtils;

import java.util.List;

public class AddJyImgsAdapter extends RecyclerView.Adapter<AddJyImgsAdapter.MyHolder> {
  private Context context;
  private List<String> imgs;

  public AddJyImgsAdapter(Context context, List<String> imgs) {
    this.context = context;
    this.imgs = imgs;
  }

  @NonNull
  @Override
  public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    // Inflating against the parent with attachToRoot false keeps the layout params declared in
    // item_jy_imgs, so nothing is set at bind time.
    View view = LayoutInflater.from(context).inflate(R.layout.item_jy_imgs, viewGroup, false);
    return new MyHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {
    // Each path is appended to the prefix unchanged, so the list must hold paths relative to that
    // host.
    GlideUtils.load(context,"https://media.study-app.example/" + imgs.get(i), myHolder.imgs);
  }

  @Override
  public int getItemCount() {
    return imgs == null ? 0 : imgs.size();
  }

  class MyHolder extends RecyclerView.ViewHolder {
    private ImageView imgs;

    public MyHolder(@NonNull View itemView) {
      super(itemView);
      imgs = itemView.findViewById(R.id.imgs);
    }
  }
}
