/*
 * Turns a scanned group code into a join page. The static start methods validate the id and launch
 * the activity, and initData fetches the group by that id. When the group has an IM id, the member
 * list is fetched from the IM group info to decide whether the current user already belongs. The
 * join button stays disabled until that check ends; then it either opens the group chat directly
 * or first adds the user to the group and then opens it. The fields group and member carry the
 * results of those requests to the click handler.
 */
package com.dorrano.mingji.ui.zb;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.GroupInfoEntity;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.im.GroupEntity;
import com.dorrano.mingji.ui.im.chat.ChatActivity;
import com.dorrano.mingji.ui.im.uikit.modules.chat.base.ChatInfo;
import com.example.baselibary.base.BaseNoModeActivity;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.BusinessUtils;
import com.example.baselibary.utils.DataUtils;
import com.tencent.imsdk.TIMConversationType;

import java.util.List;

/**
 * 扫群二维码后的加群页：显示群信息，加入后进入群聊。二维码里的 value 是群的服务器 id。
 */
public class JoinGroupActivity extends BaseNoModeActivity implements View.OnClickListener {

    private static final String EXTRA_GROUP_ID = "groupId";

    private ImageView imgGroup;
    private TextView tvGroupName;
    private TextView tvGroupNum;
    private TextView tvNotification;
    private TextView tvJoin;
    /**
     * Read in initView from the extra; it is 0 when the extra is missing, which initData treats as
     * invalid.
     */
    private int groupId;
    private GroupEntity group;
    private boolean member;

    /**
     * @param groupId 二维码里的群 id
     */
    public static void start(int groupId) {
        Intent intent = new Intent(Utils.getApp(), JoinGroupActivity.class);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 扫码结果里的群 id 是文本
     */
    public static void start(String groupId) {
        try {
            // Surrounding spaces in scanned text are tolerated, e.g. " 42 " starts with 42; text
            // that is not an integer, or null, only shows the error toast and starts nothing.
            start(Integer.parseInt(groupId.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            ToastUtils.showShort("二维码有误！");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_group;
    }

    @Override
    protected void initView() {
        groupId = getIntent().getIntExtra(EXTRA_GROUP_ID, 0);
        ((TextView) findViewById(R.id.tv_title)).setText("加入群聊");
        findViewById(R.id.iv_back).setOnClickListener(this);
        imgGroup = findViewById(R.id.img_group);
        tvGroupName = findViewById(R.id.tv_group_name);
        tvGroupNum = findViewById(R.id.tv_group_num);
        tvNotification = findViewById(R.id.tv_notification);
        tvJoin = findViewById(R.id.tv_join);
        tvJoin.setOnClickListener(this);
        // Disabled until showMembers has decided between joining and entering, so a click cannot
        // act on an unknown membership.
        tvJoin.setEnabled(false);
    }

    @Override
    protected void initData() {
        // Covers a missing extra as well as zero or negative ids parsed from the code.
        if (groupId <= 0) {
            ToastUtils.showShort("二维码有误！");
            finish();
            return;
        }
        http().groupInfo(groupId)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<GroupEntity>() {
                    @Override
                    public void onSuccess(GroupEntity data) {
                        showGroup(data);
                    }
                });
    }

    private void showGroup(GroupEntity data) {
        // With no group the button stays disabled and group stays null, so a join click does
        // nothing.
        if (data == null) {
            ToastUtils.showShort("群聊不存在");
            return;
        }
        group = data;
        tvGroupName.setText(data.getName());
        tvNotification.setText(data.getNotification());
        GlideUtils.load(this, BusinessUtils.getFullUrl(data.getImgurl()), imgGroup, R.drawable.default_head, R.drawable.default_head);
        if (TextUtils.isEmpty(data.getImId())) {
            // Without an IM id the member list cannot be read, so the count shows 0 and the user
            // is treated as not a member.
            showMembers(null);
            return;
        }
        // 成员在 IM 群资料里
        http().queryGroup(data.getImId())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<GroupInfoEntity>() {
                    @Override
                    public void onSuccess(GroupInfoEntity info) {
                        showMembers(info == null ? null : info.getUsers());
                    }
                });
    }

    private void showMembers(List<GroupInfoEntity.UsersBean> users) {
        // A null list counts as 0 members.
        int count = users == null ? 0 : users.size();
        tvGroupNum.setText("(共" + count + "人)");
        member = false;
        if (users != null) {
            String me = DataUtils.getUserId();
            for (GroupInfoEntity.UsersBean user : users) {
                // Each member id is turned into a string to compare with the stored user id; the
                // first match ends the loop.
                if (String.valueOf(user.getId()).equals(me)) {
                    member = true;
                    break;
                }
            }
        }
        tvJoin.setText(member ? "进入群聊" : "加入群聊");
        tvJoin.setEnabled(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_join:
                if (group == null) {
                    return;
                }
                if (member) {
                    openChat();
                } else {
                    join();
                }
                break;
        }
    }

    private void join() {
        // Disabled while the request runs so repeated taps do not send several add requests; the
        // error path turns it back on.
        tvJoin.setEnabled(false);
        http().groupAddUser(DataUtils.getUserId(), group.getId())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        member = true;
                        ToastUtils.showShort("已加入群聊");
                        openChat();
                    }

                    @Override
                    public void _onError(com.example.baselibary.http.converter.ApiException e) {
                        super._onError(e);
                        tvJoin.setEnabled(true);
                    }
                });
    }

    private void openChat() {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.Group);
        // The chat is keyed by the IM group id, not by the server id used for the requests on this
        // page.
        chatInfo.setId(group.getImId());
        chatInfo.setChatName(group.getName());
        chatInfo.setHeaderUrl(group.getImgurl());
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        startActivity(intent);
        // This page is closed so that going back from the chat skips it.
        finish();
    }

    private HttpService http() {
        // Each call creates its service proxy through the shared retrofit client.
        return HttpUtils.getInstance().retrofitClient.create(HttpService.class);
    }
}
