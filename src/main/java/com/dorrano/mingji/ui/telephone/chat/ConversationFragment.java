/*
 * Shows the signed-in user's IM conversation list, along with a title bar offering back, local
 * search and an add menu for group chat, friend search and QR scanning. It also adds a long-press
 * menu for pinning or deleting a conversation. When the view is created it requests the user's
 * friends and groups and collects their IM ids into one shared list. Each response sets its own
 * completion flag and calls delCon, so pruning runs only once both have arrived. Pruning removes
 * list entries whose id matches none of those ids. EventBus registration spans onStart to onStop,
 * and an UpdateConversationEvent reloads the list.
 */
package com.dorrano.mingji.ui.telephone.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.UpdateConversationEvent;
import com.dorrano.mingji.bean.UserQrEntity;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.im.GroupEntity;
import com.dorrano.mingji.ui.im.SearchLocalActivity;
import com.dorrano.mingji.ui.im.SearchUserActivity;
import com.dorrano.mingji.ui.im.SystemMessageActivity;
import com.dorrano.mingji.ui.im.chat.ChatActivity;
import com.dorrano.mingji.ui.im.contact.FriendProfileActivity;
import com.dorrano.mingji.ui.im.menu.StartGroupChatActivity;
import com.dorrano.mingji.ui.im.uikit.base.FriendListEntity;
import com.dorrano.mingji.ui.im.uikit.component.action.PopDialogAdapter;
import com.dorrano.mingji.ui.im.uikit.component.action.PopMenuAction;
import com.dorrano.mingji.ui.im.uikit.modules.chat.base.ChatInfo;
import com.dorrano.mingji.ui.im.uikit.modules.conversation.ConversationLayout;
import com.dorrano.mingji.ui.im.uikit.modules.conversation.ConversationListAdapter;
import com.dorrano.mingji.ui.im.uikit.modules.conversation.ConversationListLayout;
import com.dorrano.mingji.ui.im.uikit.modules.conversation.ConversationManagerKit;
import com.dorrano.mingji.ui.im.uikit.modules.conversation.base.ConversationInfo;
import com.dorrano.mingji.ui.im.uikit.utils.PopWindowUtil;
import com.dorrano.mingji.ui.telephone.IMMainActivity;
import com.dorrano.mingji.ui.zb.JoinGroupActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.GsonUtils;
import com.tencent.imsdk.TIMConversationType;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConversationFragment extends Fragment implements View.OnClickListener {

    /**
     * Root view of the fragment, used to find child views and as the anchor for the long-press
     * menu and its delayed dismissal.
     */
    private View mBaseView;
    private ConversationLayout conversationLayout;
    private ConversationListLayout conversationList;
    private ImageView imgBack, imgSearch, imgAdd;
    private PopupWindow popupWindow;
    /**
     * Actions shown in the long-press menu; the same objects are reused and renamed in place each
     * time the menu opens.
     */
    private List<PopMenuAction> mConversationPopActions = new ArrayList<>();
    private PopDialogAdapter mConversationPopAdapter;
    private PopupWindow mConversationPopWindow;
    private ListView mConversationPopList;
    /**
     * IM ids gathered from both the friend and group responses; delCon treats any conversation
     * whose id is absent here as one to delete.
     */
    private List<String> imIds = new ArrayList<>();

    /**
     * Evaluates to 10066 and is matched in onActivityResult to recognise the QR scanner's result.
     */
    private static final int REQUEST_CODE_SCAN = 10000 + 66;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_conversation, container, false);
        // initView reads from mBaseView, so it must run after the inflate above.
        initView();
        imgBack = mBaseView.findViewById(R.id.icon_back);
        imgSearch = mBaseView.findViewById(R.id.img_search);
        imgAdd = mBaseView.findViewById(R.id.img_add);
        imgBack.setOnClickListener(this);
        imgSearch.setOnClickListener(this);
        imgAdd.setOnClickListener(this);

        // The friend and group requests run independently and may complete in either order; each
        // appends to imIds before calling delCon.
        HttpUtils.getInstance().retrofitClient.create(HttpService.class).friends(DataUtils.getUserId()).compose(RxUtils.schedulersTransformer()).subscribe(new BaseConsumer<List<FriendListEntity>>() {
            @Override
            public void onSuccess(List<FriendListEntity> data) {
                // The flag is set before delCon so that, if this response arrives second, delCon
                // sees both flags true and prunes.
                loadFriendOver = true;
                if (data != null) {
                    int size = data.size();
                    for (int i = 0; i < size; i++) {
                        FriendListEntity entity = data.get(i);
                        imIds.add(entity.getImId());
                    }
                }
                // When this is the first response to arrive, delCon returns at once because the
                // other flag is still false.
                delCon();

            }
        });

        // Same pattern as the friend request: it sets its own flag, merges ids into imIds and
        // calls delCon.
        HttpUtils.getInstance().retrofitClient.create(HttpService.class).groups(DataUtils.getUserId()).compose(RxUtils.schedulersTransformer()).subscribe(new BaseConsumer<List<GroupEntity>>() {
            @Override
            public void onSuccess(List<GroupEntity> data) {
                loadGroupOver = true;
                if (data != null) {
                    int size = data.size();
                    for (int i = 0; i < size; i++) {
                        GroupEntity entity = data.get(i);
                        imIds.add(entity.getImId());
                    }
                }
                delCon();
            }
        });

        return mBaseView;
    }

    /**
     * Completion flags for the two requests; delCon proceeds only when both are true.
     */
    private boolean loadFriendOver;
    private boolean loadGroupOver;

    private void initView() {
        conversationLayout = mBaseView.findViewById(R.id.conversation_layout);
        // initDefault loads the conversation list that delCon later walks through the adapter.
        conversationLayout.initDefault();
        conversationLayout.getTitleBar().setVisibility(View.GONE);
        conversationList = conversationLayout.getConversationList();
        //设置会话item点击事件
        conversationList.setOnItemClickListener((view, position, messageInfo) -> startChatActivity(messageInfo));
        //设置会话item长按事件
        conversationList.setOnItemLongClickListener((view, position, messageInfo) -> startPopShow(view, position, messageInfo));
        //设置pop菜单内容，将在conversationadapter适配器item长按时使用
        initPopMenuAction();

        ConstraintLayout systemMessage = (ConstraintLayout) mBaseView.findViewById(R.id.cl_sys_message);
        systemMessage.setOnClickListener(view -> ActivityUtils.startActivity(SystemMessageActivity.class));

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon_back:
                // Back closes the host activity rather than popping the fragment.
                ActivityUtils.finishActivity(IMMainActivity.class);
                break;
            case R.id.img_search:
                ActivityUtils.startActivity(SearchLocalActivity.class);
                break;
            case R.id.img_add:
                View menuBase = View.inflate(getContext(), R.layout.im_add, null);
                // The add menu is 111 by 119 dp and not focusable; dismissal comes from an outside
                // touch, a menu choice, or onPause.
                popupWindow = new PopupWindow(menuBase, SizeUtils.dp2px(111), SizeUtils.dp2px(119),  false);
                View startGroupChat = menuBase.findViewById(R.id.tv_start_group_chat);
                View addFriend = menuBase.findViewById(R.id.tv_add_friend);

                startGroupChat.setOnClickListener(view -> {
                    popupWindow.dismiss();
                    ActivityUtils.startActivity(StartGroupChatActivity.class);
                });

                addFriend.setOnClickListener(view -> {
                    popupWindow.dismiss();
                    ActivityUtils.startActivity(SearchUserActivity.class);
                });
                menuBase.findViewById(R.id.tv_scan).setOnClickListener(view -> {
                    popupWindow.dismiss();
                    // The scan result comes back through onActivityResult under REQUEST_CODE_SCAN.
                    startActivityForResult(new Intent(getContext(), CaptureActivity.class), REQUEST_CODE_SCAN);
                });
                popupWindow.setContentView(menuBase);
                popupWindow.setOutsideTouchable(true);
                // Offset 100 px right and 10 px below the add icon.
                popupWindow.showAsDropDown(imgAdd, 100, 10);
            default:
                break;
        }
    }

    /**
     * 设置pop menu内容
     */
    private void initPopMenuAction() {
        //设置长按pop
        List<PopMenuAction> conversationPopList = new ArrayList<>();
        // The pin action's name is later swapped between chat_top and quit_chat_top by
        // showItemPopMenu, and its handler always calls setConversationTop.
        PopMenuAction action = new PopMenuAction();
        action.setActionName(getResources().getString(R.string.chat_top));
        action.setActionClickListener((position, data) -> {
            //会话置顶
            conversationLayout.setConversationTop(position, (ConversationInfo) data);
        });
        conversationPopList.add(action);

        PopMenuAction delAction = new PopMenuAction();
        delAction.setActionClickListener((position, data) -> {
            //会话删除
            conversationLayout.deleteConversation(position, (ConversationInfo) data);
        });
        delAction.setActionName(getResources().getString(R.string.chat_delete));
        conversationPopList.add(delAction);

        // Clearing first keeps the shared list at exactly these two actions even if this method
        // runs more than once.
        mConversationPopActions.clear();
        mConversationPopActions.addAll(conversationPopList);
    }

    /**
     * 显示会话长按菜单
     */
    private void showItemPopMenu(int position, ConversationInfo messageInfo, float x, float y) {
        // No actions means nothing to show, so no popup is created.
        if (mConversationPopActions == null || mConversationPopActions.size() == 0) {
            return;
        }
        // 加载布局文件
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        @SuppressLint("InflateParams")
        View layout = inflater.inflate(R.layout.pop_menu_layout, null);
        mConversationPopList = layout.findViewById(R.id.pop_menu_list);
        //处理popmenu item点击事件
        mConversationPopList.setOnItemClickListener((parent, view, popPosition, id) -> {
            PopMenuAction action = mConversationPopActions.get(popPosition);
            if (action.getActionClickListener() != null) {
                action.getActionClickListener().onActionClick(position, messageInfo);
            }
            mConversationPopWindow.dismiss();
        });
        //修改置顶菜单
        for (int i = 0; i < mConversationPopActions.size(); i++) {
            final PopMenuAction action = mConversationPopActions.get(i);
            if (messageInfo.isTop()) {
                if (action.getActionName().equals(getResources().getString(R.string.chat_top))) {
                    action.setActionName(getResources().getString(R.string.quit_chat_top));
                }
            } else {
                if (action.getActionName().equals(getResources().getString(R.string.quit_chat_top))) {
                    action.setActionName(getResources().getString(R.string.chat_top));
                }
            }
        }
        // A fresh adapter is built each time and given the shared action list.
        mConversationPopAdapter = new PopDialogAdapter();

        mConversationPopList.setAdapter(mConversationPopAdapter);
        mConversationPopAdapter.setDataSource(mConversationPopActions);

        // x and y are truncated to ints, and the window is positioned relative to mBaseView.
        mConversationPopWindow = PopWindowUtil.popupWindow(layout, mBaseView, (int) x, (int) y);
        // 10 秒后自动关闭菜单
        mBaseView.postDelayed(() -> mConversationPopWindow.dismiss(), 10000);
    }

    private void startPopShow(View view, int position, ConversationInfo messageInfo) {
        //调用显示popmenu
        showItemPopMenu(position, messageInfo, view.getX(), view.getY() + view.getHeight() / 2);
    }

    private void startChatActivity(ConversationInfo conversationInfo) {
        ChatInfo chatInfo = new ChatInfo();
        // Group conversations open as Group chats and all others as one-to-one C2C chats.
        if (conversationInfo.isGroup()) {
            chatInfo.setType(TIMConversationType.Group);
        } else {
            chatInfo.setType(TIMConversationType.C2C);
        }
        chatInfo.setId(conversationInfo.getId());
        chatInfo.setChatName(conversationInfo.getTitle());
        Intent intent = new Intent(MingjiApplication.getContext(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        // The activity is started from the application context, which Android requires to carry
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MingjiApplication.getContext().startActivity(intent);

    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration here and unregistration in onStop mean update events are received only
        // while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the add menu so it does not stay open over another screen.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled scans and other request codes are ignored.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The scanner returns the decoded text under "codedContent", and it is parsed as
                // JSON into UserQrEntity.
                String content = data.getStringExtra("codedContent");
                try {
                    UserQrEntity userQrEntity = GsonUtils.fromJson(content, UserQrEntity.class);

                    String type = userQrEntity.getType();
                    // A "user" code opens that user's profile using their IM id. A "chat-group"
                    // code opens the join-group screen with the code's value. Any other type does
                    // nothing.
                    if ("user".equals(type)) {
                        ChatInfo chatInfo = new ChatInfo();
                        chatInfo.setId(userQrEntity.getImId());
                        Intent intent = new Intent(MingjiApplication.getContext(), FriendProfileActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("content", chatInfo);
                        MingjiApplication.getContext().startActivity(intent);
                    } else if ("chat-group".equals(type)) {
                        JoinGroupActivity.start(userQrEntity.getValue());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("请扫描正确的二维码！");
                }
            }
        }
    }

    /**
     * Delivered on the main thread; it reloads the list through initDefault, and the null guard
     * skips the reload if the layout is not bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCheckInfo(UpdateConversationEvent event) {
        if (conversationLayout != null) {
            conversationLayout.initDefault();
        }
    }


    private void delCon() {
        // Runs its body only on the second completed response, so pruning sees ids from both
        // friends and groups.
        if (!loadFriendOver || !loadGroupOver) {
            return;
        }
        List<ConversationInfo> delList = new ArrayList<>();
        // If the adapter is not yet set, delList stays empty and nothing is deleted.
        ConversationListAdapter adapter = (ConversationListAdapter) conversationList.getAdapter();
        if (adapter != null) {
            int count = adapter.getItemCount();
            for (int i = 0; i < count; i++) {
                ConversationInfo conversationInfo = adapter.getItem(i);
                String id = conversationInfo.getId();
                boolean flag = false;
                for (String tempId : imIds) {
                    // A conversation with a null id never matches, so it is always queued for
                    // deletion. For example, with imIds [a, b] and rows a and c, only c is queued.
                    if (id != null && id.equals(tempId)) {
                        flag = true;
                        break;
                    }
                }
                if (!flag) {
                    delList.add(conversationInfo);
                }

                // Conversations titled "interact group" are queued regardless of whether their id
                // matched.
                if ("interact group".equals(conversationInfo.getTitle())) {
                    delList.add(conversationInfo);
                }
            }
        }


        // Deletion goes through ConversationManagerKit by id and group flag, after the scan of the
        // adapter has finished.
        for (int i = 0; i < delList.size(); i++) {
            ConversationInfo c = delList.get(i);
            ConversationManagerKit.getInstance().deleteConversation(c.getId(), c.isGroup());
        }
    }
}
