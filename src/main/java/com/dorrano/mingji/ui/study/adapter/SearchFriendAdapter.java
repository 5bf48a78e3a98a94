/*
 * Lists FriendEntity search results with an avatar, a nickname and an add button. Taps on that
 * button, not on the row, are reported by position through callBack. Unlike ContactFriendAdapter,
 * isFri() changes only the button's label here, not its background or colour.
 */
package com.dorrano.mingji.ui.study.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.study.entity.FriendEntity;
import com.example.baselibary.glide.GlideUtils;

import java.util.List;

public class SearchFriendAdapter extends RecyclerView.Adapter<SearchFriendAdapter.MyHolder> {

    private Context context;
    private List<FriendEntity> timFriends;
    private CallBack callBack;

    public SearchFriendAdapter(Context context, List<FriendEntity> timFriends, CallBack callBack) {
        this.context = context;
        this.timFriends = timFriends;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent without attaching keeps the layout params declared on the item
        // root.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_search_friend, parent, false);
        return new MyHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        FriendEntity timFriend = timFriends.get(position);


        // The path is appended to a fixed base address, and default_head is passed for both
        // trailing drawable arguments of GlideUtils.load.
        GlideUtils.load(context, "https://assets.example/" + timFriend.getImgurl(), holder.img,R.drawable.default_head,R.drawable.default_head);
        holder.tvName.setText(timFriend.getNickname());
        // The callback receives the position captured when this row was bound.
        holder.tvAdd.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.click(position);
            }
        });
        // The label is reset from isFri() on every bind, so a recycled button shows the current
        // row's state.
        holder.tvAdd.setText(timFriend.isFri()?"已添加":"添加");

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        if (timFriends == null) {
            return 0;
        }
        return timFriends.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView tvName,tvAdd;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvAdd = itemView.findViewById(R.id.tv_add);
        }
    }
}
