/*
 * Lists the classes a student belongs to, showing only each class name. Tapping a row passes its
 * position to the CallBack, so the host can look up the matching entity in the list it supplied. A
 * null list shows no rows.
 */
package com.dorrano.mingji.ui.study.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.study.entity.ClassForStudentEntity;

import java.util.List;

public class ClassGroupAdapter extends RecyclerView.Adapter<ClassGroupAdapter.Holder> {
  
  private Context context;
  private List<ClassForStudentEntity> classGroupEntities;
  private CallBack callBack;
  
  public ClassGroupAdapter(Context context, List<ClassForStudentEntity> classGroupEntities, CallBack callBack) {
    this.context = context;
    this.classGroupEntities = classGroupEntities;
    this.callBack = callBack;
  }
  
  @NonNull
  @Override
  public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    return new Holder(View.inflate(context, R.layout.item_class_group, null));
  }
  
  @Override
  public void onBindViewHolder(@NonNull Holder holder, int i) {
    final int position = i;
    // Only the class name is read from each entity.
    ClassForStudentEntity applyFriendEntity = classGroupEntities.get(position);
    holder.tvGroupName.setText(applyFriendEntity.getClassName());
    holder.itemView.setOnClickListener(view -> {
      if (callBack != null) {
        callBack.click(position);
      }
    });
    // Full width and wrap-content height are set on every bind because the row root was inflated
    // without a parent and has no params of its own.
    holder.itemView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
  }
  
  @Override
  public int getItemCount() {
    return classGroupEntities == null ? 0 : classGroupEntities.size();
  }
  
  class Holder extends RecyclerView.ViewHolder {
    
    private TextView tvGroupName;
    
    public Holder(View view) {
      super(view);
      tvGroupName = view.findViewById(R.id.tv_group_name);
    }
  }
}
