/*
 * Group details screen. setGroupInfo fills the header fields from a GroupInfo, then refreshData
 * fetches the member list over HTTP into a five-column grid whose two trailing cells are add and
 * remove. Adding is delegated to the host's CallBack, removing opens a user picker, tapping the
 * name lets the owner rename the group, and the bottom button dissolves or leaves it. Every server
 * call goes through http() and updates the view only in its success handler.
 */
package com.dorrano.mingji.ui.im.uikit.modules.group.info;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.GroupInfoEntity;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.adapter.GroupMemberAdapter;
import com.dorrano.mingji.ui.im.ChoiceUserDialog2;
import com.dorrano.mingji.ui.im.uikit.base.ITitleBarLayout;
import com.dorrano.mingji.ui.im.uikit.component.TitleBarLayout;
import com.dorrano.mingji.ui.im.uikit.event.UpdateGroupInfo;
import com.dorrano.mingji.ui.im.uikit.modules.conversation.ConversationManagerKit;
import com.dorrano.mingji.ui.im.uikit.utils.ToastUtil;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 群资料页：群成员（后面跟“加人”“删人”两格）、群名、群公告和退出/解散按钮。
 * 群主可以改群名，改完发出 UpdateGroupInfo 让标题跟着变。
 */
public class GroupInfoLayout extends LinearLayout {
    private TitleBarLayout mTitleBar;
    private TextView mGroupName;
    private TextView mGroupNotice;
    private TextView mMemberCount;
    private Button mQuitButton;
    private RecyclerView mMemberList;

    /**
     * Null until setGroupInfo. refreshData and quitGroup return early while it is null, and
     * renameGroup also requires the current user to be the owner.
     */
    private GroupInfo mGroupInfo;
    private CallBack mCallBack;
    /**
     * Shared with the adapter, which reads this same list. It holds the real members followed by
     * two blank placeholder entries.
     */
    private final List<GroupInfoEntity.UsersBean> mUsers = new ArrayList<>();
    private GroupMemberAdapter mMemberAdapter;

    public GroupInfoLayout(Context context) {
        super(context);
        init(context);
    }

    public GroupInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        inflate(context, R.layout.group_info_layout, this);
        mTitleBar = findViewById(R.id.group_info_title_bar);
        mTitleBar.setTitle(context.getString(R.string.group_detail), ITitleBarLayout.POSITION.MIDDLE);
        mGroupName = findViewById(R.id.group_name);
        mGroupNotice = findViewById(R.id.group_notice);
        mMemberCount = findViewById(R.id.group_member_count);
        mQuitButton = findViewById(R.id.group_dissolve_button);
        mMemberList = findViewById(R.id.group_members);
        // Five columns, so 8 members plus the two placeholders fill two rows.
        mMemberList.setLayoutManager(new GridLayoutManager(context, 5));
        mMemberAdapter = new GroupMemberAdapter(context, mUsers);
        // The adapter reports which placeholder was tapped: true for add, false for remove.
        mMemberAdapter.setCallBack(isAdd -> {
            if (isAdd) {
                // Adding is left to the host; without a CallBack, the add cell does nothing.
                if (mCallBack != null) {
                    mCallBack.addMember(getContext());
                }
            } else {
                removeMember();
            }
        });
        mMemberList.setAdapter(mMemberAdapter);
        mGroupName.setOnClickListener(v -> renameGroup());
        mQuitButton.setOnClickListener(v -> quitGroup());
    }

    public void setGroupInfo(GroupInfo info) {
        mGroupInfo = info;
        mGroupName.setText(info.getGroupName());
        mGroupNotice.setText(TextUtils.isEmpty(info.getNotice()) ? getContext().getString(R.string.group_notice_empty) : info.getNotice());
        // This count comes from GroupInfo and is replaced by the fetched member count once
        // refreshData succeeds.
        mMemberCount.setText(getContext().getString(R.string.group_member_count, info.getMemberCount()));
        // Owners get the dissolve label and everyone else gets the leave label, matching the
        // branch in quitGroup.
        mQuitButton.setText(info.isOwner() ? R.string.dissolve_group : R.string.exit_group);
        refreshData();
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * 重新读群成员。
     */
    public void refreshData() {
        if (mGroupInfo == null) {
            return;
        }
        // Members are fetched by getId(), while the group changes below are sent with
        // getGroupId(); the two ids are kept separate throughout.
        http().queryGroup(mGroupInfo.getId())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<GroupInfoEntity>() {
                    @Override
                    public void onSuccess(GroupInfoEntity entity) {
                        // A null body leaves the previous list on screen.
                        if (entity == null) {
                            return;
                        }
                        mUsers.clear();
                        if (entity.getUsers() != null) {
                            mUsers.addAll(entity.getUsers());
                        }
                        // The count is taken before the placeholders are appended, so 3 members
                        // show a count of 3 while the grid holds 5 cells.
                        mMemberCount.setText(getContext().getString(R.string.group_member_count, mUsers.size()));
                        // 最后两格是“加人”和“删人”
                        mUsers.add(new GroupInfoEntity.UsersBean());
                        mUsers.add(new GroupInfoEntity.UsersBean());
                        mMemberAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void removeMember() {
        List<GroupInfoEntity.UsersBean> members = new ArrayList<>();
        for (GroupInfoEntity.UsersBean user : mUsers) {
            // Skips the placeholders, which have no imId, and the current user. The comparison is
            // done on strings because getId() is turned into text, so an id of 42 matches a stored
            // user id of "42".
            if (user.getImId() != null && !String.valueOf(user.getId()).equals(DataUtils.getUserId())) {
                members.add(user);
            }
        }
        // The chosen member is removed through the same quit endpoint used for leaving, passing
        // that member's id; success refreshes the grid.
        new ChoiceUserDialog2(getContext(), members, user ->
                http().quitGroup(mGroupInfo.getGroupId(), String.valueOf(user.getId()))
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new BaseConsumer<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                ToastUtil.toastShortMessage(getContext().getString(R.string.remove_group_member_success));
                                refreshData();
                            }
                        })).show();
    }

    private void renameGroup() {
        // Non-owners who tap the name get no dialog at all.
        if (mGroupInfo == null || !mGroupInfo.isOwner()) {
            return;
        }
        final EditText input = new EditText(getContext());
        input.setText(mGroupInfo.getGroupName());
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.modify_group_name)
                .setView(input)
                .setNegativeButton(R.string.im_cancel, null)
                .setPositiveButton(R.string.im_sure, (d, w) -> {
                    // The name is trimmed before the empty check, so a blank name closes the
                    // dialog without sending a request.
                    final String name = input.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        return;
                    }
                    Map<String, Object> params = new HashMap<>();
                    params.put("name", name);
                    http().updateGroup(mGroupInfo.getGroupId(), params)
                            .compose(RxUtils.schedulersTransformer())
                            .subscribe(new BaseConsumer<Object>() {
                                @Override
                                public void onSuccess(Object o) {
                                    // The local name, the label and the event change only after
                                    // the server accepts the rename. Because the event is sticky,
                                    // it also reaches a subscriber that registers afterwards.
                                    mGroupInfo.setGroupName(name);
                                    mGroupName.setText(name);
                                    EventBus.getDefault().postSticky(new UpdateGroupInfo(name));
                                }
                            });
                })
                .show();
    }

    /**
     * 群主解散群，其他人退出群；成功后删掉这个会话并关闭页面。
     */
    private void quitGroup() {
        if (mGroupInfo == null) {
            return;
        }
        // Shared by both branches: it removes the local conversation by getId(), then closes the
        // Activity when the view sits in one.
        BaseConsumer<Object> done = new BaseConsumer<Object>() {
            @Override
            public void onSuccess(Object o) {
                ConversationManagerKit.getInstance().deleteConversation(mGroupInfo.getId(), true);
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        };
        // Owners dissolve the whole group; everyone else leaves with their own user id.
        if (mGroupInfo.isOwner()) {
            http().deleteGroup(mGroupInfo.getGroupId()).compose(RxUtils.schedulersTransformer()).subscribe(done);
        } else {
            http().quitGroup(mGroupInfo.getGroupId(), DataUtils.getUserId()).compose(RxUtils.schedulersTransformer()).subscribe(done);
        }
    }

    private static HttpService http() {
        // Builds a fresh service proxy from the shared Retrofit client on every call.
        return HttpUtils.getInstance().retrofitClient.create(HttpService.class);
    }

    public interface CallBack {
        void addMember(Context context);
    }
}
