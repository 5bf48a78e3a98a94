/*
 * Shows a list of ContactFriendEntity rows in a RecyclerView. Each row has an avatar, a nickname,
 * a mobile number and an add button whose look depends on isFri(). The list and callback are kept
 * as given. onBindViewHolder reads the entity at the bound position and wires the add button to
 * report that position through callBack.
 */
package com.dorrano.mingji.ui.study.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ContactFriendEntity;
import com.example.baselibary.glide.GlideUtils;

import java.util.List;

public class ContactFriendAdapter extends RecyclerView.Adapter<ContactFriendAdapter.MyHolder> {

    private Context context;
    private List<ContactFriendEntity> timFriends;
    private CallBack callBack;

    public ContactFriendAdapter(Context context, List<ContactFriendEntity> timFriends, CallBack callBack) {
        this.context = context;
        this.timFriends = timFriends;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false applies the layout params declared on
        // the item root without adding the view to the RecyclerView here.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_contact_friend, parent, false);
        return new MyHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        ContactFriendEntity timFriend = timFriends.get(position);


        // The image path from getImgurl is appended to a fixed base address, and default_head is
        // passed for both trailing drawable arguments.
        GlideUtils.load(context, "https://assets.example/" + timFriend.getImgurl(), holder.img,R.drawable.default_head,R.drawable.default_head);
        holder.tvName.setText(timFriend.getNickname());
        // The listener reports the position captured when this row was bound. While callBack is
        // null, a tap does nothing.
        holder.tvAdd.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.click(position);
            }
        });
        // isFri() picks the label, the background and the text colour. The background is either
        // the white colour or the blue label shape. All three are set on every bind, so a recycled
        // button never keeps the previous row's look.
        holder.tvAdd.setText(timFriend.isFri()?"已添加":"添加");
        holder.tvAdd.setBackgroundResource(timFriend.isFri()?R.color.white:R.drawable.shape_label_blue);
        Resources resources = context.getResources();
        holder.tvAdd.setTextColor(timFriend.isFri()?resources.getColor(R.color.text_color_sub_info):resources.getColor(R.color.colorPrimary));
        holder.tv_mobile.setText(timFriend.getMobile());

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound from it.
        if (timFriends == null) {
            return 0;
        }
        return timFriends.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView tvName,tvAdd,tv_mobile;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvAdd = itemView.findViewById(R.id.tv_add);
            tv_mobile = itemView.findViewById(R.id.tv_mobile);
        }
    }
}
