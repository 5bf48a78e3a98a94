/*
 * Lets the user tick friends and add them to a group. The group id is read from the "GROUP_ID" key
 * in SPUtils storage, not from the intent, so that value must be written before this screen opens.
 * onCreate loads the friend list into the shared friends list. FriendCheckAdapter tracks the
 * ticked user ids separately from the rows. On confirm, addMembers takes the adapter's
 * comma-joined ids and posts them with the group id; on success it shows a toast and closes the
 * screen.
 */
package com.dorrano.mingji.ui.im;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.im.uikit.base.FriendListEntity;
import com.dorrano.mingji.ui.im.uikit.utils.ToastUtil;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选好友拉进群：群是群资料页最近一次读出的群（存在 "GROUP_ID"），勾选好友后点“确定”加入。
 */
public class SelectFriendActivity extends AppCompatActivity {
    /**
     * The same instance is passed to the adapter, so refilling it in place and calling
     * notifyDataSetChanged is how new data reaches the list.
     */
    private final List<FriendListEntity> friends = new ArrayList<>();
    private FriendCheckAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, SelectFriendActivity.class);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK. From
        // an Activity, the new screen joins that activity's task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_friend);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.add_group_member);
        RecyclerView list = findViewById(R.id.recycle);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FriendCheckAdapter(friends);
        list.setAdapter(adapter);
        findViewById(R.id.tv_sure).setOnClickListener(v -> addMembers());
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .friends(DataUtils.getUserId())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<FriendListEntity>>() {
                    @Override
                    public void onSuccess(List<FriendListEntity> data) {
                        friends.clear();
                        if (data != null) {
                            friends.addAll(data);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void addMembers() {
        String uids = adapter.getCheckedIds();
        // An empty string means nothing is ticked, so no request goes out and the user is told to
        // pick first.
        if (TextUtils.isEmpty(uids)) {
            ToastUtil.toastShortMessage(getString(R.string.select_friend_first));
            return;
        }
        int groupId = SPUtils.getInstance().getInt("GROUP_ID");
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .groupAddUser(uids, groupId)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtil.toastShortMessage(getString(R.string.add_group_member_success));
                        finish();
                    }
                });
    }

    /**
     * 可勾选的好友列表，建群和拉人进群共用。
     */
    public static class FriendCheckAdapter extends RecyclerView.Adapter<FriendCheckAdapter.Holder> {
        private final List<FriendListEntity> friends;
        /**
         * Ids of ticked friends, kept apart from the view holders so ticks survive view recycling.
         * The listener adds an id only if it is not already present, so the list holds no
         * duplicates.
         */
        private final List<String> checked = new ArrayList<>();

        public FriendCheckAdapter(List<FriendListEntity> friends) {
            this.friends = friends;
        }

        /**
         * 勾选的好友的用户 id，用逗号连起来。
         */
        public String getCheckedIds() {
            // The ids follow tick order. For example, ticking id 12 and then id 7 gives "12,7",
            // and nothing ticked gives an empty string.
            return TextUtils.join(",", checked);
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_friend, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            FriendListEntity friend = friends.get(position);
            holder.name.setText(friend.getNickname());
            // The avatar path from the entity is appended to a fixed base address; default_head is
            // shown while loading and if loading fails.
            GlideUtils.load(holder.itemView.getContext(), "https://cdn-bucket.example/" + friend.getImgurl(), holder.head,
                    R.drawable.default_head, R.drawable.default_head);
            // The listener is cleared before setChecked because a recycled holder still carries
            // the previous row's listener. Otherwise setChecked would add or remove the wrong
            // friend's id.
            holder.check.setOnCheckedChangeListener(null);
            holder.check.setChecked(checked.contains(friend.getId()));
            holder.check.setOnCheckedChangeListener((b, isChecked) -> {
                if (isChecked) {
                    if (!checked.contains(friend.getId())) checked.add(friend.getId());
                } else {
                    checked.remove(friend.getId());
                }
            });
            // Tapping anywhere on the row toggles the box, which fires the listener above and so
            // updates checked.
            holder.itemView.setOnClickListener(v -> holder.check.toggle());
        }

        @Override
        public int getItemCount() {
            return friends.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            ImageView head;
            TextView name;
            CheckBox check;

            Holder(View itemView) {
                super(itemView);
                head = itemView.findViewById(R.id.img_head);
                name = itemView.findViewById(R.id.tv_name);
                check = itemView.findViewById(R.id.cb_select);
            }
        }
    }
}
