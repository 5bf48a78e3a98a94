/*
 * Summarizes one month's money flow: float totals for income and expenditure, each paired with a
 * list of text/value ChatEntity points.
 */
package com.dorrano.mingji.bean;

import java.io.Serializable;
import java.util.List;

public class MonthChat implements Serializable{
    private float expenditure;

    private List<ChatEntity> expenditureList;
    private float income;
    private List<ChatEntity> incomeList;

    public float getExpenditure() {
        return expenditure;
    }

    public List<ChatEntity> getExpenditureList() {
        return expenditureList;
    }

    public float getIncome() {
        return income;
    }

    public List<ChatEntity> getIncomeList() {
        return incomeList;
    }


    /**
     * ChatEntity is a non-static inner class, so each instance needs an enclosing MonthChat, and
     * serializing one also writes that MonthChat.
     */
    public class ChatEntity implements Serializable{
        /**
         * text : 11
         * value : 0
         */

        private String text;
        private float value;

        public String getText() {
            return text;
        }

        public float getValue() {
            return value;
        }
    }
}
