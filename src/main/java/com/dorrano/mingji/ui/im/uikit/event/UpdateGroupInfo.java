/*
 * Immutable event carrying the new group name to whoever subscribes to it on the EventBus.
 */
package com.dorrano.mingji.ui.im.uikit.event;

/**
 * 群资料改名后发出的事件（粘性），群资料页收到后更新标题。
 */
public class UpdateGroupInfo {
    private String groupName;

    public UpdateGroupInfo(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }
}
