/*
 * Immutable product-card payload: all four fields come from the constructor, which stamps version
 * MSG_TYPE_GOODS so the chat can choose the card layout.
 */
package com.dorrano.mingji.ui.im.uikit.modules.message;

import com.dorrano.mingji.ui.im.uikit.CustomConstant;

/**
 * 商品卡片消息：图片、商品名、简介和商品 id。
 */
public class GoodsMessage extends MyCustomMessage {
    private String icon;
    private String tname;
    private String content;
    /**
     * The product id is kept as a string.
     */
    private String productId;

    public GoodsMessage(String icon, String tname, String content, String productId) {
        this.icon = icon;
        this.tname = tname;
        this.content = content;
        this.productId = productId;
        setVersion(CustomConstant.MSG_TYPE_GOODS);
    }

    public String getIcon() { return icon; }
    public String getTname() { return tname; }
    public String getContent() { return content; }
    public String getProductId() { return productId; }
}
