/*
 * Renders IM friends found by a local search as avatar-and-name rows and hands the tapped
 * TIMFriend to a ClickBack. Each bind reads the face URL and nickname from the friend's
 * TIMUserProfile, and the remark and identifier from the friend itself.
 */
package com.dorrano.mingji.ui.im.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.example.baselibary.glide.GlideUtils;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.friendship.TIMFriend;

import java.util.List;

public class SearchFriendAdapter extends RecyclerView.Adapter<SearchFriendAdapter.MyHolder> {
    private List<TIMFriend> timFriends;
    private Context context;
    private ClickBack clickBack;

    public SearchFriendAdapter(Context context, List<TIMFriend> timFriends, ClickBack clickBack) {
        this.context = context;
        this.timFriends = timFriends;
        this.clickBack = clickBack;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_search_local, viewGroup, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, final int i) {
        final TIMFriend timFriend = timFriends.get(i);
        // The profile is used without a null check, so every friend in the list needs one.
        TIMUserProfile timUserProfile = timFriend.getTimUserProfile();
        String faceUrl = timUserProfile.getFaceUrl();
        GlideUtils.load(context, faceUrl, myHolder.img,
                R.drawable.default_head, R.drawable.default_head);

        // The name comes from the remark first, then the nickname, then the identifier: a friend
        // with no remark and the nickname "Li" shows "Li". If all three are empty the text view is
        // left untouched, so a recycled row keeps the text it showed before.
        String remark = timFriend.getRemark();
        String nickName = timUserProfile.getNickName();
        String identifier = timFriend.getIdentifier();
        if (!TextUtils.isEmpty(remark)){
            myHolder.tvName.setText(remark);
        }else if (!TextUtils.isEmpty(nickName)){
            myHolder.tvName.setText(nickName);
        }else if (!TextUtils.isEmpty(identifier)){
            myHolder.tvName.setText(identifier);
        }
        
        myHolder.itemView.setOnClickListener(v -> {
            if (clickBack != null) {
                // The whole friend object is passed rather than the position, so the receiver does
                // not depend on list order.
                clickBack.back(timFriend);
            }
        });

    }

    @Override
    public int getItemCount() {
        return timFriends == null ? 0 : timFriends.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView tvName;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img_head);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
    
    public interface ClickBack{
        void back(TIMFriend timFriend);
    }
}
