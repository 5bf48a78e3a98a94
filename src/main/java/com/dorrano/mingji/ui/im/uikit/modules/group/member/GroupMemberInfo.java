/*
 * Serializable bean for one group member; GroupInfoProvider fills only account and icon.
 */
package com.dorrano.mingji.ui.im.uikit.modules.group.member;

import java.io.Serializable;

/**
 * 群成员：IM 账号、头像和成员类型（300 为管理员/群主一类，负数是成员格子后面的操作格）。
 */
public class GroupMemberInfo implements Serializable {
    private String account;
    private String iconUrl;
    /**
     * Stays 0 unless setMemberType is called, and GroupInfoProvider never calls it.
     */
    private int memberType;

    public String getAccount() { return account; }
    public void setAccount(String account) { this.account = account; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public int getMemberType() { return memberType; }
    public void setMemberType(int memberType) { this.memberType = memberType; }
}
