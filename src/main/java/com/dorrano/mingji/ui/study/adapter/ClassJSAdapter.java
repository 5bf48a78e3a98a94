/*
 * Lists marketing beans as rows showing a course name and a begin time, and passes the tapped
 * row's position to the CallBack. The list stays owned by the caller, and a null list gives zero
 * rows.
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
import com.dorrano.mingji.bean.MarketingBean;

import java.util.List;

public class ClassJSAdapter extends RecyclerView.Adapter<ClassJSAdapter.Holder> {
  
  private Context context;
  private List<MarketingBean> classGroupEntities;
  private CallBack callBack;
  
  public ClassJSAdapter(Context context, List<MarketingBean> classGroupEntities, CallBack callBack) {
    this.context = context;
    this.classGroupEntities = classGroupEntities;
    this.callBack = callBack;
  }
  
  @NonNull
  @Override
  public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    return new Holder(View.inflate(context, R.layout.item_class_js, null));
  }
  
  @Override
  public void onBindViewHolder(@NonNull Holder holder, int i) {
    final int position = i;
    MarketingBean applyFriendEntity = classGroupEntities.get(position);
   // Both fields are shown as the bean returns them; the begin time is not reformatted.
   holder.tv_js.setText(applyFriendEntity.getCourse());
   holder.tv_js_date.setText(applyFriendEntity.getBeginTime());
    holder.itemView.setOnClickListener(view -> {
      if (callBack != null) {
        callBack.click(position);
      }
    });
    // Params are assigned on each bind because the row root was inflated with no parent.
    holder.itemView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
  }
  
  @Override
  public int getItemCount() {
    return classGroupEntities == null ? 0 : classGroupEntities.size();
  }
  
  class Holder extends RecyclerView.ViewHolder {
    
    private TextView tv_js,tv_js_date;
    
    public Holder(View view) {
      super(view);
      tv_js =view.findViewById(R.id.tv_js);
      tv_js_date =view.findViewById(R.id.tv_js_date);
    }
  }
}
