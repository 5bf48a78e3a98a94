/*
 * Lets the user name a new group, tick friends and ask the server to create the group. onCreate
 * reuses the select-friend layout and SelectFriendActivity's check adapter over the friends list,
 * then fills that list from the server. createGroup checks the name and the selection, posts both
 * with the current user id, and on success reloads conversations and closes.
 */
package com.dorrano.mingji.ui.im.menu;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.im.SelectFriendActivity;
import com.dorrano.mingji.ui.im.uikit.base.FriendListEntity;
import com.dorrano.mingji.ui.im.uikit.modules.conversation.ConversationManagerKit;
import com.dorrano.mingji.ui.im.uikit.utils.ToastUtil;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发起群聊：填群名、勾选好友，点“确定”在服务器上建群（服务器同时建 IM 群）。
 */
public class StartGroupChatActivity extends AppCompatActivity {
    /**
     * Shared by reference with the adapter, so it is refilled in place.
     */
    private final List<FriendListEntity> friends = new ArrayList<>();
    private SelectFriendActivity.FriendCheckAdapter adapter;
    private EditText etName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_friend);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.start_group_chat);
        etName = findViewById(R.id.et_group_name);
        // Made visible here because this screen needs a group name, which createGroup checks.
        etName.setVisibility(android.view.View.VISIBLE);
        RecyclerView list = findViewById(R.id.recycle);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectFriendActivity.FriendCheckAdapter(friends);
        list.setAdapter(adapter);
        findViewById(R.id.tv_sure).setOnClickListener(v -> createGroup());
        // Friends are loaded once when the screen is created; a null response leaves the list
        // empty.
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

    private void createGroup() {
        // The name is trimmed first, so a name made only of spaces fails the check below.
        String name = etName.getText().toString().trim();
        // The ticked friends come back as one string; if it is null or empty, nothing is ticked
        // and the request is not sent.
        String uids = adapter.getCheckedIds();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.toastShortMessage(getString(R.string.input_group_name));
            return;
        }
        if (TextUtils.isEmpty(uids)) {
            ToastUtil.toastShortMessage(getString(R.string.select_friend_first));
            return;
        }
        // The request body holds the group name, the creator's id from DataUtils and the ticked
        // ids string under "uids".
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("uid", DataUtils.getUserId());
        params.put("uids", uids);
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .createGroup(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtil.toastShortMessage(getString(R.string.create_group_success));
                        // Refetches the conversation list before this screen closes.
                        ConversationManagerKit.getInstance().loadConversation();
                        finish();
                    }
                });
    }
}
