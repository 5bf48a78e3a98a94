/*
 * Lists groups found by a search, showing an avatar and a name with a member count, and reports
 * taps through ClickBack. The avatar comes straight from TIMGroupBaseInfo. The count needs an
 * asynchronous GroupInfoProvider load on each bind, and the text view's tag ties each reply to the
 * row it was started for.
 */
package com.dorrano.mingji.ui.im.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.im.uikit.base.IUIKitCallBack;
import com.dorrano.mingji.ui.im.uikit.modules.group.info.GroupInfo;
import com.dorrano.mingji.ui.im.uikit.modules.group.info.GroupInfoProvider;
import com.example.baselibary.glide.GlideUtils;
import com.tencent.imsdk.ext.group.TIMGroupBaseInfo;

import java.util.List;

public class SearchGroupAdapter extends RecyclerView.Adapter<SearchGroupAdapter.MyHolder> {
    private List<TIMGroupBaseInfo> timFriends;
    private Context context;
    private ClickBack clickBack;
    /**
     * Created once per adapter and shared by every bind.
     */
    private GroupInfoProvider mProvider;

    public SearchGroupAdapter(Context context, List<TIMGroupBaseInfo> timFriends, ClickBack clickBack) {
        this.context = context;
        this.timFriends = timFriends;
        this.clickBack = clickBack;
        mProvider = new GroupInfoProvider();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_search_local, viewGroup, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, final int i) {
        final TIMGroupBaseInfo timFriend = timFriends.get(i);
        String faceUrl = timFriend.getFaceUrl();
        GlideUtils.load(context, faceUrl, myHolder.img,
                R.drawable.default_head, R.drawable.default_head);


        // A fresh group info load runs on every bind; a reply that arrives after the row was
        // rebound to another group is ignored.
        final String groupId = timFriend.getGroupId();
        // Set before the load starts, so the check in onSuccess sees this group's id even if the
        // reply comes back at once.
        myHolder.tvName.setTag(groupId);
        mProvider.loadGroupInfo(groupId, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // Compared by reference: the tag holds this exact groupId string, so only a reply
                // to the bind that last set it passes.
                if (myHolder.tvName.getTag() != groupId) {
                    return;
                }
                GroupInfo info = (GroupInfo) data;
                // One is subtracted from the member count, so a group with 5 members shows as
                // "Name(4)".
                myHolder.tvName.setText(timFriend.getGroupName()+"("+(info.getMemberCount()-1)+")");
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

            }
        });
        
        myHolder.itemView.setOnClickListener(v -> {
            if (clickBack != null) {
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
        void back(TIMGroupBaseInfo timFriend);
    }
}
