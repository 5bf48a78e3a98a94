/*
 * Bean for the pay-for-me chat message. The no-arg constructor stamps version MSG_TYPE_D_PAY, and
 * every other field is set through setters. The order detail lives in the nested Data object held
 * by exData.
 */
package com.dorrano.mingji.ui.im.uikit.modules.message;

import com.dorrano.mingji.bean.MarketingBean;
import com.dorrano.mingji.ui.im.uikit.CustomConstant;

import java.io.Serializable;
import java.util.List;

/**
 * “帮我付”消息：金额、商品图，exData 里是代付订单的详情。
 */
public class DPayMessage extends MyCustomMessage {
    /**
     * Kept as the string it was given; nothing here parses it as a number.
     */
    private String price;
    private String icon;
    /**
     * Null until setExData is called, so readers must check it before use.
     */
    private Data exData;

    public DPayMessage() {
        setVersion(CustomConstant.MSG_TYPE_D_PAY);
    }

    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public Data getExData() { return exData; }
    public void setExData(Data exData) { this.exData = exData; }

    /**
     * Serializable like the outer class, so the whole message can be serialized only when the
     * MarketingBean items are serializable too.
     */
    public static class Data implements Serializable {
        private List<MarketingBean> items;
        private String ketangImgurl;
        private boolean kuaidi;
        private String payMoney;
        private String pengyouId;
        /**
         * The selected index is stored as text, not as an int.
         */
        private String seletedShopIndex;
        private String title;
        /**
         * A primitive int, so an absent orderId reads as 0.
         */
        private int orderId;

        public List<MarketingBean> getItems() { return items; }
        public void setItems(List<MarketingBean> items) { this.items = items; }
        public String getKetangImgurl() { return ketangImgurl; }
        public void setKetangImgurl(String ketangImgurl) { this.ketangImgurl = ketangImgurl; }
        public boolean isKuaidi() { return kuaidi; }
        public void setKuaidi(boolean kuaidi) { this.kuaidi = kuaidi; }
        public String getPayMoney() { return payMoney; }
        public void setPayMoney(String payMoney) { this.payMoney = payMoney; }
        public String getPengyouId() { return pengyouId; }
        public void setPengyouId(String pengyouId) { this.pengyouId = pengyouId; }
        public String getSeletedShopIndex() { return seletedShopIndex; }
        public void setSeletedShopIndex(String seletedShopIndex) { this.seletedShopIndex = seletedShopIndex; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public int getOrderId() { return orderId; }
        public void setOrderId(int orderId) { this.orderId = orderId; }
    }
}
