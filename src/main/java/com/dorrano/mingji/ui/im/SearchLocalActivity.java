/*
 * Searches the signed-in user's IM friends and joined groups by text and opens a chat for a tapped
 * result. Both full lists are fetched once from the IM SDK into allFriends and allGroups. filter
 * rebuilds the visible friends and groups lists from them after each text change and after each
 * fetch, so text typed before the data arrived is still applied. The adapters hold the visible
 * lists by reference, so filter clears and refills them in place and then notifies both adapters.
 */
package com.dorrano.mingji.ui.im;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.im.adapter.SearchFriendAdapter;
import com.dorrano.mingji.ui.im.adapter.SearchGroupAdapter;
import com.dorrano.mingji.ui.im.chat.ChatActivity;
import com.dorrano.mingji.ui.im.uikit.modules.chat.base.ChatInfo;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupBaseInfo;
import com.tencent.imsdk.friendship.TIMFriend;

import java.util.ArrayList;
import java.util.List;

/**
 * 在本地的 IM 好友和群里按名字搜索，点结果进聊天。
 */
public class SearchLocalActivity extends AppCompatActivity {
    /**
     * Full sets from the SDK; they are searched but never handed to an adapter.
     */
    private final List<TIMFriend> allFriends = new ArrayList<>();
    private final List<TIMGroupBaseInfo> allGroups = new ArrayList<>();
    /**
     * Visible results handed to the adapters, so they must be changed in place rather than
     * replaced.
     */
    private final List<TIMFriend> friends = new ArrayList<>();
    private final List<TIMGroupBaseInfo> groups = new ArrayList<>();
    private SearchFriendAdapter friendAdapter;
    private SearchGroupAdapter groupAdapter;
    private EditText etSearch;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_local);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
        etSearch = findViewById(R.id.et_search);
        RecyclerView rvFriend = findViewById(R.id.rv_friend);
        RecyclerView rvGroup = findViewById(R.id.rv_group);
        rvFriend.setLayoutManager(new LinearLayoutManager(this));
        rvGroup.setLayoutManager(new LinearLayoutManager(this));
        friendAdapter = new SearchFriendAdapter(this, friends, friend -> {
            TIMUserProfile profile = friend.getTimUserProfile();
            // The chat title prefers the friend's remark, then the profile nickname, else null.
            // For example, an empty remark with nickname A gives A.
            openChat(TIMConversationType.C2C, friend.getIdentifier(),
                    !TextUtils.isEmpty(friend.getRemark()) ? friend.getRemark() : (profile != null ? profile.getNickName() : null),
                    profile != null ? profile.getFaceUrl() : null);
        });
        groupAdapter = new SearchGroupAdapter(this, groups, group ->
                openChat(TIMConversationType.Group, group.getGroupId(), group.getGroupName(), group.getFaceUrl()));
        rvFriend.setAdapter(friendAdapter);
        rvGroup.setAdapter(groupAdapter);
        etSearch.addTextChangedListener(new SearchWatcher());

        // An error leaves allFriends empty; the group fetch runs independently.
        TIMFriendshipManager.getInstance().getFriendList(new TIMValueCallBack<List<TIMFriend>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMFriend> timFriends) {
                allFriends.clear();
                allFriends.addAll(timFriends);
                // Applies the current query to the newly arrived friends.
                filter();
            }
        });
        TIMGroupManager.getInstance().getGroupList(new TIMValueCallBack<List<TIMGroupBaseInfo>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMGroupBaseInfo> infos) {
                allGroups.clear();
                allGroups.addAll(infos);
                filter();
            }
        });
    }

    private void filter() {
        // The key is trimmed, and blank input leaves both result lists empty rather than showing
        // everything.
        String key = etSearch.getText().toString().trim();
        friends.clear();
        groups.clear();
        if (!TextUtils.isEmpty(key)) {
            for (TIMFriend friend : allFriends) {
                TIMUserProfile profile = friend.getTimUserProfile();
                // A friend matches on remark, identifier or nickname, and a group on name or id.
                // Matching is a case-sensitive substring test, so key ab matches cabin but not
                // Abby.
                if (contains(friend.getRemark(), key) || contains(friend.getIdentifier(), key)
                        || (profile != null && contains(profile.getNickName(), key))) {
                    friends.add(friend);
                }
            }
            for (TIMGroupBaseInfo group : allGroups) {
                if (contains(group.getGroupName(), key) || contains(group.getGroupId(), key)) {
                    groups.add(group);
                }
            }
        }
        friendAdapter.notifyDataSetChanged();
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * Null text never matches.
     */
    private static boolean contains(String text, String key) {
        return text != null && text.contains(key);
    }

    private void openChat(TIMConversationType type, String id, String name, String face) {
        // Builds the ChatInfo passed to ChatActivity as the chatInfo extra. type selects a
        // one-to-one chat or a group chat.
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(type);
        chatInfo.setId(id);
        chatInfo.setChatName(name);
        chatInfo.setHeaderUrl(face);
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        startActivity(intent);
    }

    private class SearchWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Filters after every edit, including deletions.
            filter();
        }
    }
}
