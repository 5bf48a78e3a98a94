/*
 * Lists the current user's groups and opens a group chat when one is tapped. The list is requested
 * again in every onResume, so returning from a chat or group screen shows fresh data. openGroup
 * builds a Group-type ChatInfo from the row and passes it to ChatActivity under "chatInfo", the
 * key that screen reads. GroupAdapter reads the activity's groups list directly.
 */
package com.dorrano.mingji.ui.im.contact;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.im.GroupEntity;
import com.dorrano.mingji.ui.im.chat.ChatActivity;
import com.dorrano.mingji.ui.im.uikit.modules.chat.base.ChatInfo;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;
import com.tencent.imsdk.TIMConversationType;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的群聊列表，点一个群进群聊。
 */
public class GroupListActivity extends AppCompatActivity {
    /**
     * Shared with GroupAdapter through the outer instance, and cleared and refilled on each
     * successful load.
     */
    private final List<GroupEntity> groups = new ArrayList<>();
    private GroupAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_list);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.group);
        RecyclerView list = findViewById(R.id.recycle);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GroupAdapter();
        list.setAdapter(adapter);
    }

    /**
     * Loading here rather than in onCreate also covers the first display, since onResume always
     * follows onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .groups(DataUtils.getUserId())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<GroupEntity>>() {
                    @Override
                    public void onSuccess(List<GroupEntity> data) {
                        groups.clear();
                        // A null response leaves the list empty after the clear.
                        if (data != null) {
                            groups.addAll(data);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void openGroup(GroupEntity group) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.Group);
        // The chat id is the group's IM id; ChatActivity closes at once if it is empty.
        chatInfo.setId(group.getImId());
        chatInfo.setChatName(group.getName());
        chatInfo.setHeaderUrl(group.getImgurl());
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        startActivity(intent);
    }

    /**
     * An inner, non-static class, so it can read groups and call openGroup on the enclosing
     * activity.
     */
    private class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Reuses the item_search_local row layout, binding only img_head and tv_name.
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_local, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            GroupEntity group = groups.get(position);
            holder.name.setText(group.getName());
            // default_group is shown while the image loads and if it fails.
            GlideUtils.load(GroupListActivity.this, group.getImgurl(), holder.head, R.drawable.default_group, R.drawable.default_group);
            // The listener captures this row's entity at bind time, so it stays correct when the
            // holder is later rebound to another row.
            holder.itemView.setOnClickListener(v -> openGroup(group));
        }

        @Override
        public int getItemCount() {
            return groups.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            ImageView head;
            TextView name;

            Holder(View itemView) {
                super(itemView);
                head = itemView.findViewById(R.id.img_head);
                name = itemView.findViewById(R.id.tv_name);
            }
        }
    }
}
