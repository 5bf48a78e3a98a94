/*
 * A contacts screen that loads the user's friend list and pending friend requests from the server
 * and shows them in a contact list, with a small popup menu offering group chat, friend search and
 * QR scanning. request() fills the list with two pinned rows followed by one row per friend, so
 * the click handler in initViews depends on that row order. request() runs when the view is built
 * and again on every onResume, so the list and the request badge refresh each time the fragment
 * comes back into view. A scanned QR code returns through onActivityResult and is parsed as JSON
 * to open a profile or a group-join screen.
 */
package com.dorrano.mingji.ui.telephone.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.UserQrEntity;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.im.SearchLocalActivity;
import com.dorrano.mingji.ui.im.SearchUserActivity;
import com.dorrano.mingji.ui.im.contact.FriendProfileActivity;
import com.dorrano.mingji.ui.im.contact.GroupListActivity;
import com.dorrano.mingji.ui.im.contact.NewFriendActivity;
import com.dorrano.mingji.ui.im.menu.StartGroupChatActivity;
import com.dorrano.mingji.ui.im.uikit.base.FriendListEntity;
import com.dorrano.mingji.ui.im.uikit.modules.chat.base.ChatInfo;
import com.dorrano.mingji.ui.im.uikit.modules.contact.ContactItemBean;
import com.dorrano.mingji.ui.im.uikit.modules.contact.ContactLayout;
import com.dorrano.mingji.ui.im.uikit.modules.contact.ContactListView;
import com.dorrano.mingji.ui.study.entity.ApplyFriendEntity;
import com.dorrano.mingji.ui.telephone.IMMainActivity;
import com.dorrano.mingji.ui.zb.JoinGroupActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.GsonUtils;
import com.example.baselibary.utils.SPUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

public class ContactFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "ContactFragment";
    private ContactLayout mContactLayout;
    /**
     * Preferences key under which request() stores the raw friend list as JSON.
     */
    public static final String CONTACT_LIST = "contact_list";

    private ContactListView contactListView;
    private View baseView;
    private ImageView imgBack, imgAdd, imgSearch;
    private PopupWindow popupWindow;
    /**
     * Request code that links the scanner launched from the popup menu to its result in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_SCAN = 10066;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        baseView = inflater.inflate(R.layout.contact_fragment, container, false);
        // Runs before the header buttons are looked up; it also fires the first request(), which
        // onResume repeats soon after, so the first display makes two sets of network calls.
        initViews(baseView);
        imgBack = baseView.findViewById(R.id.icon_back);
        imgSearch = baseView.findViewById(R.id.img_search);
        imgAdd = baseView.findViewById(R.id.img_add);
        imgBack.setOnClickListener(this);
        imgSearch.setOnClickListener(this);
        imgAdd.setOnClickListener(this);

        return baseView;
    }

    private void initViews(View baseView) {
        mContactLayout = baseView.findViewById(R.id.contact_layout);
        mContactLayout.getTitleBar().setVisibility(View.GONE);
        contactListView = mContactLayout.getContactListView();
        // Positions 0 and 1 are the pinned "new friend" and "group" rows that request() always
        // adds first; any position from 2 on is a friend row. Changing the pinned rows in
        // request() means changing these indexes too.
        contactListView.setOnItemClickListener((position, contact) -> {
            if (position == 0) {
                Intent intent = new Intent(MingjiApplication.getContext(), NewFriendActivity.class);
                // The activity is started from the application context rather than an activity, so
                // Android requires FLAG_ACTIVITY_NEW_TASK here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MingjiApplication.getContext().startActivity(intent);
            } else if (position == 1) {
                Intent intent = new Intent(MingjiApplication.getContext(), GroupListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MingjiApplication.getContext().startActivity(intent);
            } else {
                Intent intent = new Intent(MingjiApplication.getContext(), FriendProfileActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Passes the clicked ContactItemBean itself, which carries the IM id, nickname and
                // server id set in request().
                intent.putExtra("content", contact);
                MingjiApplication.getContext().startActivity(intent);
            }
        });
        request();
    }

    /**
     * Issues two independent calls whose results arrive in either order: one rebuilds the whole
     * data source, the other only sets the new-request count on the adapter.
     */
    private void request() {
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .friends(DataUtils.getUserId())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<FriendListEntity>>() {
                    @Override
                    public void onSuccess(List<FriendListEntity> friendListEntities) {
                        List<ContactItemBean> contactItemBeans = new ArrayList<>();
                        // The two pinned rows are marked as top rows and carry the up-arrow index
                        // tag, which keeps them above the lettered friend rows.
                        contactItemBeans.add((ContactItemBean) new ContactItemBean(StringUtils.getString(R.string.new_friend)).setTop(true).setBaseIndexTag("↑"));
                        contactItemBeans.add((ContactItemBean) new ContactItemBean(StringUtils.getString(R.string.group)).setTop(true).setBaseIndexTag("↑"));
                        for (int i = 0; i < friendListEntities.size(); i++) {
                            ContactItemBean contactItemBean = new ContactItemBean();
                            FriendListEntity entity = friendListEntities.get(i);
                            // The server gives only a relative image path, so the avatar URL is
                            // built by prefixing a fixed base URL.
                            contactItemBean.setAvatarurl("https://cdn-bucket.example/" + entity.getImgurl());
                            contactItemBean.setFriend(true);
                            contactItemBean.setGroup(false);
                            contactItemBean.setId(entity.getImId());
                            contactItemBean.setNickname(entity.getNickname());
                            contactItemBean.setSelected(false);
                            contactItemBean.setTop(false);
                            contactItemBean.setBlackList(false);
                            // The remark is filled with the nickname as well, since the friend
                            // entity supplies no separate remark here.
                            contactItemBean.setRemark(entity.getNickname());
                            // Keeps the server-side user id alongside the IM id set above, so a
                            // row can be matched to both systems.
                            contactItemBean.setmJId(entity.getId());
                            contactItemBeans.add(contactItemBean);
                            // Because this write sits inside the loop, the cache is only updated
                            // when the server returns at least one friend; an empty list leaves
                            // the previous cached JSON in place.
                            SPUtils.getInstance().put(CONTACT_LIST, GsonUtils.toJson(friendListEntities));
                        }
                        // Replaces the whole list each time, so repeated onResume calls do not
                        // pile up duplicate rows.
                        mContactLayout.getContactListView().setDataSource(contactItemBeans);
                    }
                });

        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .applyFriends(DataUtils.getUserId())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<ApplyFriendEntity>>() {
                    @Override
                    public void onSuccess(List<ApplyFriendEntity> list) {
                        if (list != null) {
                            int count = 0;
                            for (int i = 0; i < list.size(); i++) {
                                // Counts only requests with status 1; for example, statuses [1, 0,
                                // 1] give a badge count of 2.
                                if (list.get(i).getStatus() == 1)
                                    count++;
                            }
                            contactListView.getAdapter().setNewAmount(count);
                        } else {
                            // A null response clears the badge instead of leaving an older count
                            // on screen.
                            contactListView.getAdapter().setNewAmount(0);
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        request();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_add:
                View view = View.inflate(getContext(), R.layout.im_add, null);
                // A new popup is built on every click of the add button, sized 111 by 119 dp and
                // not focusable; the field keeps only the latest one so onPause can close it.
                popupWindow = new PopupWindow(view, SizeUtils.dp2px(111), SizeUtils.dp2px(119), false);

                View tv_start_group_chat = view.findViewById(R.id.tv_start_group_chat);
                View tv_add_friend = view.findViewById(R.id.tv_add_friend);
                tv_start_group_chat.setOnClickListener(v1 -> {
                    popupWindow.dismiss();
                    ActivityUtils.startActivity(StartGroupChatActivity.class);
                });
                tv_add_friend.setOnClickListener(v1 -> {
                    popupWindow.dismiss();
                    ActivityUtils.startActivity(SearchUserActivity.class);
                });

                view.findViewById(R.id.tv_scan).setOnClickListener(v1 -> {
                    popupWindow.dismiss();
                    // Started through the fragment rather than the activity, so the scan result
                    // comes back to this fragment's onActivityResult with REQUEST_CODE_SCAN.
                    startActivityForResult(new Intent(getContext(), CaptureActivity.class), REQUEST_CODE_SCAN);
                });
                popupWindow.setContentView(view);
                // Lets a touch outside the popup dismiss it.
                popupWindow.setOutsideTouchable(true);
                // The offsets of 100 and 10 are pixels, not dp, so the popup's position relative
                // to the add button changes with screen density.
                popupWindow.showAsDropDown(imgAdd, 100, 10);
                break;
            case R.id.icon_back:
                // Closes the hosting IM activity rather than popping a back stack.
                ActivityUtils.finishActivity(IMMainActivity.class);
                break;
            case R.id.img_search:
                ActivityUtils.startActivity(SearchLocalActivity.class);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null until the add button has been clicked once; dismissing on pause keeps the popup
        // from outliving the visible screen.
        if (popupWindow != null)
            popupWindow.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans, results for other request codes, and results with no data are all
        // ignored.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK && data != null) {
            String result = data.getStringExtra("codedContent");
            try {
                // Any exception while parsing the scanned text or reading the entity, including a
                // code that is not JSON, ends in the catch block below and a short error toast.
                UserQrEntity qrEntity = GsonUtils.fromJson(result, UserQrEntity.class);
                String type = qrEntity.getType();
                if ("user".equals(type)) {
                    // The profile screen receives a ChatInfo holding only the IM id, unlike list
                    // clicks, which pass a full ContactItemBean under the same "content" key.
                    ChatInfo info = new ChatInfo();
                    info.setId(qrEntity.getImId());
                    Intent intent = new Intent(MingjiApplication.getContext(), FriendProfileActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("content", info);
                    MingjiApplication.getContext().startActivity(intent);
                } else if ("chat-group".equals(type)) {
                    // For a group code, the entity's value field is handed to the join screen; QR
                    // codes of any other type are ignored without a message.
                    JoinGroupActivity.start(qrEntity.getValue());
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("请扫描正确的二维码！");
            }
        }
    }
}
