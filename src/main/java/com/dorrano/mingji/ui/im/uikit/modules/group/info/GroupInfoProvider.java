/*
 * Fetches a group's details from the server by its IM group id and turns the response into a
 * GroupInfo, which goes to the caller's IUIKitCallBack. loadGroupInfo issues the request and
 * applies RxUtils.schedulersTransformer. A BaseConsumer then delivers either onSuccess or
 * _onError. toGroupInfo does all the field mapping and is static and package-private, so it needs
 * no instance.
 */
package com.dorrano.mingji.ui.im.uikit.modules.group.info;

import com.dorrano.mingji.bean.GroupInfoEntity;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.im.uikit.base.IUIKitCallBack;
import com.dorrano.mingji.ui.im.uikit.modules.group.member.GroupMemberInfo;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 按 IM 群 id 从服务器读群资料和成员。
 */
public class GroupInfoProvider {
    /**
     * Module tag passed as the first argument of every onError this class reports.
     */
    private static final String MODULE = "GroupInfoProvider";
    /** 应用建的群都是 IM 的私有（工作）群 */
    private static final String GROUP_TYPE = "Private";

    /**
     * A null entity and a failed request both become onError with code -1, so callers see a single
     * error path.
     */
    public void loadGroupInfo(final String groupImId, final IUIKitCallBack callBack) {
        HttpUtils.getInstance().retrofitClient.create(HttpService.class).queryGroup(groupImId)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<GroupInfoEntity>() {
                    @Override
                    public void onSuccess(GroupInfoEntity entity) {
                        // A null body is reported as an error rather than passed on, so onSuccess
                        // always receives a built GroupInfo.
                        if (entity == null) {
                            callBack.onError(MODULE, -1, "group not found");
                            return;
                        }
                        callBack.onSuccess(toGroupInfo(groupImId, entity));
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // super._onError runs BaseConsumer's own error handling before the caller
                        // is told; a null exception yields an empty message.
                        super._onError(e);
                        callBack.onError(MODULE, -1, e != null ? e.getErrMsg() : "");
                    }
                });
    }

    /**
     * The IM id becomes id, and the server id fills both groupId and mjId. Owner is true only when
     * the uid's string form equals DataUtils.getUserId(), e.g. uid 42 with user id "42". Members
     * get only account and icon, so memberType stays 0. A null users list gives an empty list and
     * a count of 0, and memberCount is always the size of the built list.
     */
    static GroupInfo toGroupInfo(String groupImId, GroupInfoEntity entity) {
        GroupInfo info = new GroupInfo();
        info.setId(groupImId);
        info.setGroupId(entity.getId());
        info.setMjId(entity.getId());
        info.setGroupName(entity.getName());
        info.setHeaderUrl(entity.getImgurl());
        info.setNotice(entity.getNotification());
        info.setGroupType(GROUP_TYPE);
        info.setOwner(String.valueOf(entity.getUid()).equals(DataUtils.getUserId()));
        List<GroupMemberInfo> members = new ArrayList<>();
        if (entity.getUsers() != null) {
            for (GroupInfoEntity.UsersBean user : entity.getUsers()) {
                GroupMemberInfo member = new GroupMemberInfo();
                member.setAccount(user.getImId());
                member.setIconUrl(user.getImgurl());
                members.add(member);
            }
        }
        info.setMemberDetails(members);
        info.setMemberCount(members.size());
        return info;
    }
}
