/*
 * Summary for one period, with time, month and income totals as Strings plus a list of
 * FenxiaoRecord rows. Each row holds a shop name, rmb and starCoin amounts and the related
 * OrderBean. Both levels expose getters only.
 */
package com.dorrano.mingji.bean;

import java.util.List;

public class FenxiaoRecordResult {

    private String time;
    private String incomeStar;
    private String income;
    private String month;
    /**
     * May be null when absent, so check it before iterating.
     */
    private List<FenxiaoRecord> records;

    public static class FenxiaoRecord {

        private String id;
        private String shopName;
        private String rmb;
        private String starCoin;
        private OrderBean order;

        public String getId() {
            return id;
        }

        public OrderBean getOrder() {
            return order;
        }

        public String getRmb() {
            return rmb;
        }

        public String getShopName() {
            return shopName;
        }

        public String getStarCoin() {
            return starCoin;
        }
    }


    public String getIncome() {
        return income;
    }

    public String getIncomeStar() {
        return incomeStar;
    }

    public String getMonth() {
        return month;
    }

    public List<FenxiaoRecord> getRecords() {
        return records;
    }

    public String getTime() {
        return time;
    }

}
