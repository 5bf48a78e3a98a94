/*
 * Read-only summary of expense records: income, expenditure, month and time strings plus a list of
 * ExpensesRecord entries. The class has no setters or constructor, so it never assigns these
 * fields itself.
 */
package com.dorrano.mingji.bean;

import java.util.List;

/**
 * 消费记录
 */
public class MExpensesRecord {

    private String income;
    private String expenditure;
    private String month;
    private String time;
    private List<ExpensesRecord> records;

    public String getIncome() {
        return income;
    }

    public String getExpenditure() {
        return expenditure;
    }

    public String getMonth() {
        return month;
    }

    public String getTime() {
        return time;
    }

    public List<ExpensesRecord> getRecords() {
        return records;
    }

}
