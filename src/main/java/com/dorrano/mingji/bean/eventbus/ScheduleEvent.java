/*
 * Event asking a screen to open a course schedule. type and product are fixed at construction.
 * video starts false and is set afterwards when a replay is wanted.
 */
package com.dorrano.mingji.bean.eventbus;

import com.dorrano.mingji.bean.MProduct;

/**
 * 打开课程日程的事件：2 直播，3 学习
 */
public class ScheduleEvent {

    private int type;
    /** 要查看的课程 */
    private MProduct mProduct;
    /** 是否查看回放 */
    private boolean video;

    public ScheduleEvent(int type, MProduct mProduct) {
        this.type = type;
        this.mProduct = mProduct;
    }

    public int getType() {
        return type;
    }

    public MProduct getmProduct() {
        return mProduct;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }
}
