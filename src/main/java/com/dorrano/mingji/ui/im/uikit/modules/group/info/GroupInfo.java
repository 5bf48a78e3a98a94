package com.dorrano.mingji.ui.im.uikit.modules.group.info;

import com.dorrano.mingji.ui.im.uikit.modules.group.member.GroupMemberInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 群资料：IM 群 id、服务器上的群 id、群名、头像、公告、群类型、成员数和成员、自己是否群主。
 */
public class GroupInfo implements Serializable {
    private String id;
    private int groupId;
    private int mjId;
    private String groupName;
    private String headerUrl;
    private String notice;
    private String groupType;
    private int memberCount;
    private List<GroupMemberInfo> memberDetails;
    private boolean owner;

    /** IM 群 id */
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    /** 服务器上的群 id */
    public int getGroupId() { return groupId; }
    public void setGroupId(int groupId) { this.groupId = groupId; }
    public int getMjId() { return mjId; }
    public void setMjId(int mjId) { this.mjId = mjId; }
    public String getGroupName() { return groupName; }
    public void setGroupName(String groupName) { this.groupName = groupName; }
    public String getHeaderUrl() { return headerUrl; }
    public void setHeaderUrl(String headerUrl) { this.headerUrl = headerUrl; }
    public String getNotice() { return notice; }
    public void setNotice(String notice) { this.notice = notice; }
    public String getGroupType() { return groupType; }
    public void setGroupType(String groupType) { this.groupType = groupType; }
    public int getMemberCount() { return memberCount; }
    public void setMemberCount(int memberCount) { this.memberCount = memberCount; }
    public List<GroupMemberInfo> getMemberDetails() { return memberDetails; }
    public void setMemberDetails(List<GroupMemberInfo> memberDetails) { this.memberDetails = memberDetails; }
    public boolean isOwner() { return owner; }
    public void setOwner(boolean owner) { this.owner = owner; }
}
