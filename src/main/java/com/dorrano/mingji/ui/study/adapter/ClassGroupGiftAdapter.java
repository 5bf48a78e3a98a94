/*
 * Shows the students of a class, each row with a nickname, a score and an avatar, and reports row
 * taps by position through the CallBack. The rows come from the StudentBean entries nested in the
 * class entity. A null list shows nothing.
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
import com.dorrano.mingji.ui.study.entity.ClassForStudentEntity;
import com.example.baselibary.glide.GlideUtils;

import java.util.List;

public class ClassGroupGiftAdapter extends RecyclerView.Adapter<ClassGroupGiftAdapter.Holder> {
  
  private Context context;
  private List<ClassForStudentEntity.StudentBean> classGroupEntities;
  private CallBack callBack;
  
  public ClassGroupGiftAdapter(Context context, List<ClassForStudentEntity.StudentBean> classGroupEntities, CallBack callBack) {
    this.context = context;
    this.classGroupEntities = classGroupEntities;
    this.callBack = callBack;
  }
  
  @NonNull
  @Override
  public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    // The row is inflated without a parent, and no layout params are assigned in onBindViewHolder.
    return new Holder(View.inflate(context, R.layout.item_class_group_gift, null));
  }
  
  @Override
  public void onBindViewHolder(@NonNull Holder holder, int i) {
    final int position = i;
    ClassForStudentEntity.StudentBean entity = classGroupEntities.get(position);
    holder.tvName.setText(entity.getNickname());
    // Appending an empty string turns the score into text, so setText uses the CharSequence
    // overload and not the int overload that expects a string resource id.
    holder.tvGiftAmount.setText(entity.getScore()+"");
    // The avatar comes from the fixed media host prefix followed by the student's image path.
    GlideUtils.load(context,"https://media.study-app.example/" + entity.getImgurl(),holder.imgHead);
    holder.itemView.setOnClickListener(view -> {
      if (callBack != null) {
        callBack.click(position);
      }
    });
  }
  
  @Override
  public int getItemCount() {
    return classGroupEntities == null ? 0 : classGroupEntities.size();
  }
  
  class Holder extends RecyclerView.ViewHolder {
    
    private TextView tvName;
    private TextView tvGiftAmount;
    private ImageView imgHead;
    
    public Holder(View view) {
      super(view);
      tvName = view.findViewById(R.id.tv_name);
      tvGiftAmount = view.findViewById(R.id.tv_gift_amount);
      imgHead = view.findViewById(R.id.img_head);
    }
  }
}
