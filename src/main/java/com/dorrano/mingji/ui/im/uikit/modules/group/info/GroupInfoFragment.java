/*
 * Shows a group's info screen. The fragment inflates its layout and fetches the group named by the
 * "group_id" argument from the app's HTTP service. On success it turns the response into a
 * GroupInfo and hands it to GroupInfoLayout, along with a callback that opens
 * SelectFriendActivity. While started, it receives UpdateGroupInfo events and puts the new group
 * name in the title bar. Each resume asks the layout to refresh.
 */
package com.dorrano.mingji.ui.im.uikit.modules.group.info;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SPUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.GroupInfoEntity;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.adapter.GroupMemberAdapter;
import com.dorrano.mingji.ui.im.SelectFriendActivity;
import com.dorrano.mingji.ui.im.uikit.base.BaseFragment;
import com.dorrano.mingji.ui.im.uikit.base.ITitleBarLayout;
import com.dorrano.mingji.ui.im.uikit.component.TitleBarLayout;
import com.dorrano.mingji.ui.im.uikit.event.UpdateGroupInfo;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupInfoFragment extends BaseFragment {

    private TitleBarLayout titleBarLayout;
    private View mBaseView;
    private GroupInfoLayout mGroupInfoLayout;
    private GroupMemberAdapter.CallBack callBack;
    /**
     * Set only once the query returns a non-null group, and null until then.
     */
    private GroupInfo groupInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.group_info_fragment, container, false);
        initView();
        return mBaseView;
    }

    private void initView() {
        mGroupInfoLayout = mBaseView.findViewById(R.id.group_info_layout);
        titleBarLayout = (TitleBarLayout) mGroupInfoLayout.findViewById(R.id.group_info_title_bar);

        // Requires arguments holding a "group_id" string. That string becomes the GroupInfo id,
        // while the response's own id fills the other id fields.
        String groupId = getArguments().getString("group_id");

        // The request is asynchronous: the layout gets no data until onSuccess runs, and a null
        // response leaves it untouched.
        HttpUtils.getInstance().retrofitClient.create(HttpService.class).queryGroup(groupId)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<GroupInfoEntity>() {
                    @Override
                    public void onSuccess(GroupInfoEntity groupInfoEntity) {
                        if (groupInfoEntity != null) {
                            // The response id is saved under "GROUP_ID" in SPUtils' default store,
                            // overwriting any earlier value.
                            SPUtils.getInstance().put("GROUP_ID", groupInfoEntity.getId());
                            groupInfo = new GroupInfo();
                            // Ownership compares the logged-in user id with the group's uid as
                            // strings, so "42" matches a uid of 42.
                            if (DataUtils.getUserId().equals(String.valueOf(groupInfoEntity.getUid()))) {
                                groupInfo.setOwner(true);
                            }
                            groupInfo.setGroupName(groupInfoEntity.getName());
                            List<GroupInfoEntity.UsersBean> users = groupInfoEntity.getUsers();
                            // Without a users list the member count keeps its default.
                            if (users != null) {
                                groupInfo.setMemberCount(users.size());
                            }
                            groupInfo.setMjId(groupInfoEntity.getId());
                            groupInfo.setGroupId(groupInfoEntity.getId());
                            groupInfo.setHeaderUrl(groupInfoEntity.getImgurl());
                            groupInfo.setNotice(groupInfoEntity.getNotification());
                            groupInfo.setId(groupId);

                            mGroupInfoLayout.setGroupInfo(groupInfo);
                            mGroupInfoLayout.setCallBack(context -> {
                                SelectFriendActivity.start(context);
                            });

                        }

                    }
                });
    }

    /**
     * Because the subscription is sticky, the latest UpdateGroupInfo posted before registration is
     * delivered as soon as onStart registers. It runs on the main thread, where the title bar may
     * be changed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateGroupInfo updateGroupInfo) {
        titleBarLayout.setTitle(updateGroupInfo.getGroupName(), ITitleBarLayout.POSITION.MIDDLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so events posted while stopped are missed,
        // except the latest sticky one.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, which can come before the group query above
        // has answered.
        mGroupInfoLayout.refreshData();
    }
}
