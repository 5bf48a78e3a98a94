/*
 * Immutable event carrying only the index of the home tab to switch to.
 */
package com.dorrano.mingji.bean;

/**
 * 切换首页顶部标签页的事件
 */
public class HomePageChangeEvent {

    /** 标签页下标 */
    private int pageNo;

    public HomePageChangeEvent(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageNo() {
        return pageNo;
    }
}
