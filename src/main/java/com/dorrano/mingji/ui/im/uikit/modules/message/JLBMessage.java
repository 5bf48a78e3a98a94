/*
 * Immutable gift-pack transfer payload: every field comes from the constructor, which also stamps
 * version MSG_TYPE_JLB.
 */
package com.dorrano.mingji.ui.im.uikit.modules.message;

import com.dorrano.mingji.ui.im.uikit.CustomConstant;

/**
 * 转赠金礼包消息：礼包标题和图片、礼包 id、商品 id、赠送人 id 和本次转赠的 uuid。
 * 卡片上主标题是礼包标题，副标题是“来自”赠送人的说明由接收方界面给出，这里副标题同样取礼包标题。
 */
public class JLBMessage extends MyCustomMessage {
    private String title;
    private String icon;
    private String id;
    private String pid;
    private String uid;
    private String uuid;

    public JLBMessage(String title, String icon, String id, String pid, String uid, String uuid) {
        this.title = title;
        this.icon = icon;
        this.id = id;
        this.pid = pid;
        this.uid = uid;
        this.uuid = uuid;
        setVersion(CustomConstant.MSG_TYPE_JLB);
    }

    /**
     * getShowTitle and getSubTitle both return the same title field; the class has no separate
     * subtitle field.
     */
    public String getShowTitle() { return title; }
    public String getSubTitle() { return title; }
    public String getIcon() { return icon; }
    public String getId() { return id; }
    public String getPid() { return pid; }
    public String getUid() { return uid; }
    public String getUuid() { return uuid; }
}
