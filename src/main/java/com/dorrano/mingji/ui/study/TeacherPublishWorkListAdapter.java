/*
 * Binds a list of homework entities to rows showing a title, a creation time and an image loaded
 * from a fixed media host prefix plus the entity's image path. Row taps and taps on the delete
 * label go back through the CallBack interface with the adapter position. The delete label appears
 * only when the adapter is built with showDel true. The adapter keeps the caller's list reference
 * and treats a null list as empty.
 */
package com.dorrano.mingji.ui.study;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.study.entity.HomeWorkEntity;
import com.example.baselibary.glide.GlideUtils;

import java.util.List;

public class TeacherPublishWorkListAdapter extends RecyclerView.Adapter<TeacherPublishWorkListAdapter.ZBListViewHolder> {
  
  private Context context;
  private List<HomeWorkEntity> studyBeans;
  private CallBack callBack;
  private boolean showDel;
  
  public TeacherPublishWorkListAdapter(Context context, List<HomeWorkEntity> studyBeans, CallBack callBack, boolean showDel) {
    this.context = context;
    this.studyBeans = studyBeans;
    this.callBack = callBack;
    this.showDel = showDel;
  }
  
  @NonNull
  @Override
  public ZBListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    // The row is inflated with no parent, so its root has no layout params. That is why
    // onBindViewHolder assigns match-parent width and wrap-content height on each bind.
    return new ZBListViewHolder(View.inflate(context, R.layout.item_teacher_study, null));
  }
  
  @Override
  public void onBindViewHolder(@NonNull ZBListViewHolder viewHolder, int i) {
    // Both listeners capture the position bound here, so a callback receives the index the row had
    // when it was last bound.
    final int position = i;
    HomeWorkEntity bean = studyBeans.get(position);
    viewHolder.itemView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
    // Any exception from the entity getters or the image load is printed and swallowed, so the
    // listeners below are still attached.
    try {
      viewHolder.tvTitle.setText(bean.getTitle());
      viewHolder.tvDate.setText(bean.getCreateTime());
      GlideUtils.load(context,"https://media.study-app.example/"+bean.getImgurl(),
          viewHolder.img);
    } catch (Exception e) {
      e.printStackTrace();
    }
    viewHolder.itemView.setOnClickListener(view -> {
      if (callBack != null) {
        callBack.click(position);
      }
    });
    // Visibility and the delete listener are set again on every bind because recycled holders keep
    // state from the rows they showed before.
    viewHolder.tvDel.setVisibility(showDel ? View.VISIBLE : View.GONE);
    viewHolder.tvDel.setOnClickListener(view -> {
      if (callBack != null) {
        callBack.del(position);
      }
    });
  }
  
  @Override
  public int getItemCount() {
    return studyBeans == null ? 0 : studyBeans.size();
  }
  
  class ZBListViewHolder extends RecyclerView.ViewHolder {
    
    private TextView tvTitle;
    private TextView tvDate;
    private TextView tvDel;
    private ImageView img;
    
    public ZBListViewHolder(View view) {
      super(view);
      tvTitle = view.findViewById(R.id.tv_goods_title);
      tvDate = view.findViewById(R.id.tv_date);
      tvDel = view.findViewById(R.id.tv_del);
      img = view.findViewById(R.id.iv_goods_pic);
    }
  }
  
  /**
   * Implemented by the hosting screen; both methods receive the row's adapter position.
   */
  public interface CallBack {
    
    void click(int position);
    
    void del(int position);
  }
}
