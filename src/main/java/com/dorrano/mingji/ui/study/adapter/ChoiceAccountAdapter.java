/*
 * Lists user accounts to choose from. Each row shows the account's nickname and an avatar loaded
 * from a fixed media host prefix plus the image path. A tap anywhere on the row reports its
 * position to the CallBack, and a null list counts as empty.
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
import com.dorrano.mingji.bean.UserInfoBean;
import com.example.baselibary.glide.GlideUtils;

import java.util.List;

public class ChoiceAccountAdapter extends RecyclerView.Adapter<ChoiceAccountAdapter.Holder> {
  
  private Context context;
  private List<UserInfoBean> userInfoBeans;
  private CallBack callBack;
  
  public ChoiceAccountAdapter(Context context, List<UserInfoBean> userInfoBeans, CallBack callBack) {
    this.context = context;
    this.userInfoBeans = userInfoBeans;
    this.callBack = callBack;
  }
  
  @NonNull
  @Override
  public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    // The row is inflated with no parent and, unlike most adapters here, gets no layout params at
    // bind time.
    return new Holder(View.inflate(context, R.layout.item_chocie_account, null));
  }
  
  @Override
  public void onBindViewHolder(@NonNull Holder holder, int i) {
    final int position = i;
    UserInfoBean bean = userInfoBeans.get(position);
    // The callback is checked when the row is tapped, so a null CallBack only makes taps do
    // nothing.
    holder.itemView.setOnClickListener(v -> {
      if (callBack != null) {
        callBack.click(position);
      }
    });
    holder.tv_user_name.setText(bean.getNickname());
    // The image path is joined to the prefix as is; the load goes through GlideUtils.
    GlideUtils.load(context, "https://media.study-app.example/" + bean.getImgurl(), holder.img_user_header);
  }
  
  @Override
  public int getItemCount() {
    return userInfoBeans == null ? 0 : userInfoBeans.size();
  }
  
  class Holder extends RecyclerView.ViewHolder {
    
    private TextView tv_user_name;
    private ImageView img_user_header;
    
    public Holder(View view) {
      super(view);
      tv_user_name = view.findViewById(R.id.tv_user_name);
      img_user_header = view.findViewById(R.id.img_user_header);
    }
  }
}
