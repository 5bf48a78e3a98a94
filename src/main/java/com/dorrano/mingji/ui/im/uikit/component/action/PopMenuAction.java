/*
 * Pairs a menu label with the handler that runs when that entry is chosen.
 */
package com.dorrano.mingji.ui.im.uikit.component.action;

/**
 * 长按弹出菜单里的一项：名字和点击处理。
 */
public class PopMenuAction {
    private String actionName;
    private PopActionClickListener actionClickListener;

    public String getActionName() { return actionName; }

    public void setActionName(String actionName) { this.actionName = actionName; }

    public PopActionClickListener getActionClickListener() { return actionClickListener; }

    public void setActionClickListener(PopActionClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }

    /**
     * Receives the chosen position and whatever data object the caller attaches to the menu.
     */
    public interface PopActionClickListener {
        void onActionClick(int position, Object data);
    }
}
