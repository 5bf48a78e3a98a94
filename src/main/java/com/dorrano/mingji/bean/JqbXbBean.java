/*
 * Carries one period's income and expenditure totals as strings, with month and time labels and a
 * list of nested IntegraRecord entries. The constructor fills the four summary strings but not the
 * list, so getRecords returns null until setRecords is called. IntegraRecord is a non-static inner
 * class, so each instance belongs to an enclosing JqbXbBean.
 */
package com.dorrano.mingji.bean;

import java.util.List;

public class JqbXbBean {

    private String expenditure;
    private String income;
    private String month;
    private String time;
    private List<IntegraRecord> records;


    /**
     * Leaves records null; a caller that reads the list must call setRecords first.
     */
    public JqbXbBean(String expenditure, String income, String month, String time) {
        this.expenditure = expenditure;
        this.income = income;
        this.month = month;
        this.time = time;
    }

    public String getExpenditure() {
        return expenditure;
    }

    public String getIncome() {
        return income;
    }

    public String getMonth() {
        return month;
    }

    /**
     * Returns the stored list reference itself, or null if setRecords was never called.
     */
    public List<IntegraRecord> getRecords() {
        return records;
    }

    public String getTime() {
        return time;
    }

    public void setExpenditure(String expenditure) {
        this.expenditure = expenditure;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setRecords(List<IntegraRecord> records) {
        this.records = records;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Read-only row with getters only; as a non-static inner class, it can only be built through
     * an existing outer JqbXbBean instance.
     */
    public class IntegraRecord {

        private String uid;
        private int id;
        private String orderNum;
        private String score;
        /**
         * Read through isIncome; score stays a plain string and this class does not adjust it
         * according to this flag.
         */
        private boolean income;
        private String type;
        private String mark;
        private String createTime;

        public boolean isIncome() {
            return income;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getMark() {
            return mark;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getScore() {
            return score;
        }

        public String getType() {
            return type;
        }

        public String getUid() {
            return uid;
        }
    }
}
