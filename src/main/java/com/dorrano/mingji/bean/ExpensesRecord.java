/*
 * Read-only transaction row for the spending and income history. Every value except income is a
 * string, including amounts and times. The amount carries no sign, so display code has to combine
 * it with income to show direction. category, orderNum, status and jqb describe the payment behind
 * the record.
 */
package com.dorrano.mingji.bean;

/**
 * 消费/收支记录
 */
public class ExpensesRecord {

    private String id;
    private String title;
    private String imgurl;
    /** 金额（不带正负号） */
    private String amount;
    /** 是否为收入 */
    private boolean income;
    /** yyyy-MM-dd HH:mm:ss */
    private String createTime;
    private String productName;
    private String shopName;
    /** 支付方式：1 集钱宝 */
    private String category;
    private String orderNum;
    /** 当前状态 */
    private String status;
    /** 兑换的集钱宝金额 */
    private String jqb;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgurl() {
        return imgurl;
    }

    /**
     * Unsigned; pair it with isIncome(). For example, "12.50" with income false reads as an
     * outflow of 12.50.
     */
    public String getAmount() {
        return amount;
    }

    public boolean isIncome() {
        return income;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getProductName() {
        return productName;
    }

    public String getShopName() {
        return shopName;
    }

    public String getCategory() {
        return category;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getStatus() {
        return status;
    }

    public String getJqb() {
        return jqb;
    }
}
