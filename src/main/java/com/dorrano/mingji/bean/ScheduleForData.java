package com.dorrano.mingji.bean;

import java.util.List;

/**
 * Pairs a date string with an MProduct list; getProducts hands back the stored list, not a copy.
 */
public class ScheduleForData {
    private String date;
    private List<MProduct> products;

    public String getDate() {
        return date;
    }

    public List<MProduct> getProducts() {
        return products;
    }
}
