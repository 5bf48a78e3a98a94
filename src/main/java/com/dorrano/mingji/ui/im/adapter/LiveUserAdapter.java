/*
 * Lists the avatars of users in a live room and reports taps by position through the shared
 * CallBack. Avatars load with GlideUtils and fall back to the default head drawable. A tap on the
 * row whose id equals DataUtils.getUserId() is ignored, so the current user can't select their own
 * entry.
 */
package com.dorrano.mingji.ui.im.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.ui.study.adapter.CallBack;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.utils.DataUtils;
import com.tencent.imsdk.friendship.TIMFriend;

import java.util.List;

public class LiveUserAdapter extends RecyclerView.Adapter<LiveUserAdapter.MyHolder> {
    private List<UserInfoBean> timFriends;
    private Context context;
    /**
     * May be null, in which case taps do nothing.
     */
    private CallBack clickBack;

    public LiveUserAdapter(Context context, List<UserInfoBean> timFriends, CallBack clickBack) {
        this.context = context;
        this.timFriends = timFriends;
        this.clickBack = clickBack;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_live_user, viewGroup, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, final int i) {
        final UserInfoBean timFriend = timFriends.get(i);
        GlideUtils.load(context, timFriend.getImgurl(), myHolder.img,
                R.drawable.default_head, R.drawable.default_head);


        myHolder.itemView.setOnClickListener(v -> {
            if (clickBack != null) {
                // The position passed on is the one captured when the row was bound.
                if (!DataUtils.getUserId().equals(timFriend.getId())){
                    clickBack.click(i);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return timFriends == null ? 0 : timFriends.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private ImageView img;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img_user_header);
        }
    }
    
    public interface ClickBack{
        void back(TIMFriend timFriend);
    }
}
