/*
 * Shows a user's profile by IM id, taken from a ChatInfo or a ContactItemBean in the "content"
 * extra; the screen closes when no id is found. loadUser looks the user up by IM id and stores the
 * result in user. checkFriend then asks the server whether that user is a friend, and showButtons
 * picks the buttons from the two answers. The add and delete actions do nothing until user is
 * loaded, and a successful delete switches the buttons to the non-friend state. Viewing your own
 * profile hides all three buttons.
 */
package com.dorrano.mingji.ui.im.contact;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.im.chat.ChatActivity;
import com.dorrano.mingji.ui.im.uikit.modules.chat.base.ChatInfo;
import com.dorrano.mingji.ui.im.uikit.modules.contact.ContactItemBean;
import com.dorrano.mingji.ui.im.uikit.utils.ToastUtil;
import com.dorrano.mingji.ui.study.entity.AddFriendEntity;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;
import com.tencent.imsdk.TIMConversationType;

/**
 * 用户资料页。extra "content" 是 ChatInfo（名片、扫码、聊天页进来）或 ContactItemBean（通讯录进来），
 * 两者的 id 都是对方的 IM id。按 IM id 查出用户后：是好友就能发消息、删好友，不是就能加好友；自己则不显示按钮。
 */
public class FriendProfileActivity extends AppCompatActivity {
    /** 从资料页发起的好友申请 */
    private static final String ADD_TYPE = "1";

    private ImageView imgHead;
    private TextView tvName;
    private TextView tvId;
    private View btnChat;
    private View btnAdd;
    private View btnDelete;
    /**
     * Null until loadUser succeeds. checkFriend, addFriend and deleteFriend use its app id, while
     * startChat falls back to the shown name without it.
     */
    private UserInfoBean user;
    /**
     * The IM id from the extra, used for the lookup and as the chat id. The server friend calls
     * use the app id held in user instead.
     */
    private String imId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_profile);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.im_profile);
        imgHead = findViewById(R.id.img_head);
        tvName = findViewById(R.id.tv_name);
        tvId = findViewById(R.id.tv_id);
        btnChat = findViewById(R.id.btn_chat);
        btnAdd = findViewById(R.id.btn_add_friend);
        btnDelete = findViewById(R.id.btn_del_friend);

        // Any other extra type, or no extra, leaves imId null and the screen closes below.
        Object content = getIntent().getSerializableExtra("content");
        if (content instanceof ChatInfo) {
            ChatInfo info = (ChatInfo) content;
            imId = info.getId();
            tvName.setText(info.getChatName());
        } else if (content instanceof ContactItemBean) {
            ContactItemBean bean = (ContactItemBean) content;
            imId = bean.getId();
            tvName.setText(bean.getDisplayName());
            // Only the contact path has an avatar up front; on the ChatInfo path the head image
            // appears once loadUser completes.
            GlideUtils.load(this, bean.getAvatarurl(), imgHead, R.drawable.default_head, R.drawable.default_head);
        }
        if (TextUtils.isEmpty(imId)) {
            finish();
            return;
        }
        btnChat.setOnClickListener(v -> startChat());
        btnAdd.setOnClickListener(v -> addFriend());
        btnDelete.setOnClickListener(v -> deleteFriend());
        // Until the lookups return, the buttons keep the visibility the layout gives them.
        loadUser();
    }

    private void loadUser() {
        http().queryFriendInfo(imId)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean bean) {
                        if (bean == null) {
                            return;
                        }
                        user = bean;
                        tvName.setText(bean.getNickname());
                        tvId.setText(getString(R.string.pt_no, bean.getId()));
                        GlideUtils.loadCircleTransform(FriendProfileActivity.this, bean.getImgurl(), imgHead);
                        // App ids are compared as strings; a match means this is the current
                        // user's own profile.
                        if (TextUtils.equals(bean.getId(), DataUtils.getUserId())) {
                            showButtons(false, false);
                        } else {
                            checkFriend();
                        }
                    }
                });
    }

    private void checkFriend() {
        http().isFriend(Integer.parseInt(user.getId()), DataUtils.getUserId())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isFriend) {
                        // A null answer counts as not a friend.
                        showButtons(true, Boolean.TRUE.equals(isFriend));
                    }
                });
    }

    /**
     * If other is false, all buttons are hidden. If other and friend are both true, chat and
     * delete show. If other is true and friend is false, only add shows.
     */
    private void showButtons(boolean other, boolean friend) {
        btnChat.setVisibility(other && friend ? View.VISIBLE : View.GONE);
        btnDelete.setVisibility(other && friend ? View.VISIBLE : View.GONE);
        btnAdd.setVisibility(other && !friend ? View.VISIBLE : View.GONE);
    }

    private void startChat() {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(imId);
        // If the lookup has not finished, the name already shown is used and the header is left
        // null.
        chatInfo.setChatName(user != null ? user.getNickname() : tvName.getText().toString());
        chatInfo.setHeaderUrl(user != null ? user.getImgurl() : null);
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        startActivity(intent);
        // Finishing here means that going back from the chat skips this profile and returns to the
        // screen before it.
        finish();
    }

    private void addFriend() {
        if (user == null) {
            return;
        }
        http().addFriend(DataUtils.getUserId(), user.getId(), ADD_TYPE)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<AddFriendEntity>() {
                    @Override
                    public void onSuccess(AddFriendEntity o) {
                        ToastUtil.toastShortMessage(getString(R.string.add_friend_sent));
                    }
                });
    }

    private void deleteFriend() {
        if (user == null) {
            return;
        }
        http().deleteFriend(Integer.parseInt(user.getId()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtil.toastShortMessage(getString(R.string.delete_friend_success));
                        // After a delete only the add button is visible, the same as for a
                        // non-friend.
                        showButtons(true, false);
                    }
                });
    }

    private static HttpService http() {
        return HttpUtils.getInstance().retrofitClient.create(HttpService.class);
    }
}
