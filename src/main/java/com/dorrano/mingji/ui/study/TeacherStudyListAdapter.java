/*
 * Shows courseware entries as rows with a title, a creation time and a picture built from a fixed
 * media host prefix plus the entry's image path. Taps on a row and on its delete label are
 * forwarded through the nested CallBack with the bound position. The delete label shows only when
 * the adapter is created with showDel true. A null list yields no rows.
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
import com.example.baselibary.glide.GlideUtils;

import java.util.List;

public class TeacherStudyListAdapter extends RecyclerView.Adapter<TeacherStudyListAdapter.ZBListViewHolder> {
  
  private Context context;
  private List<StudyCourseware2Entity> studyBeans;
  private CallBack callBack;
  private boolean showDel;
  
  public TeacherStudyListAdapter(Context context, List<StudyCourseware2Entity> studyBeans, CallBack callBack, boolean showDel) {
    this.context = context;
    this.studyBeans = studyBeans;
    this.callBack = callBack;
    this.showDel = showDel;
  }
  
  @NonNull
  @Override
  public ZBListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    // Inflating without a parent leaves the root without layout params; onBindViewHolder supplies
    // full width and content height each time.
    return new ZBListViewHolder(View.inflate(context, R.layout.item_teacher_study, null));
  }
  
  @Override
  public void onBindViewHolder(@NonNull ZBListViewHolder viewHolder, int i) {
    // The listeners close over this position, so taps report the index from the row's latest bind.
    final int position = i;
    StudyCourseware2Entity bean = studyBeans.get(position);
    viewHolder.itemView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
    // A failure while reading the entity or starting the image load is printed only, and binding
    // goes on to set the listeners.
    try {
      viewHolder.tvTitle.setText(bean.getTitle());
      viewHolder.tvDate.setText(bean.getCreateTime());
      GlideUtils.load(context,"https://media.study-app.example/" + bean.getImgurl(),
          viewHolder.img);
    } catch (Exception e) {
      e.printStackTrace();
    }
    viewHolder.itemView.setOnClickListener(view -> {
      if (callBack != null) {
        callBack.click(position);
      }
    });
    viewHolder.tvDel.setVisibility(showDel ? View.VISIBLE : View.GONE);
    // The delete listener is attached even when the label is hidden, but a GONE view receives no
    // taps.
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
   * The host implements both methods; each receives the position of the row that was tapped.
   */
  public interface CallBack {
    
    void click(int position);
    
    void del(int position);
  }
}
