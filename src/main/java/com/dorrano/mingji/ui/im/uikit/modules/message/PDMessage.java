/*
 * Group-buy invite payload: the titles, image and both ids come from the constructor, which stamps
 * version MSG_TYPE_PD. Price and end time are optional and set later.
 */
package com.dorrano.mingji.ui.im.uikit.modules.message;

import com.dorrano.mingji.ui.im.uikit.CustomConstant;

/**
 * 拼单邀请消息：标题（“某某邀请你拼单”）、商品名、商品图、拼单 id、商品 id、价格和截止时间。
 */
public class PDMessage extends MyCustomMessage {
    private String showTitle;
    private String subTitle;
    private String icon;
    private String pdId;
    private String pid;
    /**
     * A float that reads as 0 when setPrice is never called.
     */
    private float price;
    /**
     * The end time is kept as text; nothing here parses it.
     */
    private String endTime;

    public PDMessage(String showTitle, String subTitle, String icon, String pdId, String pid) {
        this.showTitle = showTitle;
        this.subTitle = subTitle;
        this.icon = icon;
        this.pdId = pdId;
        this.pid = pid;
        setVersion(CustomConstant.MSG_TYPE_PD);
    }

    public String getShowTitle() { return showTitle; }
    public String getSubTitle() { return subTitle; }
    public String getIcon() { return icon; }
    public String getPdId() { return pdId; }
    public String getPid() { return pid; }
    public float getPrice() { return price; }
    public void setPrice(float price) { this.price = price; }
    public String getEndTime() { return endTime; }
    public void setEndTime(String endTime) { this.endTime = endTime; }
}
