package com.dorrano.mingji.ui.im.uikit.modules.contact;

import android.text.TextUtils;

/**
 * 通讯录里的一项：好友（IM id、应用用户 id、昵称、备注、头像），或者置顶的入口行（只有名字）。
 */
public class ContactItemBean extends BaseIndexBean {
    private String id;
    private String mJId;
    private String remark;
    private String nickname;
    private String avatarurl;
    private boolean top;
    private boolean friend;
    private boolean group;
    private boolean selected;
    private boolean blackList;

    public ContactItemBean() {
    }

    /**
     * 置顶入口行，名字即 id。
     */
    public ContactItemBean(String id) {
        this.id = id;
    }

    /**
     * 显示名：备注，其次昵称，再次 id。
     */
    public String getDisplayName() {
        if (!TextUtils.isEmpty(remark)) return remark;
        if (!TextUtils.isEmpty(nickname)) return nickname;
        return id;
    }

    public String getId() { return id; }
    public ContactItemBean setId(String id) { this.id = id; return this; }
    public String getmJId() { return mJId; }
    public void setmJId(String mJId) { this.mJId = mJId; }
    public String getRemark() { return remark; }
    public ContactItemBean setRemark(String remark) { this.remark = remark; return this; }
    public String getNickname() { return nickname; }
    public ContactItemBean setNickname(String nickname) { this.nickname = nickname; return this; }
    public String getAvatarurl() { return avatarurl; }
    public ContactItemBean setAvatarurl(String avatarurl) { this.avatarurl = avatarurl; return this; }
    public boolean isTop() { return top; }
    public ContactItemBean setTop(boolean top) { this.top = top; return this; }
    public boolean isFriend() { return friend; }
    public void setFriend(boolean friend) { this.friend = friend; }
    public boolean isGroup() { return group; }
    public void setGroup(boolean group) { this.group = group; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public boolean isBlackList() { return blackList; }
    public void setBlackList(boolean blackList) { this.blackList = blackList; }
}
