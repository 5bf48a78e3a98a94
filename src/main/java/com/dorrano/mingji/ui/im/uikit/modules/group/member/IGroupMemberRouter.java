/*
 * Both methods receive the whole GroupInfo of the group being edited, not single members.
 */
package com.dorrano.mingji.ui.im.uikit.modules.group.member;

import com.dorrano.mingji.ui.im.uikit.modules.group.info.GroupInfo;

/**
 * 群成员格子后面“加人”“删人”两个操作格的去向。
 */
public interface IGroupMemberRouter {

    void forwardAddMember(GroupInfo info);

    void forwardDeleteMember(GroupInfo info);
}
