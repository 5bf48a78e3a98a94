/*
 * Builds the member grid of a group's info screen. setDataSource takes a GroupInfo and copies a
 * capped number of its members into the adapter's own list, refreshing their avatar URLs from the
 * IM SDK's profile cache. It then appends an add tile, plus a delete tile for the owner or for a
 * current user of member type 300. getView renders each entry with a recycled holder and wires the
 * two tiles to the IGroupMemberRouter set through setManagerCallBack, passing the stored
 * GroupInfo. The list starts empty, so nothing shows until setDataSource has run.
 */
package com.dorrano.mingji.ui.im.uikit.modules.group.info;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.im.uikit.TUIKit;
import com.dorrano.mingji.ui.im.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.dorrano.mingji.ui.im.uikit.modules.group.member.GroupMemberInfo;
import com.dorrano.mingji.ui.im.uikit.modules.group.member.IGroupMemberRouter;
import com.dorrano.mingji.ui.im.uikit.utils.BackgroundTasks;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;

import java.util.ArrayList;
import java.util.List;

public class GroupInfoAdapter extends BaseAdapter {
    /**
     * Entries the grid shows: real members first, then the add and delete tiles. Each
     * setDataSource call replaces them in place.
     */
    private List<GroupMemberInfo> mGroupMembers;
    private IGroupMemberRouter mTailListener;
    private GroupInfo mGroupInfo;

    /**
     * Member types that mark the add and delete tiles; getView checks them to swap the icon,
     * border and click action.
     */
    private static final int ADD_TYPE = -100;
    private static final int DEL_TYPE = -101;
    /**
     * Caps on real member tiles per group type and ownership. Owner caps are one lower, so with
     * the delete tile the grid has the same size as for a member without it: a Public owner gets
     * 11 + add + delete = 13, an ordinary member 12 + add = 13.
     */
    private static final int OWNER_PRIVATE_MAX_LIMIT = 10;
    private static final int NORMAL_PRIVATE_MAX_LIMIT = 11;
    private static final int OWNER_CHATROOM_MAX_LIMIT = 11;
    private static final int NORMAL_CHATROOM_MAX_LIMIT = 12;
    private static final int OWNER_PUBLIC_MAX_LIMIT = 11;
    private static final int NORMAL_PUBLIC_MAX_LIMIT = 12;

    public GroupInfoAdapter() {
        mGroupMembers = new ArrayList<>();
    }

    private class MyViewHolder {
        private ImageView memberIcon;
        private TextView memberName;
    }

    /**
     * 管理按钮的回调
     * @param listener 监听器
     */
    public void setManagerCallBack(IGroupMemberRouter listener) {
        mTailListener = listener;
    }

    @Override
    public int getCount() {
        return mGroupMembers.size();
    }

    @Override
    public GroupMemberInfo getItem(int i) {
        return mGroupMembers.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyViewHolder holder;
        // A new row caches its two child views in its tag, and a recycled row reads them back.
        if (view == null) {
            view = LayoutInflater.from(TUIKit.getAppContext()).inflate(R.layout.group_member_adpater, viewGroup, false);
            holder = new MyViewHolder();
            holder.memberIcon = view.findViewById(R.id.group_member_icon);
            holder.memberName = view.findViewById(R.id.group_member_name);
            view.setTag(holder);
        } else {
            holder = (MyViewHolder) view.getTag();
        }

        GroupMemberInfo memberInfo = getItem(i);

        if (!TextUtils.isEmpty(memberInfo.getIconUrl())) {
            GlideEngine.loadImage(holder.memberIcon, memberInfo.getIconUrl(), null);
        } else {
            holder.memberIcon.setImageResource(R.drawable.default_head);
        }

        if (!TextUtils.isEmpty(memberInfo.getAccount())) {
            holder.memberName.setText(memberInfo.getAccount());
        } else {
            holder.memberName.setText("");
        }

        // A recycled row may have shown a tile before, so its click handler and border are cleared
        // first and set again only for tile entries.
        view.setOnClickListener(null);
        holder.memberIcon.setBackground(null);
        // Tiles carry no account or icon URL, so they reach this point with the default head and
        // an empty name, and only the icon is replaced.
        if (memberInfo.getMemberType() == ADD_TYPE) {
            holder.memberIcon.setImageResource(com.dorrano.mingji.ui.im.uikit.R.drawable.add_group_member);
            holder.memberIcon.setBackgroundResource(com.dorrano.mingji.ui.im.uikit.R.drawable.bottom_action_border);
            view.setOnClickListener(v -> {
                // The router is read at click time, so it may be set before or after the data.
                if (mTailListener != null) {
                    mTailListener.forwardAddMember(mGroupInfo);
                }
            });
        } else if (memberInfo.getMemberType() == DEL_TYPE) {
            holder.memberIcon.setImageResource(com.dorrano.mingji.ui.im.uikit.R.drawable.del_group_member);
            holder.memberIcon.setBackgroundResource(com.dorrano.mingji.ui.im.uikit.R.drawable.bottom_action_border);
            view.setOnClickListener(v -> {
                if (mTailListener != null) {
                    mTailListener.forwardDeleteMember(mGroupInfo);
                }
            });
        }

        return view;
    }

    public void setDataSource(GroupInfo groupInfo) {
        mGroupInfo = groupInfo;
        mGroupMembers.clear();
        List<GroupMemberInfo> members = groupInfo.getMemberDetails();
        // With no member list the adapter stays empty, without even the add tile, and no refresh
        // is posted.
        if (members == null) {
            return;
        }
        // 不同群组类型展示的不同
        int maxCount = 0;
        if (TextUtils.equals(groupInfo.getGroupType(), "Private")) {
            if (groupInfo.isOwner()) {
                maxCount = (members.size() > OWNER_PRIVATE_MAX_LIMIT) ? OWNER_PRIVATE_MAX_LIMIT : members.size();
            } else {
                maxCount = (members.size() > NORMAL_PRIVATE_MAX_LIMIT) ? NORMAL_PRIVATE_MAX_LIMIT : members.size();
            }
        } else if (TextUtils.equals(groupInfo.getGroupType(), "Public")) {
            if (groupInfo.isOwner()) {
                maxCount = (members.size() > OWNER_PUBLIC_MAX_LIMIT) ? OWNER_PUBLIC_MAX_LIMIT : members.size();
            } else {
                maxCount = (members.size() > NORMAL_PUBLIC_MAX_LIMIT) ? NORMAL_PUBLIC_MAX_LIMIT : members.size();
            }
        } else if (TextUtils.equals(groupInfo.getGroupType(), "ChatRoom")) {
            if (groupInfo.isOwner()) {
                maxCount = (members.size() > OWNER_CHATROOM_MAX_LIMIT) ? OWNER_CHATROOM_MAX_LIMIT : members.size();
            } else {
                maxCount = (members.size() > NORMAL_CHATROOM_MAX_LIMIT) ? NORMAL_CHATROOM_MAX_LIMIT : members.size();
            }
        }

        // Members are taken in list order. The beans are the GroupInfo's own objects, so an icon
        // URL set here changes them there as well.
        for (int m = 0; m < maxCount; m++) {
            GroupMemberInfo bean = members.get(m);
            mGroupMembers.add(bean);
            // 更新群成员头像信息
            TIMUserProfile profile = TIMFriendshipManager.getInstance().queryUserProfile(bean.getAccount());
            // When the SDK has no cached profile the bean keeps the icon URL it already had.
            if (profile != null) {
                bean.setIconUrl(profile.getFaceUrl());
            }
        }

        // 添加的标记
        GroupMemberInfo addMember = new GroupMemberInfo();
        addMember.setMemberType(ADD_TYPE);
        mGroupMembers.add(addMember);

        // 删除的标记
        GroupMemberInfo mineInfo = null;
        // All members are searched, so a current user past the cap is still found.
        for (int i = 0; i < members.size(); i++) {
            GroupMemberInfo info = members.get(i);
            String identify = TIMManager.getInstance().getLoginUser();
            if (TextUtils.equals(info.getAccount(), identify)) {
                mineInfo = info;
                break;
            }
        }
        // The delete tile goes to the owner, or to a current user whose member type is 300. A
        // non-owner not found in the list gets none.
        if (groupInfo.isOwner() || (mineInfo != null && mineInfo.getMemberType() == 300)) {
            GroupMemberInfo delMember = new GroupMemberInfo();
            delMember.setMemberType(DEL_TYPE);
            mGroupMembers.add(delMember);
        }

        // The refresh is posted to the UI thread, so setDataSource may itself be called off that
        // thread.
        BackgroundTasks.getInstance().runOnUiThread(() -> notifyDataSetChanged());
    }

}
