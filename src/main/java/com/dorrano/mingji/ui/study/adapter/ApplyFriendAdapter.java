/*
 * Lists friend applications, each row showing the applicant's name and avatar plus a status area
 * chosen from the entity's status code. Status 1 shows an accept image, and taps on it are
 * reported to the CallBack with the row position. Any other status hides the image and shows a
 * text label instead. A null list counts as empty.
 */
package com.dorrano.mingji.ui.study.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.study.entity.ApplyFriendEntity;
import com.example.baselibary.glide.GlideUtils;

import java.util.List;

public class ApplyFriendAdapter extends RecyclerView.Adapter<ApplyFriendAdapter.Holder> {
  
  private Context context;
  private List<ApplyFriendEntity> applyFriendEntities;
  private CallBack callBack;
  
  public ApplyFriendAdapter(Context context, List<ApplyFriendEntity> applyFriendEntities, CallBack callBack) {
    this.context = context;
    this.applyFriendEntities = applyFriendEntities;
    this.callBack = callBack;
  }
  
  @NonNull
  @Override
  public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    return new Holder(View.inflate(context, R.layout.item_apply_friend, null));
  }
  
  @Override
  public void onBindViewHolder(@NonNull Holder holder, int i) {
    final int position = i;
    ApplyFriendEntity applyFriendEntity = applyFriendEntities.get(position);
    // The accept listener is set on every bind whatever the status, but it can only be tapped
    // while the image is visible, which is when the status is 1.
    holder.img_accept.setOnClickListener(v -> {
      if (callBack != null) {
        callBack.click(position);
      }
    });
    // Example: status 1 shows only the accept image; status 2 shows the label with the approved
    // text and status 3 with the rejected text. For any other value the label is shown with
    // whatever text it already holds.
    int status = applyFriendEntity.getStatus();
    holder.img_accept.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
    holder.tv_accept_other.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
    if (status == 2) {
      holder.tv_accept_other.setText("已通过");
    }else if (status == 3){
      holder.tv_accept_other.setText("已拒绝");
    }
    holder.tv_name.setText(applyFriendEntity.getApplyName() );
    // The avatar path is appended unchanged to the media host prefix.
    GlideUtils.load(context, "https://media.study-app.example/" + applyFriendEntity.getApplyImgurl(), holder.img_head);
    // The holder view was inflated with no parent, so it gets full-width, wrap-height params here.
    holder.itemView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
  }
  
  @Override
  public int getItemCount() {
    return applyFriendEntities == null ? 0 : applyFriendEntities.size();
  }
  
  class Holder extends RecyclerView.ViewHolder {
    
    private TextView tv_name, tv_accept_other;
    private ImageView img_head;
    private ImageView img_accept;
    
    public Holder(View view) {
      super(view);
      tv_name = view.findViewById(R.id.tv_name);
      tv_accept_other = view.findViewById(R.id.tv_accept_other);
      img_head = view.findViewById(R.id.img_head);
      img_accept = view.findViewById(R.id.img_accept);
    }
  }
}
